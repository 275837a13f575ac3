/*
 * Caches the views of one comment row (user name, date, text, reply count and user picture) for
 * CommentAdapter to fill, and sends taps on the reply button to a RowClickDispatcher with kind 2
 * and the adapter.
 */
package app.course.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.RowClickDispatcher;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

import app.holder.GroupHolder;

public final class CommentViewHolder extends GroupHolder
{
    public final AppCompatTextView userNameView, dateView, commentView, replyCountView;
    public final SimpleDraweeView userImageView;
    public final CommentAdapter adapter;

    public CommentViewHolder(CommentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        userNameView = view.findViewById(R.id.txtUserName);
        dateView = view.findViewById(R.id.txtDate);
        commentView = view.findViewById(R.id.txtComment);
        replyCountView = view.findViewById(R.id.txtNumReply);
        userImageView = view.findViewById(R.id.imgUser);

        AppCompatButton replyBtn = view.findViewById(R.id.btnReply);
        // The listener is attached once when the holder is built, so rebinding a recycled holder
        // needs no new listener.
        replyBtn.setOnClickListener(new RowClickDispatcher(this, 2, adapter));
    }
}
