package app.course.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

/**
 * PDF or e-book category row for MixedCategoryAdapter. The whole rlCategory area, not just the image or name,
 * gets the handler built with code 6 and the adapter.
 */
public final class BookCategoryViewHolder extends RecyclerView.ViewHolder {
    public final MixedCategoryAdapter adapter;

    public final SimpleDraweeView categoryImage;

    public final AppCompatTextView categoryName;

    public BookCategoryViewHolder(MixedCategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        categoryImage = itemView.findViewById(R.id.imgCategory);
        categoryName = itemView.findViewById(R.id.txtCategory);
        RelativeLayout rlCategory = itemView.findViewById(R.id.rlCategory);
        rlCategory.setOnClickListener(new RowClickDispatcher(this, 6, adapter));
    }
}
