/*
 * Dialog button handler for the cart prompt: with type 0 it empties the course_cart table, adds
 * the host's course as the only cart entry, refreshes the buy views of the CourseActivity and
 * rebinds the host's row; any other type only cancels the dialog.
 */
package app.course.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.dorvano.omdigitalstudy.activity.CourseActivity;

public final class CartClearListener implements DialogInterface.OnClickListener {
    public final int type;

    public final CourseActionClickListener host;

    public CartClearListener(CourseActionClickListener host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                dialog.cancel();
                SQLiteDatabase db = host.adapter.dbHelper.getWritableDatabase();
                // A null where clause deletes every row, so after the insert below the cart holds
                // just this one course.
                db.delete("course_cart", null, null);
                db.close();
                host.adapter.dbHelper.addCourseCart(host.courseItem.categoryId, host.courseItem.name, host.courseItem.price, host.adapter.mainCategory);
                ((CourseActivity) host.adapter.context).updateBuyViews();
                host.adapter.notifyItemChanged(host.position);
                break;
            }
            default: {
                dialog.cancel();
                break;
            }
        }
    }
}
