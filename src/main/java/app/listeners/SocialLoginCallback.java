/*
 * Serves two asynchronous results for the social login screen. As a task completion listener, it
 * stores the token from a successful task on the activity, or logs the failure. As a response
 * callback, it parses the server's login reply. Result "1" saves the user through the activity's
 * helper and moves on to a screen chosen by the menu extra. The codes -2, -3 and -4, and any other
 * value, show a message, and a JSON error falls back to onError.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.dorvano.omdigitalstudy.activity.EbookDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;
import com.dorvano.omdigitalstudy.activity.VideoListActivity;

import messaging.TokenResult;

import app.data.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.CompletionListener;
import tasks.Task;

public final class SocialLoginCallback implements CompletionListener, ResponseCallback
{
    public final SocialLoginActivity activity;

    public SocialLoginCallback(SocialLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task)
    {
        if (task.isSuccessful())
        {
            // Only a successful task's result is read, and it is cast to TokenResult.
            TokenResult tokenResult = (TokenResult) task.getResult();
            activity.idToken = tokenResult.token;
            // Returning early skips the error log below.
            return;
        }
        // On failure idToken is left unchanged on the activity.
        Log.e("Token Error", "getInstanceId failed", task.getException());
    }

    @Override
    public final void onError(String result) {
        // Network-level errors close the progress dialog and show the raw error text on the root
        // layout.
        activity.progressDialog.dismiss();
        activity.toastHelper.showMessage(activity.rootLayout, result);
    }

    @Override
    public final void onSuccess(String result)
    {
        try {
            JSONObject response = new JSONObject(result);
            if (response.getString("result").equals("1"))
            {
                // Each field must be present: getString throws JSONException on a missing key,
                // which reaches the catch before saveUser runs, so no partial user is saved.
                JSONObject data = response.getJSONObject("data");
                String id = data.getString("id");
                String userPhoto = data.getString("user_photo");
                String name = data.getString("name");
                String mobile = data.getString("mobile_no");
                String email = data.getString("email");
                // The device id saved with the user comes from the activity, not from the reply.
                activity.helper.saveUser(id, userPhoto, name, mobile, email, activity.deviceId);

                Intent videoListIntent;
                // Menu "0" leads to the video list with c_id and category. "3" leads to the quiz
                // list and "4" to the ebook description, both with c_id, category, type, amount
                // and description. Any other value leads to the home screen.
                if (!activity.getIntent().getStringExtra("menu").equals("0"))
                {
                    if (activity.getIntent().getStringExtra("menu").equals("3"))
                    {
                        Intent intent = new Intent(activity.context, QuizListActivity.class);
                        intent.putExtra("c_id", activity.getIntent().getStringExtra("c_id"));
                        intent.putExtra("category", activity.getIntent().getStringExtra("category"));
                        intent.putExtra("type", activity.getIntent().getStringExtra("type"));
                        intent.putExtra("amount", activity.getIntent().getStringExtra("amount"));
                        intent.putExtra("description", activity.getIntent().getStringExtra("description"));
                        // The login screen is finished before the next screen starts, so going
                        // back from it does not show login again.
                        activity.finish();
                        activity.context.startActivity(intent);
                    }
                    else
                    {
                        if (!activity.getIntent().getStringExtra("menu").equals("4"))
                        {
                            Intent intent = new Intent(activity.context, HomeActivity.class);
                            activity.finish();
                            activity.startActivity(intent);
                        }
                        else
                        {
                            Intent intent = new Intent(activity.context, EbookDescriptionActivity.class);
                            intent.putExtra("c_id", activity.getIntent().getStringExtra("c_id"));
                            intent.putExtra("category", activity.getIntent().getStringExtra("category"));
                            intent.putExtra("type", activity.getIntent().getStringExtra("type"));
                            intent.putExtra("amount", activity.getIntent().getStringExtra("amount"));
                            intent.putExtra("description", activity.getIntent().getStringExtra("description"));
                            activity.finish();
                            activity.context.startActivity(intent);
                        }
                    }
                }
                else
                {
                    videoListIntent = new Intent(activity.context, VideoListActivity.class);
                    videoListIntent.putExtra("c_id", activity.getIntent().getStringExtra("c_id"));
                    videoListIntent.putExtra("category", activity.getIntent().getStringExtra("category"));
                    activity.finish();
                    activity.startActivity(videoListIntent);
                }
            }
            else if (response.getString("result").equals("-2"))
            {
                // For the non-success codes the user stays on this screen with only a message, and
                // no user data is saved.
                activity.toastHelper.showMessage(activity.rootLayout, "Your account is blocked. Contact to our team.");
            }
            else if (response.getString("result").equals("-3"))
            {
                activity.toastHelper.showMessage(activity.rootLayout, "Your account is unverified. Contact to our team.");
            }
            else if (response.getString("result").equals("-4"))
            {
                activity.toastHelper.showMessage(activity.rootLayout, "Already login on another device.");
            }
            else
            {
                activity.toastHelper.showMessage(activity.rootLayout, "Something went wrong");
            }
        }
        catch (JSONException e)
        {
            // A malformed reply shows the generic message through onError, which also dismisses
            // the progress dialog before the dismiss below runs.
            e.printStackTrace();
            onError("Something went wrong");
        }
        // Runs after the success branch and after each message branch, so the dialog closes
        // whatever result code arrived.
        activity.progressDialog.dismiss();
    }
}
