/*
 * Starts checkout from the course screen. Mode 0 checks out the courses saved in the local
 * course_cart table: it reads their ids into a JSON array, totals their prices and sends both with
 * paid_for "2". Any other mode buys the whole course. With an empty cart it opens checkout at once
 * from the activity's course array and price with paid_for "1". Otherwise it asks for confirmation
 * in a dialog whose buttons CartDialogClickListener handles, and that listener clears the cart
 * first. Both paths copy validity and category from the activity's own intent.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import app.listener.DialogBuilder;

import com.dorvano.omdigitalstudy.activity.CourseActivity;
import com.dorvano.omdigitalstudy.activity.CourseCheckoutActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CourseClickListener implements View.OnClickListener
{
    /**
     * 0 selects cart checkout, and every other value selects full-course checkout.
     */
    public final int mode;
    public final CourseActivity activity;

    public CourseClickListener(CourseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0:
            {
                Intent intent = new Intent(activity.activity, CourseCheckoutActivity.class);

                // Collect the ids of all courses in the cart
                SQLiteOpenHelper helper = activity.cartHelper;
                // Each row becomes an object of the form {"course_cat_id": id}, so an empty cart
                // gives an empty array.
                JSONArray subcategories = new JSONArray();
                SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                Cursor cursor = readableDatabase.query("course_cart", new String[]{"course_cat_id"}, null, null,
                        null, null, null);
                while (cursor.moveToNext()) {
                    String courseCatId = cursor.getString(cursor.getColumnIndexOrThrow("course_cat_id"));
                    JSONObject item = new JSONObject();
                    try {
                        item.put("course_cat_id", courseCatId);
                    } catch (JSONException e) {
                        // On a JSONException the stack trace is printed and the object is still
                        // appended to the array.
                        e.printStackTrace();
                    }
                    subcategories.put(item);
                }
                cursor.close();
                // The cursor and database are closed here, and a second readable handle is opened
                // below for the prices.
                readableDatabase.close();

                intent.putExtra("jsonArraySubcat", subcategories.toString());
                // num_cat comes from courseCount(), not from the rows read above.
                intent.putExtra("num_cat", String.valueOf(activity.cartHelper.courseCount()));

                // Sum the prices of all courses in the cart
                SQLiteDatabase priceDatabase = activity.cartHelper.getReadableDatabase();
                Cursor priceCursor = priceDatabase.query("course_cart", new String[]{"course_cat_price"}, null,
                        null, null, null, null);
                int total = 0;
                // Prices are stored as text and parsed row by row, so rows "199" and "299" give a
                // total of 498. A non-numeric price throws NumberFormatException, and in that case
                // checkout is never started.
                while (priceCursor.moveToNext()) {
                    total += Integer.parseInt(priceCursor.getString(priceCursor.getColumnIndexOrThrow("course_cat_price")));
                }
                priceCursor.close();
                priceDatabase.close();

                intent.putExtra("amount", String.valueOf(total));
                intent.putExtra("validity", activity.getIntent().getStringExtra("validity"));
                intent.putExtra("paid_for", "2");

                intent.putExtra("category_id", activity.getIntent().getStringExtra("category"));
                activity.startActivity(intent);
                break;
            }

            default:
            {
                // An empty cart has nothing to lose, so checkout starts without asking.
                if (activity.cartHelper.courseCount() == 0) {
                    Intent intent = new Intent(activity.activity, CourseCheckoutActivity.class);
                    intent.putExtra("jsonArraySubcat", activity.courseArray.toString());
                    intent.putExtra("num_cat", String.valueOf(activity.courseArray.length()));
                    intent.putExtra("amount", String.valueOf(activity.price));
                    intent.putExtra("validity", activity.getIntent().getStringExtra("validity"));
                    intent.putExtra("paid_for", "1");

                    intent.putExtra("category_id", activity.getIntent().getStringExtra("category"));
                    activity.startActivity(intent);
                }
                else {
                    // With courses in the cart, checkout waits for the user's answer. "yes" runs
                    // mode 0 of CartDialogClickListener, which deletes the cart and starts the
                    // same full-course checkout as the branch above.
                    DialogBuilder dialogBuilder = new DialogBuilder(activity.activity);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setMessage("Are you sure unlock full course and remove course added in cart?");
                    dialogBuilder.setPositiveButton("yes", new CartDialogClickListener(this, 0));
                    // Mode 1 of CartDialogClickListener only cancels the dialog.
                    dialogBuilder.setNegativeButton(new CartDialogClickListener(this, 1));
                    dialogBuilder.create().show();
                }
                break;
            }
        }
    }
}
