package app.course.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

/**
 * Views of one course category row. CourseCartAdapter fills them and sets their visibility and
 * click handlers for each item.
 */
public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout categoryLayout;

    public final SimpleDraweeView categoryImage;

    public final AppCompatTextView categoryName;

    public final AppCompatTextView priceText;

    public final AppCompatTextView removeText;

    public final RelativeLayout lockLayout;

    /**
     * Whenever the adapter shows this layout, it also makes exactly one of lockLayout and
     * removeText visible.
     */
    public final RelativeLayout priceLockLayout;

    public CourseCategoryViewHolder(View itemView) {
        super(itemView);
        RelativeLayout rlCategory = itemView.findViewById(R.id.rlCategory);
        categoryLayout = rlCategory;
        SimpleDraweeView imgCategory = itemView.findViewById(R.id.imgCategory);
        categoryImage = imgCategory;
        AppCompatTextView txtCategory = itemView.findViewById(R.id.txtCategory);
        categoryName = txtCategory;
        RelativeLayout rlPriceLock = itemView.findViewById(R.id.rlPriceLock);
        priceLockLayout = rlPriceLock;
        RelativeLayout rlLock = itemView.findViewById(R.id.rlLock);
        lockLayout = rlLock;
        AppCompatTextView txtPrice = itemView.findViewById(R.id.txtPrice);
        priceText = txtPrice;
        AppCompatTextView txtRemove = itemView.findViewById(R.id.txtRemove);
        removeText = txtRemove;
    }
}
