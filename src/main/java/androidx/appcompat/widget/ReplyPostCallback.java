/*
 * Handles the server's answer to posting a reply. On success it appends the reply that
 * CommentCallback.posted builds to the caller's replies list and tells the comment adapter's
 * observers that the data changed. In every handled path it closes the activity's progress dialog.
 */
package androidx.appcompat.widget;

import app.core.CommentCallback;
import app.data.ResponseCallback;

import com.dorvano.omdigitalstudy.activity.CommentReplyActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reply to a reply posted on a comment: result "1" adds the reply to that
 * comment's replies, and the list shows it.
 */
public final class ReplyPostCallback implements ResponseCallback {
    public final CommentReplyActivity activity;
    public final String reply;
    public final List replies;

    public ReplyPostCallback(CommentReplyActivity activity, String commentId, String reply, List replies, int position) {
        this.activity = activity;
        this.reply = reply;
        this.replies = replies;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("result").equals("1")) {
                replies.add(CommentCallback.posted(activity, jsonObject, "reply", reply));
                // The new reply goes into the existing list in place, so a whole-data change
                // notice is enough for the list to show the new row.
                activity.commentAdapter.mObservable.notifyChanged();
                activity.toastHelper.showMessage(activity.rootLayout, "Your reply is submitted.");
            } else {
                activity.toastHelper.showMessage(activity.rootLayout, "Some error found. Please try again.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after the try block, so the dialog closes whether the result was "1", some
        // other value, or the reply failed to parse.
        activity.progressDialog.dismiss();
    }

    @Override
    public final void onError(String error) {
        activity.progressDialog.dismiss();
        activity.toastHelper.showMessage(activity.rootLayout, error);
    }
}
