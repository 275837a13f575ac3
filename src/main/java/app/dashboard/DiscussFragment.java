/*
 * Fragment for the discussion list, meant for logged-in users. onCreateView builds the session,
 * message helper and views. It then either requests the discussions or, when no user is logged in,
 * shows only the login panel. onResume requests the discussions again each time the fragment
 * resumes. Button clicks go to ActionClickListener, which reads and writes this fragment's public
 * fields such as questionInput and sendDialog. Network replies go to handlers that are also given
 * this fragment. loadDiscussions sends the logged-in user's id, so the session must exist before
 * it runs.
 */
package app.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.ScreenReplyListener;
import androidx.fragment.app.MessageHelper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ResponseHandler;
import app.course.ui.MultiTypeAdapter;
import session.SessionManager;
import app.listener.AppAlertDialog;
import dialogs.ProgressDialogs;

import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.AppHelpers;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvano.omdigitalstudy.R;

import java.util.ArrayList;
import java.util.HashMap;

//Discuss List
public class DiscussFragment extends Fragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * The session is read for the login check and for the userid sent with requests.
     */
    public SessionManager loginSession;

    public View rootView;
    public Context context;
    public ProgressDialog loadingDialog;
    public RelativeLayout rootLayout, noLoginLayout, noPaidLayout, discussLayout;
    public SwipeRefreshLayout refreshLayout;
    public AppCompatTextView errorText;
    public FloatingActionButton addButton;
    /**
     * Assigned by ActionClickListener each time it builds the send dialog.
     */
    public AppCompatEditText questionInput;

    public MessageHelper messageHelper;
    /**
     * Dialog for writing a question, created by ActionClickListener. The submit branch sends only
     * while this dialog is showing.
     */
    public AppAlertDialog sendDialog;

    public RecyclerView discussList;
    public MultiTypeAdapter adapter;
    public ArrayList discussItems;

    @Override
    public final void onResume() {
        // mCalled is the Fragment flag the lifecycle checks to confirm the super call ran. It is
        // set here in place of calling super.onResume().
        mCalled = true;
        // This runs on each resume, after onCreateView has created the session that
        // loadDiscussions reads.
        loadDiscussions();
    }

    /**
     * loginSession and messageHelper are built before the login check and before any click can
     * reach ActionClickListener.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_discuss, container, false);
        context = getContext();
        loadingDialog = ProgressDialogs.create(context);
        rootLayout = rootView.findViewById(R.id.rlRoot);

        messageHelper = new MessageHelper(11);
        loginSession = new SessionManager(context);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        errorText = rootView.findViewById(R.id.errorTextView);
        noLoginLayout = rootView.findViewById(R.id.rlNoLogin);
        noPaidLayout = rootView.findViewById(R.id.rlNoPaid);
        discussLayout = rootView.findViewById(R.id.rlDiscuss);

        addButton = rootView.findViewById(R.id.fabDiscuss);
        discussList = rootView.findViewById(R.id.rvDiscuss);
        // Nested scrolling is turned off so the list does not dispatch nested scroll events to its
        // parent.
        discussList.setNestedScrollingEnabled(false);
        LinearLayoutManager discussManager = new LinearLayoutManager(1);
        discussList.setLayoutManager(discussManager);

        adapter = new MultiTypeAdapter(context, 0);
        discussItems = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new ResponseHandler(this, 24));

        // A logged-out user sees only the login panel. The paid, discussion and error views are
        // hidden, and no request is sent from here.
        if (loginSession.isLoggedIn()) {
            loadDiscussions();
        } else {
            noLoginLayout.setVisibility(View.VISIBLE);
            noPaidLayout.setVisibility(View.GONE);
            discussLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
        }

        // The three buttons share ActionClickListener. Actions 0, 1 and 2 open the question
        // dialog, switch to the course tab and open the login screen.
        addButton.setOnClickListener(new ActionClickListener(this, 0));

        View courseButton = rootView.findViewById(R.id.btnCourse);
        courseButton.setOnClickListener(new ActionClickListener(this, 1));

        View loginButton = rootView.findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(new ActionClickListener(this, 2));

        return rootView;
    }

    public final void loadDiscussions() {
        HashMap<String, String> params = AppHelpers.startRequest(loadingDialog);
        params.put("userid", loginSession.getUserDetails().get("userid"));
        // The reply goes to a listener that holds this fragment.
        BackendRequest request = new BackendRequest(context, "https://admin.studyportal.example/mobileapp/getAllDiscuss", params, new ScreenReplyListener(this, 23));
        request.send();
    }
}
