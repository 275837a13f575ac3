/*
 * Runs a timed multiple-choice quiz over a serialized list of Question objects taken from the
 * launching intent. It shows one question at a time in WebViews, restores that question's saved
 * radio choice, and records each choice back into the Question as user answer, selected view id
 * and answer status. Navigation, option, timer and dialog listeners are built with this activity
 * and an integer code, and they work through its public fields and methods, chiefly currentIndex,
 * currentQuestion, selectOption and showCurrentQuestion. On submission, openResultScreen tallies
 * the statuses, computes marks from the mark extras and hands everything to QuizResultActivity.
 */
package com.dorvano.omdigitalstudy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.ScreenReplyListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.utils.WrapContentDraweeView;

import compat.AdConfig;
import support.AlertParams;
import app.listener.AppAlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.listener.DialogBuilder;

import app.callback.ResponseHandler;

import app.listeners.AdsInitListener;
import app.listeners.LongClickConsumer;
import app.listeners.OptionCheckedListener;
import app.listeners.QuizCountdownTimer;
import app.listeners.QuizExitDialogListener;
import app.listeners.QuizNavClickListener;
import app.listeners.OptionSelectListener;

import dialogs.ProgressDialogs;

import ads.AdRequestHolder;

import model.Question;

import touch.TouchWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class QuizQuestionActivity extends AppCompatActivity {
    public QuizQuestionActivity activityContext;
    public RelativeLayout rootLayout;
    public AppCompatTextView showInstructionText;
    public WebView instructionWebView;
    public WebView questionWebView;
    public WrapContentDraweeView questionImage;
    public LinearLayout optionLayout1;
    public LinearLayout optionLayout2;
    public LinearLayout optionLayout3;
    public LinearLayout optionLayout4;
    public AppCompatRadioButton optionRadio1;
    public AppCompatRadioButton optionRadio2;
    public AppCompatRadioButton optionRadio3;
    public AppCompatRadioButton optionRadio4;
    public WebView optionWebView1;
    public WebView optionWebView2;
    public WebView optionWebView3;
    public WebView optionWebView4;
    public AppCompatButton previousButton;
    public AppCompatButton nextButton;
    public AppCompatButton submitButton;
    public AppCompatTextView leftTimeText;
    public AppCompatTextView viewText;
    public AppCompatTextView submitText;
    /**
     * Zero-based position in questions of the question on screen; selectOption writes into the
     * Question at this index, and the number shown before the question text is currentIndex + 1.
     */
    public int currentIndex = 0;
    /**
     * These four counts are reset to zero and rebuilt from the answer statuses by
     * openResultScreen, so they hold meaningful values only during submission.
     */
    public int skippedCount;
    public int correctCount;
    public int wrongCount;
    public int unseenCount;
    public int questionCount;
    /**
     * True while the instruction WebView is hidden; showCurrentQuestion forces it back to true for
     * every question it displays.
     */
    public boolean instructionCollapsed = true;
    public QuizCountdownTimer timer = null;
    /**
     * Quiz duration in milliseconds, derived from the quiz_time extra given in seconds;
     * remainingTime starts equal to it.
     */
    public long totalTime = 0;
    public long remainingTime;
    /**
     * Filled only by openResultScreen: totalMarks is the maximum possible, correctMarks the reward
     * for correct answers, and gainMarks the reward minus the negative marking.
     */
    public double totalMarks = 0;
    public double correctMarks = 0;
    public double gainMarks = 0;
    /**
     * Raw list whose elements are cast to Question on every read; it is passed on unchanged to the
     * result screen.
     */
    public ArrayList questions;
    public Question currentQuestion;
    /**
     * Keeps only the submit confirmation dialog; the time-over dialog is shown without being
     * stored here.
     */
    public AppAlertDialog dialog;
    /**
     * Wraps every question and option fragment: images are shown inline at 75px wide but never
     * wider than the view, and the body uses a bundled font with black, justified 15px text.
     */
    public final String htmlHead = "<html><head><style type=\"text/css\">img{display: inline;height: auto !important;width: 75px;max-width: 100%;}@font-face{" +
            "font-family: Laila;src: url(\"file:///android_res/font/montserrat.ttf\")}body{font-family: Laila; color: #000000; text-align: justify; line-height:20px; font-size:15px;}" +
            "</style></head><body>";
    /**
     * Same as htmlHead except for the body text colour, and it is used only for instructions, so
     * they stand out from the question and options.
     */
    public final String htmlHeadHighlight = "<html><head><style type=\"text/css\">img{display: inline;height: auto !important;width: 75px;max-width: 100%;}@font-face{" +
            "font-family: Laila;src: url(\"file:///android_res/font/montserrat.ttf\")}body{font-family: Laila; color: #F14A2A; text-align: justify; line-height:20px; font-size:15px;}" +
            "</style></head><body>";
    public final String htmlFooter = "</body></html>";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording while the test is running
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_quiz_question);


        MobileAds.initialize(this, new AdsInitListener(23));

        AdView adView = findViewById(R.id.adView);

        adView.loadAd(new AdRequestHolder(new AdConfig(23)));

        // The toolbar title comes from the quiz_name extra, which is forwarded again to the result
        // screen.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("quiz_name"));

        activityContext = this;

        ProgressDialogs.setup(this);

        rootLayout = findViewById(R.id.rlRoot);
        showInstructionText = findViewById(R.id.txtShowInstruction);
        instructionWebView = findViewById(R.id.wvInstruction);
        questionWebView = findViewById(R.id.wvQuestion);
        questionImage = findViewById(R.id.imgQuestion);
        optionLayout1 = findViewById(R.id.llOption1);
        optionLayout2 = findViewById(R.id.llOption2);
        optionLayout3 = findViewById(R.id.llOption3);
        optionLayout4 = findViewById(R.id.llOption4);

        optionRadio1 = findViewById(R.id.rbOption1);
        optionRadio2 = findViewById(R.id.rbOption2);
        optionRadio3 = findViewById(R.id.rbOption3);
        optionRadio4 = findViewById(R.id.rbOption4);

        optionWebView1 = findViewById(R.id.wvOption1);
        optionWebView2 = findViewById(R.id.wvOption2);
        optionWebView3 = findViewById(R.id.wvOption3);
        optionWebView4 = findViewById(R.id.wvOption4);

        previousButton = findViewById(R.id.btnPrevious);
        nextButton = findViewById(R.id.btnNext);
        submitButton = findViewById(R.id.btnSubmit);
        leftTimeText = findViewById(R.id.txtLeftTime);
        viewText = findViewById(R.id.txtView);
        submitText = findViewById(R.id.txtSubmit);

        // Each option WebView gets its own touch listener wrapped in a TouchWrapper: option 1 gets
        // firstOptionListener, option 2 the ResponseHandler, option 3 the ScreenReplyListener and
        // option 4 fourthOptionListener.
        OptionSelectListener firstOptionListener = new OptionSelectListener(this, 0);
        OptionSelectListener fourthOptionListener = new OptionSelectListener(this, 1);
        ScreenReplyListener thirdOptionListener = new ScreenReplyListener(this, 17);
        ResponseHandler secondOptionListener = new ResponseHandler(this, 18);

        optionWebView1.setOnTouchListener(new TouchWrapper(activityContext, firstOptionListener));
        optionWebView2.setOnTouchListener(new TouchWrapper(activityContext, secondOptionListener));
        optionWebView3.setOnTouchListener(new TouchWrapper(activityContext, thirdOptionListener));
        optionWebView4.setOnTouchListener(new TouchWrapper(activityContext, fourthOptionListener));

        // Each content WebView gets a long-click listener and is made non-long-clickable, and
        // every view except the instruction view also has haptic feedback turned off.
        questionWebView.setOnLongClickListener(new LongClickConsumer(2));
        questionWebView.setLongClickable(false);
        questionWebView.setHapticFeedbackEnabled(false);

        optionWebView1.setOnLongClickListener(new LongClickConsumer(3));
        optionWebView1.setLongClickable(false);
        optionWebView1.setHapticFeedbackEnabled(false);

        optionWebView2.setOnLongClickListener(new LongClickConsumer(4));
        optionWebView2.setLongClickable(false);
        optionWebView2.setHapticFeedbackEnabled(false);

        optionWebView3.setOnLongClickListener(new LongClickConsumer(5));
        optionWebView3.setLongClickable(false);
        optionWebView3.setHapticFeedbackEnabled(false);

        optionWebView4.setOnLongClickListener(new LongClickConsumer(0));
        optionWebView4.setLongClickable(false);
        optionWebView4.setHapticFeedbackEnabled(false);

        instructionWebView.setOnLongClickListener(new LongClickConsumer(1));
        instructionWebView.setLongClickable(false);

        // Transparent backgrounds let the option row layouts show through behind the rendered
        // option HTML.
        optionWebView1.setBackgroundColor(Color.TRANSPARENT);
        optionWebView2.setBackgroundColor(Color.TRANSPARENT);
        optionWebView3.setBackgroundColor(Color.TRANSPARENT);
        optionWebView4.setBackgroundColor(Color.TRANSPARENT);

        // The list must hold at least one question, because the first element is read a few lines
        // below without a size check.
        questions = (ArrayList) getIntent().getSerializableExtra("questions");
        questionCount = questions.size();

        // quiz_time is in seconds and is multiplied into milliseconds, e.g. 600 becomes 600000; a
        // missing extra gives 0.
        totalTime = getIntent().getIntExtra("quiz_time", 0) * 1000;

        // Each radio reports check changes through a listener built with its zero-based position,
        // 0 to 3.
        optionRadio1.setOnCheckedChangeListener(new OptionCheckedListener(this, 0));
        optionRadio2.setOnCheckedChangeListener(new OptionCheckedListener(this, 1));
        optionRadio3.setOnCheckedChangeListener(new OptionCheckedListener(this, 2));
        optionRadio4.setOnCheckedChangeListener(new OptionCheckedListener(this, 3));

        currentIndex = 0;
        currentQuestion = (Question) questions.get(0);

        // With a single question there is nowhere to move forward to, so Next is hidden from the
        // start.
        if (questionCount == 1) { 
            nextButton.setVisibility(View.GONE);
        }

        // This needs currentQuestion already set, because showCurrentQuestion reads every field
        // from it and may write its answer through selectOption.
        showCurrentQuestion();

        rootLayout.setVisibility(View.VISIBLE);

        // The countdown starts from the full duration as soon as the first question is on screen.
        remainingTime = totalTime;
        timer = new QuizCountdownTimer(this, remainingTime);
        timer.start();

        // Each of the six controls gets a QuizNavClickListener with its own code, 0 to 5, which
        // picks what that listener does.
        nextButton.setOnClickListener(new QuizNavClickListener(this, 0));

        previousButton.setOnClickListener(new QuizNavClickListener(this, 1));

        submitButton.setOnClickListener(new QuizNavClickListener(this, 2));

        submitText.setOnClickListener(new QuizNavClickListener(this, 3));

        viewText.setOnClickListener(new QuizNavClickListener(this, 4));

        showInstructionText.setOnClickListener(new QuizNavClickListener(this, 5));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from outliving the activity; timer is always set in
        // onCreate, so it is never null here.
        timer.cancel();
    }

    @Override
    public final void onBackPressed() {
        // Back never calls super, so it never closes the quiz directly; it only opens the submit
        // dialog, and does nothing at all once the time label reads exactly 00:00:00.
        if (!leftTimeText.getText().equals("00:00:00")) {
            showSubmitDialog();
        }
    }

    // -1 clears the answer of the current question; otherwise checkedId is the checked radio button id
    public final void selectOption(int checkedId) {
        // Clearing re-reads the Question at currentIndex and marks it skipped: status 0, no
        // answer, and selectedViewId -1, so no radio is restored.
        if (checkedId == -1) {
            currentQuestion = (Question) questions.get(currentIndex);
            currentQuestion.answerStatus = 0;
            currentQuestion.userAnswer = 0;
            currentQuestion.selectedViewId = -1;
        } else {
            int answer = 0;

            // Radio ids map to answers 1 to 4; any other id leaves answer at 0, which can never
            // match a valid correct answer.
            if (checkedId == R.id.rbOption1) {
                answer = 1;
            } else if (checkedId == R.id.rbOption2) {
                answer = 2;
            } else if (checkedId == R.id.rbOption3) {
                answer = 3;
            } else if (checkedId == R.id.rbOption4) {
                answer = 4;
            }

            // correctAnswer must be a numeric string, or parseInt throws. For example, checking
            // rbOption3 when correctAnswer is "3" gives status 1 and userAnswer 3, while rbOption2
            // gives status 2 and userAnswer 2.
            if (answer == Integer.parseInt(currentQuestion.correctAnswer)) {
                currentQuestion = (Question) questions.get(currentIndex);
                currentQuestion.answerStatus = 1;
            } else {
                currentQuestion = (Question) questions.get(currentIndex);
                currentQuestion.answerStatus = 2;
            }

            currentQuestion.userAnswer = answer;
            // The view id is stored so that showCurrentQuestion can re-check the same radio when
            // the user comes back to this question.
            currentQuestion.selectedViewId = checkedId;
        }
    }

    public final void showCurrentQuestion() {
        // An image path is appended to the fixed host to build the image URI; an empty path hides
        // the image view so it takes no space.
        if (!currentQuestion.imageUrl.equals("")) {
            questionImage.setImageURI(Uri.parse("https://admin.examhub.example/" + currentQuestion.imageUrl));
            questionImage.setVisibility(View.VISIBLE);
        } else {
            questionImage.setVisibility(View.GONE);
        }

        // Every question starts with its instruction collapsed, whatever state the previous
        // question left it in.
        instructionCollapsed = true;
        showInstructionText.setText("Show Instruction");
        instructionWebView.setVisibility(View.GONE);

        // With no instruction the toggle text is hidden; otherwise the instruction is loaded now
        // but stays hidden until the toggle is used.
        if (currentQuestion.instruction.equals("")) {
            showInstructionText.setVisibility(View.GONE);
        } else {
            instructionWebView.loadDataWithBaseURL(null, htmlHeadHighlight + currentQuestion.instruction + htmlFooter, "text/html",
                    "utf-8", null);

            showInstructionText.setVisibility(View.VISIBLE);
        }

        // The question is prefixed with its one-based number, e.g. "(3) " for currentIndex 2, and
        // wrapped in the shared HTML head and footer.
        questionWebView.loadDataWithBaseURL(null, htmlHead + "(" + (currentIndex + 1) + ") " + currentQuestion.text + htmlFooter, "text/html",
                "utf-8", null);

        optionWebView1.loadDataWithBaseURL(null, htmlHead + currentQuestion.option1 + htmlFooter, "text/html",
                "utf-8", null);

        optionWebView2.loadDataWithBaseURL(null, htmlHead + currentQuestion.option2 + htmlFooter, "text/html",
                "utf-8", null);

        optionWebView3.loadDataWithBaseURL(null, htmlHead + currentQuestion.option3 + htmlFooter, "text/html",
                "utf-8", null);

        optionWebView4.loadDataWithBaseURL(null, htmlHead + currentQuestion.option4 + htmlFooter, "text/html",
                "utf-8", null);


        // Showing a question with no saved choice unchecks all four radios and calls
        // selectOption(-1), so merely viewing a question changes its status to 0 (skipped); only
        // questions that were never displayed keep the status they arrived with.
        if (currentQuestion.selectedViewId == -1) {
            optionRadio1.setChecked(false);
            optionRadio2.setChecked(false);
            optionRadio3.setChecked(false);
            optionRadio4.setChecked(false);
            selectOption(-1);
        } else if(currentQuestion.selectedViewId == R.id.rbOption1) {
            optionRadio1.setChecked(true);
        } else if(currentQuestion.selectedViewId == R.id.rbOption2) {
            optionRadio2.setChecked(true);
        } else if(currentQuestion.selectedViewId == R.id.rbOption3) {
            optionRadio3.setChecked(true);
        } else if(currentQuestion.selectedViewId == R.id.rbOption4) {
            optionRadio4.setChecked(true);
        }
    }

    /**
     * The confirmation can be dismissed; its Submit and cancel buttons use QuizExitDialogListener
     * codes 0 and 1.
     */
    public final void showSubmitDialog() {
        DialogBuilder builder = new DialogBuilder(activityContext);
        builder.setCancelable(true);
        builder.setMessage("Are you sure want to submit?");

        builder.setPositiveButton("Submit", new QuizExitDialogListener(this, 0));

        builder.setNegativeButton(new QuizExitDialogListener(this, 1));

        dialog = builder.create();
        dialog.show();
    }

    /**
     * Time-over leaves only one way out: the dialog cannot be cancelled and offers just Submit,
     * with listener code 2.
     */
    public final void showTimeOverDialog() {
        DialogBuilder builder = new DialogBuilder(activityContext);
        builder.setCancelable(false);
        ((AlertParams) builder.params).title = "Test time over";
        builder.setMessage("Please submit test and get result.");

        builder.setPositiveButton("Submit", new QuizExitDialogListener(this, 2));

        builder.create().show();
    }

    /**
     * Static, and works entirely through the activity passed in, so a listener holding only that
     * reference can trigger submission.
     */
    public static void openResultScreen(QuizQuestionActivity activity) {
        activity.skippedCount = 0;
        activity.correctCount = 0;
        activity.wrongCount = 0;
        activity.unseenCount = 0;

        // Answer status: -1 unseen, 0 skipped, 1 correct, 2 wrong
        for (Question question : (ArrayList<Question>) activity.questions) {
            // A status outside -1 to 2 is not counted in any of the four totals.
            if (question.answerStatus == -1) {
                activity.unseenCount++;
            } else if (question.answerStatus == 0) {
                activity.skippedCount++;
            } else if (question.answerStatus == 1) {
                activity.correctCount++;
            } else if (question.answerStatus == 2) {
                activity.wrongCount++;
            }
        }

        // Marks are parsed from string extras, so a missing or non-numeric positive_mark or
        // negative_mark throws. For example, positive "2", negative "0.5", 10 questions, 6 correct
        // and 3 wrong give total 20, correct marks 12 and gain 12 - 1.5 = 10.5; skipped and unseen
        // questions cost nothing.
        activity.totalMarks = Double.parseDouble(activity.getIntent().getStringExtra("positive_mark")) * activity.questions.size();
        activity.correctMarks = Double.parseDouble(activity.getIntent().getStringExtra("positive_mark")) * activity.correctCount;
        activity.gainMarks = activity.correctMarks - Double.parseDouble(activity.getIntent().getStringExtra("negative_mark")) * activity.wrongCount;

        Intent intent = new Intent(activity.activityContext, QuizResultActivity.class);

        // A quiz opened with is_result just forwards its earlier result details; otherwise the
        // answers are serialized for the result screen.
        if (activity.getIntent().hasExtra("is_result")) {
            intent.putExtra("is_result", activity.getIntent().getStringExtra("is_result"));
            intent.putExtra("result_date", activity.getIntent().getStringExtra("result_date"));
            intent.putExtra("total_user", activity.getIntent().getStringExtra("total_user"));
            intent.putExtra("rank", activity.getIntent().getStringExtra("rank"));
        } else {
            JSONArray jsonArray = new JSONArray();

            // One JSON object per question, in list order, holding its id, chosen answer (0 if
            // none) and status.
            for (int i = 0; i < activity.questions.size(); i++) {
                Question q = (Question) activity.questions.get(i);
                JSONObject object = new JSONObject();

                try {
                    object.put("question_id", q.id);
                    object.put("user_answer", q.userAnswer);
                    object.put("answer_status", q.answerStatus);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray.put(object);
            }

            intent.putExtra("jsonQuestionList", jsonArray.toString());
        }

        intent.putExtra("type", activity.getIntent().getStringExtra("type"));
        intent.putExtra("quiz_id", activity.getIntent().getStringExtra("quiz_id"));
        intent.putExtra("quiz_name", activity.getIntent().getStringExtra("quiz_name"));

        intent.putExtra("questionList", activity.questions);
        intent.putExtra("total", String.valueOf(activity.questions.size()));
        intent.putExtra("correct", String.valueOf(activity.correctCount));
        intent.putExtra("wrong", String.valueOf(activity.wrongCount));
        intent.putExtra("skipped", String.valueOf(activity.skippedCount));
        intent.putExtra("unseen", String.valueOf(activity.unseenCount));
        // Both times are sent in whole seconds by integer division, e.g. 90500 ms becomes "90";
        // remain_time is whatever remainingTime holds at submission.
        intent.putExtra("total_time", String.valueOf(activity.totalTime / 1000));
        intent.putExtra("remain_time", String.valueOf(activity.remainingTime / 1000));
        intent.putExtra("total_marks", String.valueOf(activity.totalMarks));
        intent.putExtra("gain_marks", String.valueOf(activity.gainMarks));
        intent.putExtra("negative_mark", activity.getIntent().getStringExtra("negative_mark"));
        intent.putExtra("positive_mark", activity.getIntent().getStringExtra("positive_mark"));
        intent.putExtra("quiz_time", activity.getIntent().getIntExtra("quiz_time", 0));

        // Finishing before starting the result screen takes the quiz out of the back stack, so
        // back from the results does not return to it.
        activity.finish();
        activity.startActivity(intent);
    }
}
