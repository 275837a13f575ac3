/*
 * Shows the instructions for one quiz or mock test and fetches its questions. The intent extra
 * "type" picks the wording: "0" means a quiz and any other value means a mock test. onCreate
 * starts Mobile Ads and an interstitial load, sets up the description WebView and the start
 * button, then posts the quiz id. The reply goes to ScreenReplyHandler. questions starts empty and
 * quizTime at 0, and nothing in this class fills them.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import ads.AdRequestHolder;

import compat.AdConfig;
import androidx.appcompat.app.AppCompatActivity;
import app.listener.ClickDispatcher;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import interstitial.InterstitialHolder;

import app.listeners.AdLoadCallback;
import app.listeners.AdsInitListener;
import app.listeners.LongClickConsumer;

import java.util.ArrayList;
import java.util.HashMap;

public class QuizInstructionActivity extends AppCompatActivity {

    public QuizInstructionActivity activity;
    public ProgressDialog progressDialog;
    public WebView wvDescription;
    public AppCompatButton btnStart;
    public AppCompatTextView txtNoQuestion;
    public AppCompatTextView txtErrorMsg;
    public ArrayList<HashMap> questions;
    public int quizTime = 0;

    public InterstitialHolder interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_instruction);

        MobileAds.initialize(this, new AdsInitListener(20));
        // The interstitial result goes to AdLoadCallback. The interstitialAd field is not assigned
        // in this class.
        InterstitialHolder.load(this, "ca-app-pub-xxxxxxxx/xxxxxxxx", new AdRequestHolder(new AdConfig(23)), new AdLoadCallback(this, 1));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The launcher must supply the "type" extra, because a null extra makes equals throw
        // NullPointerException here and again when the button text is set.
        if (getIntent().getStringExtra("type").equals("0"))
            getSupportActionBar().setTitle("Quiz Instruction");
        else
            getSupportActionBar().setTitle("Mock Test Instruction");

        activity = QuizInstructionActivity.this;
        progressDialog = ProgressDialogs.create(this);
        txtErrorMsg = findViewById(R.id.errorTextView);
        txtNoQuestion = findViewById(R.id.txtNoQuestion);
        wvDescription = findViewById(R.id.wvDescription);
        btnStart = findViewById(R.id.btnStartQuiz);
        // The description's long press goes to LongClickConsumer with long-clicking and haptic
        // feedback both turned off, so pressing and holding the instruction text gives no
        // feedback.
        wvDescription.setOnLongClickListener(new LongClickConsumer(2));
        wvDescription.setLongClickable(false);
        wvDescription.setHapticFeedbackEnabled(false);

        questions = new ArrayList<>();

        if (getIntent().getStringExtra("type").equals("0"))
            btnStart.setText("Start Quiz");
        else
            btnStart.setText("Start Mock Test");

        // The start button is wired before the questions request is even sent, so a tap can arrive
        // while questions is still empty.
        btnStart.setOnClickListener(new ClickDispatcher(this,21));
        HashMap args = AppHelpers.startRequest(progressDialog);
        // The quiz is identified by the intent extra "id", which is sent as quiz_id.
        args.put("quiz_id", getIntent().getStringExtra("id"));

        new BackendRequest(activity, "https://admin.learnhub.example/mobileapp/getQuizQuestion", args, new ScreenReplyHandler(this, 11)).send();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
