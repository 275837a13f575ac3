/*
 * Holds one course row for MultiTypeAdapter's mode 1. The image, name and expiry label are filled
 * on bind, and a tap anywhere on rlCategory goes to a RowClickDispatcher built once with code 4
 * and the adapter.
 */
package app.course.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

public final class MyCourseViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;

    public final SimpleDraweeView categoryImage;

    public final AppCompatTextView categoryName;

    /**
     * The adapter hides this label when the course has no expiry date.
     */
    public final AppCompatTextView expiryText;

    public MyCourseViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        categoryImage = view.findViewById(R.id.imgCategory);
        categoryName = view.findViewById(R.id.txtCategory);
        expiryText = view.findViewById(R.id.txtExpiryDate);
        RelativeLayout rlCategory = view.findViewById(R.id.rlCategory);
        rlCategory.setOnClickListener(new RowClickDispatcher(this, 4, adapter));
    }
}
