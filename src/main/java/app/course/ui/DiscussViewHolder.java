/*
 * Holds the views of one discussion row for MultiTypeAdapter's discussion mode and wires its four
 * tap areas once, at creation, to DiscussActionListener: code 0 for comments, 1 for the question,
 * 2 for upvote and 3 for share. The listeners keep this holder and find the item at tap time, so
 * the adapter rebinds text and images without replacing them.
 */
package app.course.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

public final class DiscussViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView avatar;

    /**
     * The listeners reach the context and the item list through this reference.
     */
    public final MultiTypeAdapter adapter;

    public final AppCompatTextView userNameText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView questionText;

    /**
     * Passed with upvoteIcon to UpvoteCallback, so a finished upvote request changes these two
     * views directly.
     */
    public final AppCompatTextView upvoteText;

    public final AppCompatTextView commentText;

    public final AppCompatImageView upvoteIcon;

    public final AppCompatTextView readMoreText;

    public DiscussViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        userNameText = view.findViewById(R.id.txtUserName);
        dateText = view.findViewById(R.id.txtDate);
        questionText = view.findViewById(R.id.txtQuestion);
        upvoteText = view.findViewById(R.id.txtUpvote);
        commentText = view.findViewById(R.id.txtComment);
        readMoreText = view.findViewById(R.id.txtReadMore);
        LinearLayout llUpvote = view.findViewById(R.id.llUpvote);
        LinearLayout llComment = view.findViewById(R.id.llComment);
        LinearLayout llShare = view.findViewById(R.id.llShare);
        upvoteIcon = view.findViewById(R.id.imgUpvote);
        avatar = view.findViewById(R.id.imgUser);

        RelativeLayout rlQuestion = view.findViewById(R.id.rlQuestion);
        llComment.setOnClickListener(new DiscussActionListener(this, 0));
        rlQuestion.setOnClickListener(new DiscussActionListener(this, 1));
        llUpvote.setOnClickListener(new DiscussActionListener(this, 2));
        llShare.setOnClickListener(new DiscussActionListener(this, 3));
    }
}
