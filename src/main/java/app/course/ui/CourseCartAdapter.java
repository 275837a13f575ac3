/*
 * Lists the course categories of one main category, each row with an image and a name. When level
 * is "1" and the course is not purchased, the row also gets a price or remove control, chosen by a
 * lookup in the local course_cart table. Rows come from one layout, and each bind attaches fresh
 * listeners: the row itself through a RowClickDispatcher with code 3, and the remove text and lock
 * area through CourseActionClickListener with codes 0 and 1. The main-category strings are kept
 * here for those listeners, which reach back into this adapter.
 */
package app.course.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;

import java.util.ArrayList;

import session.SessionManager;
import cart.CartDatabaseHelper;
import model.CourseCartItem;

public final class CourseCartAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Holds CourseCartItem objects filled by the caller; binding casts each element, so any other
     * type fails there.
     */
    public ArrayList items;

    public final String mainCategoryName;

    public final String level;

    public final String mainCategory;

    public final String mainPrice;

    public final String validity;

    public final String description;

    public final String isPaid;

    /**
     * Opened and closed on every qualifying bind, and shared with CartClearListener, which
     * rewrites the cart through it.
     */
    public final CartDatabaseHelper dbHelper;

    public final LayoutInflater inflater;

    public final SessionManager session;

    /**
     * level must not be null, because binding calls equals on it. mainCategory later reaches
     * addCourseCart through CartClearListener.
     */
    public CourseCartAdapter(Context context, String level, String mainCategory, String mainCategoryName, String mainPrice, String validity, String description, String isPaid) {
        items = new ArrayList();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.level = level;
        this.mainCategory = mainCategory;
        this.mainCategoryName = mainCategoryName;
        this.mainPrice = mainPrice;
        this.validity = validity;
        this.description = description;
        this.isPaid = isPaid;
        this.session = new SessionManager(context);

        this.dbHelper = new CartDatabaseHelper(context);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseCategoryViewHolder viewHolder = ((CourseCategoryViewHolder) holder);
        CourseCartItem categoryItem = ((CourseCartItem) items.get(position));
        viewHolder.categoryName.setText(categoryItem.name);
        String imageUrl = "https://admin.learning.example/" + categoryItem.image;
        viewHolder.categoryImage.setImageURI(imageUrl);
        // The price and cart controls show only when level is "1" and purchaseStatus is the
        // text "null". A real null purchaseStatus would throw here.
        if (level.equals("1") && categoryItem.purchaseStatus.equals("null")) {
            viewHolder.priceLockLayout.setVisibility(View.VISIBLE);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String selection = "course_cat_id =?";
            String[] selectionArgs = {categoryItem.categoryId};
            String[] projection = {"course_cat_id"};
            // The query fetches at most one row matching this item's categoryId, since only
            // whether a row exists matters.
            Cursor cursor = db.query("course_cart", projection, selection, selectionArgs, null, null, null, "1");
            boolean exists = (cursor.getCount() > 0);
            cursor.close();
            db.close();
            // A course not in the cart shows the lock area with its price, e.g. price "499"
            // becomes "₹ 499"; a course already in the cart shows only the remove text.
            if (!exists) {
                viewHolder.removeText.setVisibility(View.GONE);
                viewHolder.lockLayout.setVisibility(View.VISIBLE);
                viewHolder.priceText.setText(new StringBuilder().append("₹ ").append(categoryItem.price).toString());
            } else {
                viewHolder.lockLayout.setVisibility(View.GONE);
                viewHolder.removeText.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.priceLockLayout.setVisibility(View.GONE);
        }
        // The listeners keep the bind-time position and this item until the row is bound again.
        viewHolder.categoryLayout.setOnClickListener(new RowClickDispatcher(this, 3, categoryItem));
        viewHolder.removeText.setOnClickListener(new CourseActionClickListener(this, categoryItem, position, 0));

        viewHolder.lockLayout.setOnClickListener(new CourseActionClickListener(this, categoryItem, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int type) {
        // The type argument is ignored: every row uses the same layout and holder.
        View view = this.inflater.inflate(R.layout.custom_course_category, parent, false);
        return new CourseCategoryViewHolder(view);
    }
}
