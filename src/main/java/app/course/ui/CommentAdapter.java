package app.course.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The comments of a discussion, each followed by its replies. A comment is a HashMap of the
 * server's keys (id, name, user_photo, date, comment, replies), a reply one with "reply" in place
 * of "comment" and no replies. rows holds them flattened, rebuilt on every count, so adding a reply
 * to a comment's list and calling mObservable.notifyChanged() shows it.
 */
public final class CommentAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList comments;
    public final ArrayList rows = new ArrayList();
    public EditText replyInput;
    public Dialog replyDialog;

    public CommentAdapter(Context context, ArrayList comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        rows.clear();
        for (Object comment : comments) {
            rows.add(comment);
            rows.addAll((ArrayList) ((HashMap) comment).get("replies"));
        }
        return rows.size();
    }

    /** 0 for a comment row, 1 for a reply row. */
    @Override
    public int getItemViewType(int position) {
        return ((HashMap) rows.get(position)).containsKey("comment") ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new CommentViewHolder(this, inflater.inflate(R.layout.custom_comment, parent, false));
        }
        return new ReplyViewHolder(inflater.inflate(R.layout.custom_comment_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HashMap row = (HashMap) rows.get(position);
        AppCompatTextView name, date, text;
        SimpleDraweeView image;
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder h = (CommentViewHolder) holder;
            name = h.userNameView; date = h.dateView; text = h.commentView; image = h.userImageView;
            h.replyCountView.setText(((ArrayList) row.get("replies")).size() + " Replies");
        } else {
            ReplyViewHolder h = (ReplyViewHolder) holder;
            name = h.userNameView; date = h.dateView; text = h.commentView; image = h.userImageView;
        }
        name.setText((String) row.get("name"));
        date.setText((String) row.get("date"));
        text.setText((String) row.get(row.containsKey("comment") ? "comment" : "reply"));
        String photo = (String) row.get("user_photo");
        if (photo.equals("")) {
            image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_user_circle));
        } else {
            image.setImageURI("https://admin.learnapp.example/" + photo);
        }
    }
}
