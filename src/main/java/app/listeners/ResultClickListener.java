/*
 * Routes the buttons on QuizResultActivity by action. 0 opens solutions with the question list, 1
 * and 2 record "share" or "download" before one shared permission check, and 3 opens the
 * leaderboard. Any other value restarts the quiz: it clears each question's answer state and
 * relaunches QuizQuestionActivity with the quiz extras and result details. This screen is finished
 * first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.QuizLeaderboardActivity;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;
import com.dorvano.omdigitalstudy.activity.QuizResultActivity;
import com.dorvano.omdigitalstudy.activity.QuizSolutionActivity;

import model.Question;

public final class ResultClickListener implements View.OnClickListener {
    public final int action;
    public final QuizResultActivity activity;

    public ResultClickListener(QuizResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        switch (action) {
            case 0: // view solution button
                intent = new Intent(activity, QuizSolutionActivity.class);
                intent.putExtra("questionList", activity.questionList);
                activity.startActivity(intent);
                break;
            case 1: // share button
                // Share and download make the same checkPermissionAndShare call; only the string
                // stored here beforehand tells them apart.
                activity.action = "share";
                QuizResultActivity.checkPermissionAndShare(activity);
                break;
            case 2: // download button
                activity.action = "download";
                QuizResultActivity.checkPermissionAndShare(activity);
                break;
            case 3: // view rank
                intent = new Intent(activity.context, QuizLeaderboardActivity.class);
                intent.putExtra("quiz_id", activity.getIntent().getStringExtra("quiz_id"));
                intent.putExtra("quiz_name", activity.quizName);
                intent.putExtra("is_result", activity.isRankResult);
                activity.startActivity(intent);
                break;
            default: // reattempt btn
                // Resets the same Question objects that go into the new intent: no selected view
                // (-1), status 0 and no answer (-1).
                for (int i = 0; i < activity.questionList.size(); ++i) {
                    Question question = (Question) activity.questionList.get(i);
                    question.selectedViewId = -1;
                    question.answerStatus = 0;
                    question.userAnswer = -1;
                }
                intent = new Intent(activity.context, QuizQuestionActivity.class);
                String rank;
                // Result details come from this screen's own intent when it carries them,
                // otherwise from fields set on the activity.
                if (activity.getIntent().hasExtra("is_result")) {
                    intent.putExtra("is_result", activity.getIntent().getStringExtra("is_result"));
                    intent.putExtra("result_date", activity.getIntent().getStringExtra("result_date"));
                    intent.putExtra("total_user", activity.getIntent().getStringExtra("total_user"));
                    rank = activity.getIntent().getStringExtra("rank");
                } else {
                    intent.putExtra("is_result", activity.resultCode);
                    intent.putExtra("result_date", activity.resultDate);
                    intent.putExtra("total_user", activity.resultTotalUser);
                    rank = activity.resultRank;
                }
                intent.putExtra("rank", rank);
                intent.putExtra("questions", activity.questionList);
                intent.putExtra("quiz_id", activity.getIntent().getStringExtra("quiz_id"));
                intent.putExtra("quiz_name", activity.getIntent().getStringExtra("quiz_name"));
                intent.putExtra("negative_mark", activity.getIntent().getStringExtra("negative_mark"));
                intent.putExtra("positive_mark", activity.getIntent().getStringExtra("positive_mark"));
                // Read as an int with default 0, unlike the string extras around it.
                intent.putExtra("quiz_time", activity.getIntent().getIntExtra("quiz_time", 0));
                intent.putExtra("type", activity.getIntent().getStringExtra("type"));
                // Finishing first removes the result screen from the back stack, so back from the
                // new attempt does not return here.
                activity.finish();
                activity.startActivity(intent);
                break;
        }
    }
}
