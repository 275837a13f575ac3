/*
 * Handles the two buttons of the confirmation dialog that CourseClickListener shows when the cart
 * still holds courses. Mode 0 empties the course_cart table and then opens checkout for the whole
 * course, using the course array, price and intent extras from the parent listener's activity. Any
 * other mode only closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.dorvano.omdigitalstudy.activity.CourseCheckoutActivity;

public final class CartDialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * CourseClickListener passes 0 for the positive button and 1 for the negative one.
     */
    public final int mode;
    public final CourseClickListener parent;

    public CartDialogClickListener(CourseClickListener parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (mode)
        {
            case 0:
            {
                SQLiteDatabase db = parent.activity.cartHelper.getWritableDatabase();
                // A null where clause deletes every row, so the cart is empty before the
                // full-course checkout starts.
                db.delete("course_cart", null, null);
                db.close();
                Intent i = new Intent(parent.activity.activity, CourseCheckoutActivity.class);
                i.putExtra("jsonArraySubcat", parent.activity.courseArray.toString());
                i.putExtra("num_cat", String.valueOf(parent.activity.courseArray.length()));
                i.putExtra("amount", String.valueOf(parent.activity.price));
                i.putExtra("validity", parent.activity.getIntent().getStringExtra("validity"));
                // Unlike cart checkout in CourseClickListener, which sends "2", this path sends
                // "1".
                i.putExtra("paid_for", "1");
                i.putExtra("category_id", parent.activity.getIntent().getStringExtra("category"));
                parent.activity.startActivity(i);
                dialog.cancel();
                break;
            }

            default:
            {
                dialog.cancel();
                break;
            }
        }
    }
}
