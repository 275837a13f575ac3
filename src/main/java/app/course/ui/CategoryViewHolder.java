/*
 * Holds one category row's image and name views for CategoryAdapter to fill, and hooks the row's
 * container so a tap goes to a RowClickDispatcher given this holder, kind 11 and the adapter.
 */
package app.course.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder
{
    public final SimpleDraweeView categoryImage;
    public final AppCompatTextView categoryName;

    public final CategoryAdapter adapter;

    public CategoryViewHolder(CategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.categoryImage = view.findViewById(R.id.imgCategory);
        this.categoryName = view.findViewById(R.id.txtCategory);

        RelativeLayout relativeLayout = view.findViewById(R.id.rlCategory);
        // Set once here, not in onBindViewHolder, so each recycled holder keeps exactly one
        // listener.
        relativeLayout.setOnClickListener(new RowClickDispatcher(this, 11, adapter));
    }
}
