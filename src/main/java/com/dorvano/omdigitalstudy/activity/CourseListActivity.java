/*
 * Shows one category's courses in three vertical lists of quizzes, PDFs and videos, fetched from
 * the backend using the category id from the launching intent. onCreate binds the views and gives
 * each RecyclerView a layout manager. It also wires the refresh, retry and three section controls
 * to listener objects that hold this activity, then calls loadCourseList. loadCourseList shows the
 * progress dialog, empties the three item lists and sends a request whose reply goes to a
 * ResponseHandler built with this activity. The fields are public, so code outside this class can
 * reach the lists and views. The fetch runs again on every onRestart, so coming back to the screen
 * reloads it.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ResponseHandler;

import app.listeners.AdsInitListener;

import app.listeners.CourseListClickListener;

import dialogs.ProgressDialogs;

public class CourseListActivity extends AppCompatActivity {

    public static final int DEFAULT_ID = 0;

    public CourseListActivity context;
    public ProgressDialog progressDialog;

    public RelativeLayout errorLayout;
    public AppCompatTextView errorText;
    public LinearLayout homeLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView quizList, pdfList, videoList;
    /**
     * Raw item lists backing the three RecyclerViews; loadCourseList empties all three before each
     * fetch, so a reload never adds to earlier results.
     */
    public ArrayList quizItems, pdfItems, videoItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        MobileAds.initialize(this, new AdsInitListener(5));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("category"));

        context = this;
        progressDialog = ProgressDialogs.create(this);

        RelativeLayout rootLayout = findViewById(R.id.rlRoot);
        errorLayout = findViewById(R.id.rlError);
        errorText = findViewById(R.id.errorTextView);
        homeLayout = findViewById(R.id.llHome);
        refreshLayout = findViewById(R.id.refreshLayout);

        quizItems = new ArrayList();
        pdfItems = new ArrayList();
        videoItems = new ArrayList();
        quizList = findViewById(R.id.rvQuiz);
        pdfList = findViewById(R.id.rvPdf);
        videoList = findViewById(R.id.rvVideo);
        // Nested scrolling is off for each list, so the lists move with their enclosing layout
        // instead of each scrolling separately.
        quizList.setNestedScrollingEnabled(false);
        pdfList.setNestedScrollingEnabled(false);
        videoList.setNestedScrollingEnabled(false);
        quizList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        pdfList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        videoList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        refreshLayout.setOnRefreshListener(new ScreenReplyHandler(this, 3));
        // Each control gets its own listener instance, built with this activity and a distinct
        // integer from 0 to 3.
        findViewById(R.id.btnRetry).setOnClickListener(new CourseListClickListener(this, 0));
        findViewById(R.id.viewQuiz).setOnClickListener(new CourseListClickListener(this, 1));
        findViewById(R.id.viewPdf).setOnClickListener(new CourseListClickListener(this, 2));
        findViewById(R.id.viewVideo).setOnClickListener(new CourseListClickListener(this, 3));

        loadCourseList();
    }

    public final void loadCourseList() {
        // The dialog is shown before the request goes out, and nothing in this method hides it
        // again.
        progressDialog.show();
        quizItems.clear();
        pdfItems.clear();
        videoItems.clear();
        String url = "https://admin.eduportal.example/mobileapp/getCourseList";
        HashMap params = new HashMap();
        // If the intent has no "c_id" extra, getStringExtra returns null and null is stored as the
        // value, which HashMap allows.
        params.put("c_id", getIntent().getStringExtra("c_id"));
        new BackendRequest(context, url, params, new ResponseHandler(this, 9)).send();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow enabled in onCreate acts as back, and the call still goes on to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Returning from a stopped state, for example after another activity covered this one,
        // fetches the lists again so they reflect changes made meanwhile.
        loadCourseList();
    }
}
