package app.course.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

/**
 * Category row for MixedCategoryAdapter. The whole rlCategory area, not just the image or name,
 * gets the handler built with code 6 and the adapter.
 */
public final class NotificationCategoryViewHolder extends RecyclerView.ViewHolder {
    public final MixedCategoryAdapter adapter;

    public final SimpleDraweeView categoryImage;

    public final AppCompatTextView categoryName;

    public NotificationCategoryViewHolder(MixedCategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        SimpleDraweeView imgCategory = itemView.findViewById(R.id.imgCategory);
        categoryImage = imgCategory;
        AppCompatTextView txtCategory = itemView.findViewById(R.id.txtCategory);
        categoryName = txtCategory;
        RelativeLayout rlCategory = itemView.findViewById(R.id.rlCategory);
        rlCategory.setOnClickListener(new RowClickDispatcher(this, 6, adapter));
    }
}
