/*
 * Lists the courses tied to the c_id passed in the intent, in a two-column grid, and requests them
 * from the backend as soon as the screen is created. AppHelpers.startRequest receives the progress
 * dialog and returns the parameter map, and c_id is added to it before the request goes out. The
 * reply is handled by ScreenReplyHandler code 7. The courses list, noCourseText and the recycler
 * view are only set up here, still empty.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.MessageHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.AdsInitListener;

import dialogs.ProgressDialogs;

public class MyCoursesActivity extends AppCompatActivity {

    public MyCoursesActivity activity;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;

    public AppCompatTextView noCourseText;
    public MessageHelper toastHelper;
    public RelativeLayout rootLayout;
    public ArrayList courses;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_courses);

        MobileAds.initialize(this, new AdsInitListener(12));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Course");

        activity = MyCoursesActivity.this;
        progressDialog = ProgressDialogs.create(activity);
        toastHelper = new MessageHelper(11);

        rootLayout = findViewById(R.id.rlRoot);
        noCourseText = findViewById(R.id.txtNoCourse);

        courses = new ArrayList();

        recyclerView = findViewById(R.id.rvCourse);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(2));

        HashMap params = AppHelpers.startRequest(progressDialog);
        // A missing c_id extra puts null into the map, since HashMap accepts null values.
        params.put("c_id", getIntent().getStringExtra("c_id"));

        // This is the only request the screen makes; there is no refresh or retry, so what happens
        // on failure is left to ScreenReplyHandler code 7.
        new BackendRequest(activity, "https://admin.omdigitalstudy.com/mobileapp/getMyCourses", params, new ScreenReplyHandler(this, 7)).send();

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
