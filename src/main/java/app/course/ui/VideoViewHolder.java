/*
 * Holds one video row for QuizVideoAdapter with a thumbnail and title filled on bind; a tap
 * anywhere on rlVideo goes to a RowClickDispatcher built once at creation with code 12 and the
 * adapter, so rebinding never replaces the listener.
 */
package app.course.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final QuizVideoAdapter adapter;

    public final SimpleDraweeView thumbnail;

    public final AppCompatTextView title;

    public VideoViewHolder(QuizVideoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        thumbnail = view.findViewById(R.id.imgVideo);
        title = view.findViewById(R.id.txtTitle);
        RelativeLayout rlVideo = view.findViewById(R.id.rlVideo);
        rlVideo.setOnClickListener(new RowClickDispatcher(this, 12, adapter));
    }
}
