/*
 * Handles the two checkout buttons on QuizListActivity, each starting QuizCheckoutActivity with
 * the purchase described in string extras. Action 0 checks out the local quiz_cart table: its ids
 * become a JSON array of {"quiz_id"} objects, its prices are summed and paid_for is "2". Any other
 * action buys the whole category from the activity's quizArray and categoryState with paid_for
 * "1". If the cart still holds quizzes, it first asks in a dialog whose
 * QuizCartDialogClickListener empties the cart before the same checkout.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import app.listener.DialogBuilder;

import com.dorvano.omdigitalstudy.activity.QuizCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuizCartClickListener implements View.OnClickListener {
    /**
     * 0 selects cart checkout; every other value selects whole-category checkout.
     */
    public final int action;
    public final QuizListActivity activity;

    public QuizCartClickListener(QuizListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // checkout with the quizzes in the cart
                Intent intent = new Intent(activity.activity, QuizCheckoutActivity.class);
                intent.putExtra("type", activity.getIntent().getStringExtra("type"));

                SQLiteOpenHelper database = activity.helper;
                JSONArray array = new JSONArray();
                SQLiteDatabase db = database.getReadableDatabase();
                // No selection or ordering, so every cart row is read in whatever order SQLite
                // returns.
                Cursor cursor = db.query("quiz_cart", new String[]{"quiz_id"}, null, null, null, null, null);

                while (cursor.moveToNext()) {
                    String quizId = cursor.getString(cursor.getColumnIndexOrThrow("quiz_id"));
                    JSONObject object = new JSONObject();

                    try {
                        object.put("quiz_id", quizId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(object);
                }
                cursor.close();
                // The database is closed after each query and reopened for the next, so the two
                // cursors never share an open handle.
                db.close();

                intent.putExtra("jsonArrayQuiz", array.toString());
                // The count comes from quizCount, not from the length of the array built above.
                intent.putExtra("num_quiz", String.valueOf(activity.helper.quizCount()));

                db = activity.helper.getReadableDatabase();
                cursor = db.query("quiz_cart", new String[]{"quiz_price"}, null, null, null, null, null);
                double total = 0.0;

                while (cursor.moveToNext()) {
                    // Prices are stored as text; a value that does not parse as a number makes
                    // parseDouble throw and the click ends without starting checkout.
                    total += Double.parseDouble(cursor.getString(cursor.getColumnIndexOrThrow("quiz_price")));
                }

                cursor.close();
                db.close();

                // The amount is the sum rounded to the paisa, as a double string. For example,
                // prices "49.5" and "50" give "99.5".
                intent.putExtra("amount", String.valueOf(Math.round(total * 100) / 100.0));
                // Within this file, "2" marks a cart checkout and "1" a whole-category checkout.
                intent.putExtra("paid_for", "2");
                intent.putExtra("category_id", activity.getIntent().getStringExtra("c_id"));
                activity.startActivity(intent);

                break;
            default:
                // An empty cart goes straight to category checkout; otherwise the user must
                // confirm, because accepting wipes the cart.
                if (activity.helper.quizCount() == 0) {
                    Intent categoryIntent = new Intent(activity.activity, QuizCheckoutActivity.class);
                    categoryIntent.putExtra("type", activity.getIntent().getStringExtra("type"));
                    categoryIntent.putExtra("jsonArrayQuiz", activity.quizArray.toString());
                    categoryIntent.putExtra("num_quiz", String.valueOf(activity.quizArray.length()));
                    categoryIntent.putExtra("amount", String.valueOf(activity.categoryState));
                    categoryIntent.putExtra("paid_for", "1");
                    categoryIntent.putExtra("category_id", activity.getIntent().getStringExtra("c_id"));
                    activity.startActivity(categoryIntent);
                } else {
                    DialogBuilder builder = new DialogBuilder(activity.activity);
                    builder.setCancelable(true);
                    builder.setMessage("Are you sure unlock all quiz in this category and remove quiz from cart?");
                    // Action 0 clears the cart and checks out the category; action 1 only
                    // dismisses the dialog.
                    builder.setPositiveButton("yes", new QuizCartDialogClickListener(this, 0));
                    builder.setNegativeButton(new QuizCartDialogClickListener(this, 1));
                    builder.create().show();
                }
                break;
        }
    }
}
