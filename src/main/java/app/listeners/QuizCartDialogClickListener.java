package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.dorvano.omdigitalstudy.activity.QuizCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;

/**
 * Handles the cart-clearing confirmation. Action 0 is "yes"; any other action only closes the
 * dialog.
 */
public final class QuizCartDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final QuizCartClickListener clickListener;

    public QuizCartDialogClickListener(QuizCartClickListener listener, int action) {
        this.action = action;
        this.clickListener = listener;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked or the position of the item clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: // yes: clear the cart and check out the whole category
                SQLiteDatabase db = clickListener.activity.helper.getWritableDatabase();
                // All cart rows are deleted before the whole-category checkout starts.
                db.delete("quiz_cart", null, null);
                db.close();

                QuizListActivity activity = clickListener.activity;
                Intent intent = new Intent(activity.activity, QuizCheckoutActivity.class);
                intent.putExtra("type", activity.getIntent().getStringExtra("type"));
                // These extras match the empty-cart path in QuizCartClickListener.
                intent.putExtra("jsonArrayQuiz", activity.quizArray.toString());
                intent.putExtra("num_quiz", String.valueOf(activity.quizArray.length()));
                intent.putExtra("amount", String.valueOf(activity.categoryState));
                intent.putExtra("paid_for", "1");
                intent.putExtra("category_id", activity.getIntent().getStringExtra("c_id"));
                activity.startActivity(intent);
                dialog.cancel();
                break;
            default: // cancel button
                dialog.cancel();
                break;
        }
    }
}
