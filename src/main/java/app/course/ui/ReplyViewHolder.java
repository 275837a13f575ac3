/*
 * Finds the name, date, text and photo views of a reply row. CommentAdapter fills them and puts
 * the text under the "reply" key into commentView.
 */
package app.course.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

import app.holder.ChildHolder;

/**
 * Reply row: a plain comment row with no reply button or count, unlike CommentViewHolder.
 */
public final class ReplyViewHolder extends ChildHolder
{
    /**
     * These names match CommentViewHolder's, so CommentAdapter binds both kinds of row through the
     * same locals.
     */
    public final AppCompatTextView userNameView, dateView, commentView;
    public final SimpleDraweeView userImageView;

    public ReplyViewHolder(View view) {
        super(view);
        userNameView = view.findViewById(R.id.txtUserName);
        dateView = view.findViewById(R.id.txtDate);
        commentView = view.findViewById(R.id.txtComment);
        userImageView = view.findViewById(R.id.imgUser);
    }
}
