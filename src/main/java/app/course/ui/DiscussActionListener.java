/*
 * Handles taps on a discussion row, with the kind of tap fixed by the code given at construction.
 * Every code first reads the "login" flag from the "vidhyahub_shared" preferences. When the flag
 * is false or absent, it opens SocialLoginActivity with menu set to "discuss" instead. When logged
 * in, codes 0 and 1 open CommentReplyActivity with the item's fields, code 2 sends an upvote
 * request whose callback gets the upvote views to update, and any other code opens a share
 * chooser.
 */
package app.course.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;

import com.facebook.BackendRequest;
import com.dorvano.omdigitalstudy.activity.CommentReplyActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;

import java.util.HashMap;

import callback.UpvoteCallback;
import session.SessionManager;
import model.DiscussItem;

public final class DiscussActionListener implements View.OnClickListener {
    /**
     * 0 is the comment area, 1 the question area, 2 upvote and 3 share, as DiscussViewHolder
     * assigns them; any value above 2 takes the share branch.
     */
    public final int type;

    public final DiscussViewHolder holder;

    public DiscussActionListener(DiscussViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (type) {
            case 0: {
                // Each branch reads the flag again at tap time, so a login made after the row was
                // bound takes effect on the next tap.
                SharedPreferences sharedPreferences = holder.adapter.context.getSharedPreferences("vidhyahub_shared", Context.MODE_PRIVATE);
                sharedPreferences.edit().apply();
                // A missing key reads as false, so a user who never logged in is sent to the login
                // screen.
                boolean activeLogin = sharedPreferences.getBoolean("login", false);
                if (activeLogin) {
                    // The item is fetched at click time via holder.getAdapterPosition() rather than
                    // kept from bind time.
                    DiscussItem item = (DiscussItem) holder.adapter.items.get(holder.getAdapterPosition());
                    intent = new Intent(holder.adapter.context, CommentReplyActivity.class);
                    intent.putExtra("discuss_id", item.discussId);
                    intent.putExtra("name", item.name);
                    intent.putExtra("avatar", item.avatar);
                    intent.putExtra("date", item.date);
                    intent.putExtra("question", item.question);
                    // The comment list is put into the extras as it is; the count shown on the row
                    // comes from the size of this same list.
                    intent.putExtra("comment_list", item.comments);
                    holder.adapter.context.startActivity(intent);
                } else {
                    intent = new Intent(holder.adapter.context, SocialLoginActivity.class);
                    intent.putExtra("menu", "discuss");
                    holder.adapter.context.startActivity(intent);
                }
                break;
            }
            // Same steps as code 0, so a tap on the question and a tap on the comment area open
            // the same reply screen.
            case 1: {
                SharedPreferences sharedPreferences = holder.adapter.context.getSharedPreferences("vidhyahub_shared", Context.MODE_PRIVATE);
                sharedPreferences.edit().apply();
                boolean activeLogin = sharedPreferences.getBoolean("login", false);
                if (activeLogin) {
                    DiscussItem item = (DiscussItem) holder.adapter.items.get(holder.getAdapterPosition());
                    intent = new Intent(holder.adapter.context, CommentReplyActivity.class);
                    intent.putExtra("discuss_id", item.discussId);
                    intent.putExtra("name", item.name);
                    intent.putExtra("avatar", item.avatar);
                    intent.putExtra("date", item.date);
                    intent.putExtra("question", item.question);
                    intent.putExtra("comment_list", item.comments);
                    holder.adapter.context.startActivity(intent);
                } else {
                    intent = new Intent(holder.adapter.context, SocialLoginActivity.class);
                    intent.putExtra("menu", "discuss");
                    holder.adapter.context.startActivity(intent);
                }
                break;
            }
            case 2: {
                SharedPreferences sharedPreferences = holder.adapter.context.getSharedPreferences("vidhyahub_shared", Context.MODE_PRIVATE);
                sharedPreferences.edit().apply();
                boolean activeLogin = sharedPreferences.getBoolean("login", false);
                if (activeLogin) {
                    DiscussItem item = (DiscussItem) holder.adapter.items.get(holder.getAdapterPosition());
                    String discussId = item.discussId;
                    HashMap params = new HashMap<>();
                    SessionManager session = new SessionManager(holder.adapter.context);
                    // The user id comes from the stored session details under "userid"; together
                    // with discuss_id it makes up the two request parameters.
                    HashMap user = session.getUserDetails();
                    String userId = (String) user.get("userid");
                    params.put("userid", userId);
                    params.put("discuss_id", discussId);
                    // The callback gets the item's current upvote string and the row's upvote text
                    // and icon, so the result can update this row; this method itself does not
                    // change the list item.
                    UpvoteCallback callback = new UpvoteCallback(holder.adapter, item.upvotes, holder.upvoteText, holder.upvoteIcon);
                    BackendRequest request = new BackendRequest(holder.adapter.context, "https://admin.learning.example/mobileapp/submitUpvotes", params, callback);
                    request.send();
                } else {
                    intent = new Intent(holder.adapter.context, SocialLoginActivity.class);
                    intent.putExtra("menu", "discuss");
                    holder.adapter.context.startActivity(intent);
                }
                break;
            }
            // Reached by the share tap, code 3; the message is the question followed by a store
            // link built from this app's package name.
            default: {
                SharedPreferences sharedPreferences = holder.adapter.context.getSharedPreferences("vidhyahub_shared", Context.MODE_PRIVATE);
                sharedPreferences.edit().apply();
                boolean activeLogin = sharedPreferences.getBoolean("login", false);
                if (activeLogin) {
                    DiscussItem item = (DiscussItem) holder.adapter.items.get(holder.getAdapterPosition());
                    // The greeting and the question are joined first, so Html.fromHtml below
                    // processes both, e.g. "&amp;" in the question becomes "&".
                    String msg = "Hey, check this discussion out: \n\n" + item.question;
                    String appPackageName = holder.adapter.context.getPackageName();
                    String androidUrl = "https://play.google.com/store/apps/details?id=" + appPackageName;
                    // only the question text is HTML; the footer is appended as plain text
                    msg = Html.fromHtml(msg).toString() + "\n\nCheck out our app here \n" + androidUrl;
                    intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
                    // createChooser wraps the send intent, so a picker is shown every time instead
                    // of a remembered default app.
                    intent = Intent.createChooser(intent, "Share using ...");
                    holder.adapter.context.startActivity(intent);
                } else {
                    intent = new Intent(holder.adapter.context, SocialLoginActivity.class);
                    intent.putExtra("menu", "discuss");
                    holder.adapter.context.startActivity(intent);
                }
                break;
            }
        }
    }
}
