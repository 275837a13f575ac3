/*
 * Handles the start and result buttons of a quiz row. Action 0 opens the quiz instructions screen
 * with the quiz's details as extras. Any other action either opens the result screen directly or
 * posts a result request whose reply goes to QuizResultCallback. Both paths read the QuizItem at
 * the holder's current adapter position from QuizVideoAdapter.items.
 */
package app.course.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.activity.QuizInstructionActivity;
import com.dorvano.omdigitalstudy.activity.QuizResultActivity;

import app.core.QuizResultCallback;
import app.model.QuizItem;

import java.util.HashMap;

public final class QuizActionListener implements View.OnClickListener {
    /**
     * QuizHolder passes 0 for the start button and 1 for the result button.
     */
    public final int action;
    public final QuizHolder holder;

    public QuizActionListener(QuizHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        QuizItem quizItem;
        switch (this.action) {
            case 0:

                quizItem = (QuizItem) holder.adapter.items.get(holder.getAdapterPosition());
                Context context = holder.adapter.context;
                // Every extra the next screen gets comes from the QuizItem and from the adapter;
                // nothing is fetched here.
                Intent intent = new Intent(context, QuizInstructionActivity.class);
                intent.putExtra("type", holder.adapter.typeOrCategory);
                intent.putExtra("id", quizItem.id);
                intent.putExtra("quiz_name", quizItem.name);
                intent.putExtra("quiz_description", quizItem.description);
                intent.putExtra("quiz_time", quizItem.time);
                intent.putExtra("negative_mark", quizItem.negativeMark);
                intent.putExtra("positive_mark", quizItem.positiveMark);
                holder.adapter.context.startActivity(intent);
                break;
            default:
                quizItem = (QuizItem) holder.adapter.items.get(holder.getAdapterPosition());
                Intent resultIntent;
                // Status "2" opens the result screen at once with the stored result date. Any
                // other status posts quiz_id, added to the map from AppHelpers.startRequest, to the result endpoint.
                if (quizItem.status.equals("2")) {
                    resultIntent = new Intent(holder.adapter.context, QuizResultActivity.class);
                    // This branch only runs for status "2", so "is_result" always carries "2".
                    resultIntent.putExtra("is_result", quizItem.status);
                    resultIntent.putExtra("result_date", quizItem.resultDate);
                    holder.adapter.context.startActivity(resultIntent);
                } else {
                    // startRequest receives the adapter's single progress dialog, so every result
                    // request from one adapter uses the same dialog.
                    HashMap map = AppHelpers.startRequest(holder.adapter.progressDialog);
                    map.put("quiz_id", quizItem.id);
                    // send does not return the result; QuizResultCallback receives the adapter and
                    // the item, together with the code 27, for handling the reply.
                    new com.facebook.BackendRequest(holder.adapter.context, "https://admin.learninghub.example/mobileapp/getQuizResult", map, new QuizResultCallback(holder.adapter, quizItem, 27)).send();
                }
                break;
        }
    }
}
