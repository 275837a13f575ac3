/*
 * Parses a quiz result reply into a list of Question objects plus score extras, then starts
 * QuizResultActivity from the adapter's context with those and the clicked quiz's own fields. The
 * adapter supplies the context, the progress dialog and the type, and the quiz supplies id, name,
 * marks, time and result status. Both onSuccess and onError dismiss the adapter's progress dialog,
 * so it must already be showing when the request goes out.
 */
package app.core;

import android.content.Intent;

import app.course.ui.QuizVideoAdapter;
import app.data.ResponseCallback;
import app.model.QuizItem;

import androidx.fragment.app.MessageHelper;

import com.dorvano.omdigitalstudy.activity.QuizResultActivity;

import model.Question;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of the result request for a quiz row of a course list: opens QuizResultActivity with the
 * user's answers and scores, as the paid quiz list does.
 */
public final class QuizResultCallback implements ResponseCallback {
    /**
     * Source of the context used to start the activity and show toasts, the progress dialog, and
     * the "type" extra.
     */
    public final QuizVideoAdapter adapter;
    /**
     * The clicked row's quiz. Its fields go into the intent as they are, except time, which is
     * parsed to an int.
     */
    public final QuizItem quiz;

    public QuizResultCallback(QuizVideoAdapter adapter, QuizItem quiz, int kind) {
        this.adapter = adapter;
        this.quiz = quiz;
    }

    @Override
    public final void onSuccess(String response) {
        // A missing key aborts the whole parse; no activity starts, but the dialog is dismissed.
        try {
            // ArrayList is Serializable, so this goes into the intent through the Serializable
            // overload of putExtra.
            ArrayList questionList = new ArrayList();
            JSONObject root = new JSONObject(response);
            // getJSONObject and getJSONArray throw JSONException when the key is missing or holds
            // another type.
            JSONObject detail = root.getJSONObject("detail");
            JSONArray questions = root.getJSONArray("questions");
            for (int i = 0; i < questions.length(); i++) {
                JSONObject question = questions.getJSONObject(i);
                // answer_status and user_answer arrive as text and are parsed. Non-numeric text
                // throws NumberFormatException, which the JSONException catch does not take, so
                // onSuccess exits before the dismiss below.
                questionList.add(new Question(question.getString("id"), question.getString("question"), question.getString("image"),
                        question.getString("option1"), question.getString("option2"), question.getString("option3"), question.getString("option4"),
                        question.getString("answer"), question.getString("instruction"), question.getString("explanation"),
                        Integer.parseInt(question.getString("answer_status")), Integer.parseInt(question.getString("user_answer"))));
            }
            Intent intent = new Intent(adapter.context, QuizResultActivity.class);
            // Pairs of extra name and detail key. For example, index 2 "correct" is filled from
            // detail "correct_ques". Some pairs use the same word on both sides. Each value is
            // passed as a String.
            String[] extras = {"total", "total_ques", "correct", "correct_ques", "wrong", "wrong_ques", "skipped", "skip_ques",
                    "unseen", "unseen_ques", "total_time", "total_time", "remain_time", "remain_time", "total_marks", "total_marks",
                    "gain_marks", "gain_marks", "total_user", "total_user", "rank", "rank"};
            // Steps by 2 so each pass reads one pair. The array's length must stay even, or
            // extras[i + 1] runs past its end.
            for (int i = 0; i < extras.length; i += 2) {
                intent.putExtra(extras[i], detail.getString(extras[i + 1]));
            }
            intent.putExtra("is_result", quiz.status);
            intent.putExtra("result_date", quiz.resultDate);
            intent.putExtra("type", adapter.typeOrCategory);
            intent.putExtra("quiz_id", quiz.id);
            intent.putExtra("quiz_name", quiz.name);
            intent.putExtra("questionList", questionList);
            intent.putExtra("negative_mark", quiz.negativeMark);
            intent.putExtra("positive_mark", quiz.positiveMark);
            // Sent as an int here, while the start action in QuizPaidActionListener sends
            // quiz_time as the unparsed string. Each receiver must read it with the matching
            // getter. Non-numeric time also throws outside the catch.
            intent.putExtra("quiz_time", Integer.parseInt(quiz.time));
            adapter.context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sits after the try, so it runs both after the activity starts and after a JSONException.
        adapter.progressDialog.dismiss();
    }

    @Override
    public final void onError(String error) {
        adapter.progressDialog.dismiss();
        MessageHelper.showToast(adapter.context, error);
    }
}
