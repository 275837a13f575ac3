/*
 * Shows a finished quiz one question at a time, marking the option the user chose and the correct
 * option, over a list passed in through the launching intent. onCreate blocks screen capture,
 * starts the banner and interstitial ads, binds the views and turns off long-press on every HTML
 * view. It then renders question 0 and gives the Next, Previous and instruction controls to
 * SolutionNavClickListener. showQuestion fills every view from the shared list and stores the
 * current item in question, and showCorrectAnswer only places the tick icon. Back and the
 * toolbar's up arrow both go through onBackPressed.
 */
package com.dorvano.omdigitalstudy.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.utils.WrapContentDraweeView;

import compat.AdConfig;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ads.AdRequestHolder;

import app.listeners.AdLoadCallback;
import app.listeners.AdsInitListener;
import app.listeners.LongClickConsumer;
import app.listeners.SolutionNavClickListener;

import model.Question;

import interstitial.InterstitialHolder;

public class QuizSolutionActivity extends AppCompatActivity {

    public WebView questionView;
    public WrapContentDraweeView questionImage;
    public AppCompatImageView option1Image, option2Image, option3Image, option4Image;
    public WebView option1WebView, option2WebView, option3WebView, option4WebView;
    public AppCompatTextView showInstructionText;
    public AppCompatButton previousButton, nextButton;
    public Question question;
    /**
     * Raw list taken from the intent; each element is cast to Question only when read, so an
     * element of any other type fails with ClassCastException in showQuestion.
     */
    public ArrayList questions;
    public WebView instructionView, explanationView;
    /**
     * questionCount is taken from the list size once in onCreate; index starts at 0, matching the
     * question rendered first.
     */
    public int questionCount, index = 0;
    /**
     * Set back to true by every showQuestion call, so each question opens with its instruction
     * hidden.
     */
    public boolean instructionCollapsed = true;

    /**
     * Page frame for question, option and explanation HTML: images are forced to 75px wide but
     * never wider than the view, and body text uses the bundled font at 15px, justified, in black.
     */
    public final String htmlHeaderBlack = "<html><head><style type=\"text/css\">img{display: inline;height: auto !important;width: 75px;max-width: 100%;}"
            + "@font-face{font-family: Laila;src: url(\"file:///android_res/font/montserrat.ttf\")}"
            + "body{font-family: Laila; color: #000000; text-align: justify; line-height:20px; font-size:15px;}</style>"
            + "</head><body>";
    /**
     * Identical to htmlHeaderBlack except for the body colour; only the instruction page uses it.
     */
    public final String htmlHeaderRed = "<html><head><style type=\"text/css\">img{display: inline;height: auto !important;width: 75px;max-width: 100%;}"
            + "@font-face{font-family: Laila;src: url(\"file:///android_res/font/montserrat.ttf\")}"
            + "body{font-family: Laila; color: #F14A2A; text-align: justify; line-height:20px; font-size:15px;}</style>"
            + "</head><body>";
    /**
     * Closes the body and html opened by either header; every page loaded here is header, then
     * content, then this footer.
     */
    public final String htmlFooter = "</body></html>";

