/*
 * Shows the leaderboard for one quiz along with the current user's own row. onCreate reads quiz_id
 * and quiz_name from the intent and the user id from the session. It posts both ids and hands the
 * reply to ResponseHandler. The reply is expected to fill the list and the user-row views (rank,
 * name, photo, time, points) kept in the fields. formatDuration turns a count of seconds into a
 * clock-style string for display.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.MessageHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdsInitListener;

import app.callback.ResponseHandler;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.BackendRequest;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

public class QuizLeaderboardActivity extends AppCompatActivity {
    public QuizLeaderboardActivity activity;
    public ProgressDialog progressDialog;
    public SessionManager sessionHelper;
    public RecyclerView rvLeaderboard;
    public AppCompatTextView txtRankUser;
    public AppCompatTextView txtNameUser;
    public SimpleDraweeView imgPhotoUser;
    public AppCompatTextView txtTimeUser;
    public AppCompatTextView txtPointUser;
    public AppCompatTextView txtQuizName;
    public String userId;
    public RelativeLayout rootLayout;
    public MessageHelper toastHelper;
    /**
     * entries is a raw list that starts empty and is filled only outside onCreate.
     */
    public ArrayList entries;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_leaderboard);
        MobileAds.initialize(this, new AdsInitListener(21));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Leaderboard");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = QuizLeaderboardActivity.this;
        progressDialog = ProgressDialogs.create(this);
        toastHelper = new MessageHelper(11);
        sessionHelper = new SessionManager(activity);

        rootLayout = findViewById(R.id.rlRoot);
        // The user id comes from the session map under the key "userid" and is sent with the quiz
        // id.
        userId = sessionHelper.getSession().get("userid");
        entries = new ArrayList<>();
        rvLeaderboard = findViewById(R.id.rvLeaderboard);
        rvLeaderboard.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        txtQuizName = findViewById(R.id.txtQuizName);
        txtRankUser = findViewById(R.id.txtRankUser);
        txtNameUser = findViewById(R.id.txtNameUser);
        imgPhotoUser = findViewById(R.id.imgPhotoUser);
        txtTimeUser = findViewById(R.id.txtTimeUser);
        txtPointUser = findViewById(R.id.txtPointUser);
        txtQuizName.setText(getIntent().getStringExtra("quiz_name"));

        HashMap args = AppHelpers.startRequest(progressDialog);
        args.put("quiz_id", getIntent().getStringExtra("quiz_id"));
        args.put("userid", userId);

        new BackendRequest(activity, "https://admin.learnhub.example/mobileapp/getQuizLeaderboardNew", args, new ResponseHandler(this, 17)).send();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Formats seconds as m:ss, or h:mm:ss from one hour on.
    public final String formatDuration(int totalSeconds) {
        // The input is split into leftover seconds and total minutes. For example, 3725 gives 5
        // seconds and 62 minutes.
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60;
        String time = "";
        if (minutes >= 60) {
            int hours = minutes / 60;
            int mins = minutes % 60;
            // From 60 minutes on, the minutes are split into hours and minutes, and both minutes
            // and seconds are padded to two digits: 3725 gives 1 hour and 2 minutes, so "1:02:05".
            // Hours are never padded.
            time = hours + ":" + (mins < 10 ? "0" + mins : mins) + ":" + (seconds < 10 ? "0" + seconds : seconds);
        } else {
            // Under an hour the minutes stay unpadded and only the seconds are padded: 125 gives
            // "2:05" and 45 gives "0:45".
            time = minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
        }
        return time;
    }
}
