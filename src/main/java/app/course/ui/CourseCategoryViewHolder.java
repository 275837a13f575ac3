/*
 * Looks up the views of one course category row once, so that on each bind CourseCartAdapter can
 * fill in the name and image, toggle the price, lock and remove areas, and attach click listeners;
 * the holder attaches no listener of its own.
 */
package app.course.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout categoryLayout;

    public final SimpleDraweeView categoryImage;

    public final AppCompatTextView categoryName;

    public final AppCompatTextView priceText;

    public final AppCompatTextView removeText;

    public final RelativeLayout lockLayout;

    /**
     * Shown only for level "1" rows whose purchaseStatus is the text "null"; otherwise the adapter
     * hides it.
     */
    public final RelativeLayout priceLockLayout;

    public CourseCategoryViewHolder(View itemView) {
        super(itemView);
        categoryLayout = itemView.findViewById(R.id.rlCategory);
        categoryImage = itemView.findViewById(R.id.imgCategory);
        categoryName = itemView.findViewById(R.id.txtCategory);
        priceLockLayout = itemView.findViewById(R.id.rlPriceLock);
        lockLayout = itemView.findViewById(R.id.rlLock);
        priceText = itemView.findViewById(R.id.txtPrice);
        removeText = itemView.findViewById(R.id.txtRemove);
    }
}
