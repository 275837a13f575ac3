/*
 * Handles a tap on a course row's cart action, with mode choosing between removing the course from
 * the cart (0) and adding it (any other value). Both paths write through the adapter's
 * CartDatabaseHelper, then refresh the host CourseActivity's buy views and rebind the row at
 * position, so the adapter's context must be a CourseActivity. Adding is guarded: when the cart
 * already holds courses but none of the adapter's main category, a confirmation dialog with two
 * CartClearListener callbacks takes over instead.
 */
package app.course.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.listener.DialogBuilder;
import com.dorvano.omdigitalstudy.activity.CourseActivity;

import model.CourseCartItem;
import cart.CartDatabaseHelper;

public final class CourseActionClickListener implements View.OnClickListener
{
    public final CourseCartAdapter adapter;
    public final int position, mode;
    public final CourseCartItem courseItem;

    public CourseActionClickListener(CourseCartAdapter adapter, CourseCartItem courseItem, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.courseItem = courseItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                SQLiteDatabase writableDatabase = adapter.dbHelper.getWritableDatabase();
                // Every cart row with this course's category id is removed, so duplicate entries
                // of the same course all go at once.
                writableDatabase.delete("course_cart", "course_cat_id =?", new String[]{courseItem.categoryId});
                writableDatabase.close();
                ((CourseActivity) adapter.context).updateBuyViews();
                adapter.notifyItemChanged(position);
                break;
            default:
                // courseCount gives the number of courses already in the cart; with zero, the
                // category check is skipped and the course is added directly.
                int cartCount = adapter.dbHelper.courseCount();
                Context context = adapter.context;
                String mainCategory = adapter.mainCategory;
                CartDatabaseHelper dbHelper = adapter.dbHelper;
                if (cartCount != 0) {
                    // The cart may only hold courses of one main category
                    SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
                    // One row is enough; only whether any row has course_main_cat equal to
                    // mainCategory matters.
                    Cursor cursor = readableDatabase.query("course_cart", new String[]{"course_main_cat"},
                            "course_main_cat =?", new String[]{mainCategory}, null, null, null, "1");
                    boolean check = cursor.getCount() > 0;
                    cursor.close();
                    readableDatabase.close();
                    // With no match, the choice is handed to the dialog's CartClearListener,
                    // and break skips the direct add below.
                    if(!check) {
                        DialogBuilder builder = new DialogBuilder(context);
                        builder.setCancelable(true);
                        builder.setMessage(" You are already add courses of another category. " +
                                "Are you sure remove courses of another category?");
                        // Worked case: the cart holds two courses of main category A and this row
                        // is in B, so no row matches, the dialog opens and nothing is added here.
                        builder.setPositiveButton("yes", new CartClearListener(this, 0));
                        builder.setNegativeButton(new CartClearListener(this, 1));
                        builder.create().show();
                        break;
                    }
                }
                dbHelper.addCourseCart(courseItem.categoryId, courseItem.name, courseItem.price, mainCategory);
                ((CourseActivity) context).updateBuyViews();
                adapter.notifyItemChanged(position);
                break;
        }
    }
}
