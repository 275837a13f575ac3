/*
 * Holds a priced quiz category row's image and name views, which MixedCategoryAdapter fills when
 * its viewType is 1. Taps on the row layout go to a RowClickDispatcher.
 */
package app.course.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

public final class QuizCategoryHolder extends RecyclerView.ViewHolder {
    public final MixedCategoryAdapter adapter;
    public final SimpleDraweeView categoryImage;
    public final AppCompatTextView categoryText;

    public QuizCategoryHolder(MixedCategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        categoryImage = view.findViewById(R.id.imgCategory);
        categoryText = view.findViewById(R.id.txtCategory);
        LinearLayout categoryLayout = view.findViewById(R.id.llCategory);

        // The dispatcher is given this holder, the code 8 and the adapter, so it holds references
        // to the adapter's items and context when the row is tapped.
        categoryLayout.setOnClickListener(new RowClickDispatcher(this, 8, adapter));

    }
}
