/*
 * Shows the user's notifications in a vertical list with pull-to-refresh. loadNotifications posts
 * NotificationRefreshTask code 0 to the refresh layout. It then sends the backend request with a
 * map from AppHelpers.startRequest, and the reply goes to ScreenReplyListener code 12. onCreate
 * builds the views and the MixedCategoryAdapter, wires the swipe gesture to ResponseHandler code
 * 13 and makes the first call.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.ScreenReplyListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;

import session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.AdsInitListener;
import app.listeners.NotificationRefreshTask;

import app.course.ui.MixedCategoryAdapter;

import app.callback.ResponseHandler;

import dialogs.ProgressDialogs;

public class NotificationActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE;

    public NotificationActivity activity;
    public ProgressDialog progressDialog;
    public SessionManager session;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ArrayList notifications;
    public MixedCategoryAdapter adapter;
    public AppCompatTextView errorText, noDataText;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * post queues the task on the UI thread's message queue rather than running it now, so the
     * task runs after this method has already sent the request.
     */
    public final void loadNotifications() {
        refreshLayout.post(new NotificationRefreshTask(this, 0));

        // startRequest is handed the progress dialog and supplies the parameter map; no other
        // parameters are added for this endpoint.
        HashMap params = AppHelpers.startRequest(progressDialog);
        new BackendRequest(activity, "https://admin.omdigitalstudy.com/mobileapp/getNotifications", params, new ScreenReplyListener(this, 12)).send();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        MobileAds.initialize(this, new AdsInitListener(13));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Notification");

        activity = NotificationActivity.this;

        RelativeLayout rootLayout = findViewById(R.id.rlRoot);
        session = new SessionManager(activity);
        progressDialog = ProgressDialogs.create(activity);
        refreshLayout = findViewById(R.id.refreshLayout);
        errorText = findViewById(R.id.errorTextView);
        noDataText = findViewById(R.id.no_data);

        notifications = new ArrayList();
        recyclerView = findViewById(R.id.rvNotification);
        recyclerView.setNestedScrollingEnabled(false);
        // One notification per row, scrolling vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        adapter = new MixedCategoryAdapter(activity);

        // The swipe listener is registered before the first load, so a pull that arrives during
        // that load is already handled.
        refreshLayout.setOnRefreshListener(new ResponseHandler(this, 13));
        loadNotifications();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
