/*
 * Lists quiz categories in a three-column grid loaded from the home-data endpoint. loadQuizData
 * shows the dialog and posts a request whose reply goes to ResponseHandler kind 7. It runs once
 * from onCreate. The pull-to-refresh gesture is wired to ResponseHandler kind 7, and the retry
 * button to ClickDispatcher 19.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ResponseHandler;
import app.listener.ClickDispatcher;
import app.listeners.AdsInitListener;
import dialogs.ProgressDialogs;

/**
 * Quiz categories in a three-column grid, with pull-to-refresh and a retry button.
 */
public class QuizCategoryActivity extends AppCompatActivity {

    public QuizCategoryActivity activity;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public RelativeLayout errorLayout;
    public AppCompatTextView errorText;
    public SwipeRefreshLayout refreshLayout;
    public ArrayList items;

    public final void loadQuizData() {
        progressDialog.show();
        // Items are cleared only during a pull-to-refresh; the first load starts from the empty
        // list made in onCreate.
        if (refreshLayout.mRefreshing) {
            items.clear();
        }
        // No parameters are sent; BackendRequest may redirect the URL to the server named in the
        // mobileapp.server property.
        new BackendRequest(activity, "https://admin.studyportal.example/mobileapp/getHomeData", new HashMap<>(), new ResponseHandler(this, 7)).send();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_category);

        MobileAds.initialize(this, new AdsInitListener(30));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Quiz");

        activity = QuizCategoryActivity.this;
        progressDialog = ProgressDialogs.create(activity);

        errorLayout = findViewById(R.id.rlError);
        errorText = findViewById(R.id.errorTextView);
        refreshLayout = findViewById(R.id.refreshLayout);

        items = new ArrayList();
        recyclerView = findViewById(R.id.rvQuiz);
        recyclerView.setLayoutManager(new GridLayoutManager(3));

        // The same ResponseHandler kind serves as the refresh listener here and as the reply
        // callback in loadQuizData.
        refreshLayout.setOnRefreshListener(new ResponseHandler(this, 7));
        findViewById(R.id.btnRetry).setOnClickListener(new ClickDispatcher(this, 19));

        // The first load runs last, after the dialog, list, refresh layout and error views it
        // touches exist.
        loadQuizData();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
