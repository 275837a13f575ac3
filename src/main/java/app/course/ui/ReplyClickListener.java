/*
 * Submits a reply typed into the adapter's reply dialog: empty input gives a toast, otherwise,
 * only while the dialog is still showing, it cancels the dialog and posts the reply for commentId
 * to the server. The response goes to a ReplyPostCallback given the activity, comment id, text,
 * the replies list and position.
 */
package app.course.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.activity.CommentReplyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ReplyClickListener implements View.OnClickListener
{
    public final CommentAdapter adapter;
    public final String commentId;
    public final List replies;
    public final int position;

    public ReplyClickListener(int position, CommentAdapter adapter, String commentId,
                       ArrayList replies) {
        this.adapter = adapter;
        this.commentId = commentId;
        this.replies = replies;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String replyString = adapter.replyInput.getText().toString();
        // isEmpty checks length only, so text of just spaces is still sent.
        if(!replyString.isEmpty()) {
            // If the dialog is no longer showing, a non-empty reply is dropped without any
            // message.
            if(adapter.replyDialog.isShowing()) {
                adapter.replyDialog.cancel();

                // The adapter's context must be a CommentReplyActivity; its progress dialog,
                // session user id and activity field feed the request.
                CommentReplyActivity activity = (CommentReplyActivity) adapter.context;
                HashMap map = AppHelpers.startRequest(activity.progressDialog);
                map.put("userid", activity.sessionManager.getUserDetails().get("userid"));
                map.put("comment_id", commentId);
                map.put("reply", replyString);
                new com.facebook.BackendRequest(activity.activity,
                        "https://admin.learning.example/mobileapp/submitReply", map,
                        new androidx.appcompat.widget.ReplyPostCallback(activity, commentId, replyString, replies, position)).send();
            }
        }
        else {
            Toast.makeText(adapter.context, "Please write a reply message", Toast.LENGTH_LONG).show();
        }
    }
}
