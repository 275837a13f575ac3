/*
 * Handles clicks on the Discuss screen, and the action number given at construction decides what
 * happens. Action 0 opens a dialog for writing a question. Action 1 switches the host activity to
 * the course tab, action 2 opens the login screen, and any other value submits the typed question.
 * The dialog built by action 0 gives its send button a new listener with action 3. It also stores
 * its text field and the dialog on the owning fragment, and the submit branch later reads them
 * back from there. All shared state lives on the DiscussFragment passed in.
 */
package app.dashboard;

import app.core.CommentCallback;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.MessageHelper;

import app.listener.DialogBuilder;

import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;

import java.util.HashMap;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final DiscussFragment owner;

    public ActionClickListener(DiscussFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0: {
                LayoutInflater inflater = owner.mLayoutInflater;
                // The fragment's inflater is fetched once through onGetLayoutInflater and then
                // cached in mLayoutInflater, so later dialogs reuse it.
                if (inflater == null) {
                    inflater = owner.onGetLayoutInflater(null);
                    owner.mLayoutInflater = inflater;
                }
                View dialogView = inflater.inflate(R.layout.dialog_send_discuss, null);
                // The field is saved on the fragment because the submit branch reads the question
                // from it after this method returns.
                owner.questionInput = dialogView.findViewById(R.id.etQuestion);
                AppCompatButton sendButton = dialogView.findViewById(R.id.btnSend);
                sendButton.setOnClickListener(new ActionClickListener(owner, 3));
                DialogBuilder builder = new DialogBuilder(owner.context);
                builder.setView(dialogView);
                owner.sendDialog = builder.create();
                owner.sendDialog.show();
                return;
            }
            case 1: {
                // This cast needs the fragment to be hosted by HomeActivity. Any other host throws
                // ClassCastException.
                HomeActivity activity = (HomeActivity) owner.context;
                activity.selectBottomTab(R.id.nav_course);
                return;
            }
            case 2: {
                Intent intent = new Intent(owner.context, SocialLoginActivity.class);
                intent.putExtra("menu", "nav");
                // c_id and category are sent as the four-letter string "null", not as a Java null.
                intent.putExtra("c_id", "null");
                intent.putExtra("category", "null");
                owner.startActivity(intent);
                return;
            }
            default: {
                String question = owner.questionInput.getText().toString();
                if (!question.isEmpty()) {
                    // A send happens only while the dialog is showing. The dialog is cancelled at
                    // once, so a second tap after that finds isShowing false and sends nothing
                    // more.
                    if (owner.sendDialog.isShowing()) {
                        owner.sendDialog.cancel();
                        // AppHelpers.startRequest receives the loading dialog and returns the
                        // parameter map that the userid and question go into.
                        HashMap params = AppHelpers.startRequest(owner.loadingDialog);
                        params.put("userid", owner.loginSession.getUserDetails().get("userid"));
                        params.put("question", question);
                        // The callback is given the question text as well as the fragment when it
                        // is built to receive the reply.
                        BackendRequest request = new BackendRequest(owner.context, "https://admin.studyportal.example/mobileapp/submitDiscuss", params, new CommentCallback(owner, question, 23));
                        request.send();
                    }
                } else {
                    // getClass() throws NullPointerException if messageHelper is unset, even
                    // though showMessage is static.
                    owner.messageHelper.getClass();
                    MessageHelper.showMessage(owner.rootLayout, "Please write a discuss query");
                }
                return;
            }
        }
    }
}