    public InterstitialHolder interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_quiz_solution);

        MobileAds.initialize(this, new AdsInitListener(24));

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequestHolder(new AdConfig(23)));


        // The result goes to AdLoadCallback, which is given this activity; this class never
        // assigns interstitialAd itself, and onBackPressed shows an ad only if the field is
        // non-null by then.
        InterstitialHolder.load(
                this,
                "ca-app-pub-xxxxxxxx/xxxxxxxx",
                new AdRequestHolder(new AdConfig(23)),
                new AdLoadCallback(this, 2)
        );

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because the toolbar was installed as the
        // action bar on the line above.
        getSupportActionBar().setTitle("Test Solution");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RelativeLayout layoutRoot = findViewById(R.id.rlRoot);
        questionView = findViewById(R.id.wvQuestion);
        questionImage = findViewById(R.id.imgQuestion);
        option1Image = findViewById(R.id.imgOption1);
        option2Image = findViewById(R.id.imgOption2);
        option3Image = findViewById(R.id.imgOption3);
        option4Image = findViewById(R.id.imgOption4);
        option1WebView = findViewById(R.id.wvOption1);
        option2WebView = findViewById(R.id.wvOption2);
        option3WebView = findViewById(R.id.wvOption3);
        option4WebView = findViewById(R.id.wvOption4);
        showInstructionText = findViewById(R.id.txtShowInstruction);
        instructionView = findViewById(R.id.wvInstruction);
        explanationView = findViewById(R.id.wvExplanation);
        previousButton = findViewById(R.id.btnPrevious);
        nextButton = findViewById(R.id.btnNext);

        // MORE CONTROLS
        option1WebView.setBackgroundColor(Color.TRANSPARENT);
        option2WebView.setBackgroundColor(Color.TRANSPARENT);
        option3WebView.setBackgroundColor(Color.TRANSPARENT);
        option4WebView.setBackgroundColor(Color.TRANSPARENT);


        // setOnLongClickListener makes a view long-clickable again, so setLongClickable(false)
        // must come after it. Each HTML view gets its own number: question 0, options 1 to 4,
        // explanation 5, instruction 6.
        final LongClickConsumer questionLongClick = new LongClickConsumer(0);
        questionView.setOnLongClickListener(questionLongClick);
        questionView.setLongClickable(false);
        questionView.setHapticFeedbackEnabled(false);

        final LongClickConsumer option1LongClick = new LongClickConsumer(1);
        option1WebView.setOnLongClickListener(option1LongClick);
        option1WebView.setLongClickable(false);
        option1WebView.setHapticFeedbackEnabled(false);

        final LongClickConsumer option2LongClick = new LongClickConsumer(2);
        option2WebView.setOnLongClickListener(option2LongClick);
        option2WebView.setLongClickable(false);
        option2WebView.setHapticFeedbackEnabled(false);

        final LongClickConsumer option3LongClick = new LongClickConsumer(3);
        option3WebView.setOnLongClickListener(option3LongClick);
        option3WebView.setLongClickable(false);
        option3WebView.setHapticFeedbackEnabled(false);

        final LongClickConsumer option4LongClick = new LongClickConsumer(4);
        option4WebView.setOnLongClickListener(option4LongClick);
        option4WebView.setLongClickable(false);
        option4WebView.setHapticFeedbackEnabled(false);

        final LongClickConsumer explanationLongClick = new LongClickConsumer(5);
        explanationView.setOnLongClickListener(explanationLongClick);
        explanationView.setLongClickable(false);
        explanationView.setHapticFeedbackEnabled(false);

        final LongClickConsumer instructionLongClick = new LongClickConsumer(6);
        instructionView.setOnLongClickListener(instructionLongClick);
        instructionView.setLongClickable(false);
        instructionView.setHapticFeedbackEnabled(false);


        // The launching intent must carry a list under "questionList" with at least one element; a
        // missing extra makes size() throw, and an empty list makes showQuestion(0) throw.
        questions = (ArrayList) getIntent().getSerializableExtra("questionList");
        questionCount = questions.size();
        // With a single question Next is hidden from the start; Previous stays visible.
        if (questionCount == 1) nextButton.setVisibility(View.GONE);
        showQuestion(0);
        // One listener class serves all three controls, and the second argument tells them apart:
        // 0 on Next, 1 on Previous, 2 on the instruction text.
        nextButton.setOnClickListener(new SolutionNavClickListener(this, 0));
        previousButton.setOnClickListener(new SolutionNavClickListener(this, 1));
        showInstructionText.setOnClickListener(new SolutionNavClickListener(this, 2));
    }

    /**
     * Any string other than "1", "2" or "3" lands on option 4; a null value throws, as Java's
     * switch on a String does.
     */
    public final void showCorrectAnswer(String correctAnswer) {
        switch (correctAnswer) {
            case "1":
                option1Image.setImageResource(R.drawable.ic_right);
                break;
            case "2":
                option2Image.setImageResource(R.drawable.ic_right);
                break;
            case "3":
                option3Image.setImageResource(R.drawable.ic_right);
                break;
            default:
                option4Image.setImageResource(R.drawable.ic_right);
                break;
        }
    }

    public final void showQuestion(final int position) {

        // The icon views are reused from the previous question, so all four are cleared with
        // resource 0 first; without this an old tick or cross would stay.
        option1Image.setImageResource(0);
        option2Image.setImageResource(0);
        option3Image.setImageResource(0);
        option4Image.setImageResource(0);

        // position must lie in 0 to questionCount - 1, or get throws.
        question = (Question) questions.get(position);

        // An empty imageUrl hides the image view. Otherwise the path is appended to the fixed
        // server base and loaded.
        if (!question.imageUrl.equals("")) {
            questionImage.setImageURI(Uri.parse("https://admin.learning-portal.example/" + question.imageUrl));
            questionImage.setVisibility(View.VISIBLE);
        } else questionImage.setVisibility(View.GONE);

        // The instruction page is loaded even while hidden, so revealing it needs no new load.
        // With an empty instruction the toggle is hidden and instructionView keeps whatever it
        // last loaded.
        instructionCollapsed = true;
        showInstructionText.setText("Show Instruction");
        instructionView.setVisibility(View.GONE);
        if (question.instruction.equals("")) showInstructionText.setVisibility(View.GONE);
        else {
            instructionView.loadDataWithBaseURL(null, htmlHeaderRed + question.instruction + htmlFooter, "text/html", "utf-8", null);
            showInstructionText.setVisibility(View.VISIBLE);
        }

        // The shown number is 1-based: position 2 renders as "(3) ". The fields go in as raw HTML
        // with a null base URL and are not escaped.
        questionView.loadDataWithBaseURL(null, htmlHeaderBlack + "(" + (position + 1) + ") " + question.text + htmlFooter, "text/html", "utf-8", null);
        explanationView.loadDataWithBaseURL(null, htmlHeaderBlack + question.explanation + htmlFooter, "text/html", "utf-8", null);
        option1WebView.loadDataWithBaseURL(null, htmlHeaderBlack + question.option1 + htmlFooter, "text/html", "utf-8", null);
        option2WebView.loadDataWithBaseURL(null, htmlHeaderBlack + question.option2 + htmlFooter, "text/html", "utf-8", null);
        option3WebView.loadDataWithBaseURL(null, htmlHeaderBlack + question.option3 + htmlFooter, "text/html", "utf-8", null);
        option4WebView.loadDataWithBaseURL(null, htmlHeaderBlack + question.option4 + htmlFooter, "text/html", "utf-8", null);

        // userAnswer is compared as text against correctAnswer, which holds "1" to "4". "0"
        // means unanswered and falls through to showCorrectAnswer.
        String userAnswer = String.valueOf(question.userAnswer);
        final String correctAnswer = question.correctAnswer;
        // A correct answer only gets its own mark; a wrong one also shows the right option
        if (!userAnswer.equals("0")) {
            // Trace: userAnswer 2 with correctAnswer "3" puts ic_wrong on option 2, leaves the
            // chain and then ticks option 3 below. userAnswer 3 with "3" puts ic_correct on option
            // 3 and returns before any tick.
            if (userAnswer.equals("1")) {
                if (userAnswer.equals(correctAnswer)) {
                    option1Image.setImageResource(R.drawable.ic_correct);
                    return;
                } else option1Image.setImageResource(R.drawable.ic_wrong);
            } else if (userAnswer.equals("2")) {
                if (userAnswer.equals(correctAnswer)) {
                    option2Image.setImageResource(R.drawable.ic_correct);
                    return;
                } else option2Image.setImageResource(R.drawable.ic_wrong);
            } else if (userAnswer.equals("3")) {
                if (userAnswer.equals(correctAnswer)) {
                    option3Image.setImageResource(R.drawable.ic_correct);
                    return;
                } else option3Image.setImageResource(R.drawable.ic_wrong);
            } else if (userAnswer.equals("4")) {
                if (userAnswer.equals(correctAnswer)) {
                    option4Image.setImageResource(R.drawable.ic_correct);
                    return;
                } else option4Image.setImageResource(R.drawable.ic_wrong);
            } else return;
        }

        // Reached when the question was unanswered ("0") or after a wrong answer was marked.
        showCorrectAnswer(correctAnswer);

    }


    @Override
    public final void onBackPressed() {

        if (interstitialAd != null) {

            // When an ad is held, this only shows it and does not call super, so the activity is
            // not finished here.
            interstitialAd.show(this);

        } else {
            Log.e("TAG", "The rewarded ad wasn't loaded yet.");
            super.onBackPressed();
        }

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it gets the same ad-or-leave handling; the
        // value from super is still returned.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
