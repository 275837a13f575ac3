/*
 * Handles clicks on a paid quiz row. On each click it reads the row's QuizItem from the adapter's
 * quizzes at the holder's current position. Starting a quiz opens an activity with extras. Showing
 * a result either opens the result activity directly or sends a result request whose reply goes to
 * a DataHolder. Cart actions go through the adapter's cartHelper database and then call
 * QuizListActivity to refresh its buy buttons, so the adapter's context must be a
 * QuizListActivity.
 */
package app.course.ui;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.activity.QuizInstructionActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.QuizResultActivity;

import java.util.HashMap;

import ads.core.DialogClickHandler;
import app.core.DataHolder;
import app.dialog.NegativeClickHandler;
import app.listener.DialogBuilder;
import app.model.QuizItem;

/**
 * Actions of a QuizPaidViewHolder row: 0 starts the quiz, 1 shows its result, 2 adds it to the
 * cart (the cart holds quizzes of one category only), any other value removes it from the cart.
 */
public final class QuizPaidActionListener implements View.OnClickListener {
    public final QuizPaidViewHolder holder;
    public final int action;

    public QuizPaidActionListener(QuizPaidViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        QuizPaidAdapter adapter = holder.adapter;
        // The position is read at click time, not bind time. If the row is no longer in the
        // adapter, getAdapterPosition gives NO_POSITION (-1) and get throws.
        QuizItem quiz = (QuizItem) adapter.quizzes.get(holder.getAdapterPosition());
        Intent intent;
        switch (action) {
            case 0:
                intent = new Intent(adapter.context, QuizInstructionActivity.class);
                intent.putExtra("type", adapter.quizListType);
                // Sent as "id". AdShowCallback later passes it on to QuizQuestionActivity as
                // "quiz_id".
                intent.putExtra("id", quiz.id);
                intent.putExtra("quiz_name", quiz.name);
                intent.putExtra("quiz_description", quiz.description);
                intent.putExtra("quiz_time", quiz.time);
                intent.putExtra("negative_mark", quiz.negativeMark);
                intent.putExtra("positive_mark", quiz.positiveMark);
                adapter.context.startActivity(intent);
                break;
            case 1:
                // With status "2" the result activity opens with only the status and result date.
                // Any other status first fetches the result from the server, and DataHolder
                // receives the reply with the code 27.
                if (quiz.status.equals("2")) {
                    intent = new Intent(adapter.context, QuizResultActivity.class);
                    intent.putExtra("is_result", quiz.status);
                    intent.putExtra("result_date", quiz.resultDate);
                    adapter.context.startActivity(intent);
                } else {
                    // The map returned by startRequest, which is given the progress dialog, gets
                    // quiz_id added as the request parameter.
                    HashMap map = AppHelpers.startRequest(adapter.progressDialog);
                    map.put("quiz_id", quiz.id);
                    new com.facebook.BackendRequest(adapter.context, "https://admin.learninghub.example/mobileapp/getQuizResult", map, new DataHolder(quiz, 27, adapter)).send();
                }
                break;
            case 2:
                // The category check runs only on a non-empty cart. The query with limit "1" only
                // needs to know whether any cart row has this category. Example: the cart holds
                // category A and this list is B, so the count is 0 and the dialog opens.
                if (adapter.cartHelper.quizCount() != 0) {
                    SQLiteDatabase db = adapter.cartHelper.getReadableDatabase();
                    Cursor cursor = db.query("quiz_cart", new String[]{"quiz_category"}, "quiz_category =?", new String[]{adapter.categoryId}, null, null, null, "1");
                    boolean sameCategory = cursor.getCount() > 0;
                    cursor.close();
                    db.close();
                    if (!sameCategory) {
                        DialogBuilder builder = new DialogBuilder(adapter.context);
                        builder.setCancelable(true);
                        builder.setMessage(" You are already add quiz of another category. Are you sure remove quiz of another category?");
                        builder.setPositiveButton("yes", new DialogClickHandler(this, quiz, 2));
                        builder.setNegativeButton(new NegativeClickHandler(this, 2));
                        builder.create().show();
                        // Leaves the switch without adding. Adding then depends on the dialog's
                        // "yes" handler, which gets this listener, the quiz and 2.
                        break;
                    }
                }
                // Reached when the cart is empty or already holds this category.
                adapter.cartHelper.addQuiz(quiz.id, quiz.name, quiz.price, adapter.categoryId, adapter.categoryName);
                ((QuizListActivity) adapter.context).updateBuyButtons();
                // Makes the adapter rebind this row after the cart changed.
                adapter.notifyItemChanged(holder.getAdapterPosition());
                break;
            default:
                // Action 3 from the cart icon lands here. It deletes every cart row with this quiz
                // id.
                SQLiteDatabase db = adapter.cartHelper.getWritableDatabase();
                db.delete("quiz_cart", "quiz_id =?", new String[]{quiz.id});
                db.close();
                ((QuizListActivity) adapter.context).updateBuyButtons();
                adapter.notifyItemChanged(holder.getAdapterPosition());
                break;
        }
    }
}
