/*
 * Holds one notification row for MixedCategoryAdapter and exposes the title, date, message, link
 * text, image and general-notification layout for the adapter to fill. A tap anywhere on
 * rlNotification goes to a RowClickDispatcher built once with code 5 and the adapter, so later
 * binds only change what the views show.
 */
package app.course.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.utils.WrapContentDraweeView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final MixedCategoryAdapter adapter;

    public final AppCompatTextView titleText;

    public final AppCompatTextView dateText;

    public final WrapContentDraweeView notificationImage;

    public final RelativeLayout generalLayout;

    public final AppCompatTextView messageText;

    public final AppCompatTextView urlText;

    public NotificationViewHolder(MixedCategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleText = itemView.findViewById(R.id.txtTitle);
        dateText = itemView.findViewById(R.id.txtDate);
        RelativeLayout rlNotification = itemView.findViewById(R.id.rlNotification);
        messageText = itemView.findViewById(R.id.txtMessage);
        urlText = itemView.findViewById(R.id.txtUrl);
        notificationImage = itemView.findViewById(R.id.imgNotification);
        generalLayout = itemView.findViewById(R.id.rlGeneralNotification);
        // rlNotification is kept only as a local variable, since nothing else needs it once the
        // listener is attached.
        rlNotification.setOnClickListener(new RowClickDispatcher(this, 5, adapter));
    }
}
