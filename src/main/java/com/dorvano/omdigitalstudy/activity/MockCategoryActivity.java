/*
 * Shows the mock-test categories in a three-column grid and fetches them from the backend. The
 * request sends an empty parameter map and shows a progress dialog while it runs. The reply goes
 * to ScreenReplyListener code 11. Pull-to-refresh is wired to ResponseHandler code 12, and the
 * retry button to ClickDispatcher code 16.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.ScreenReplyListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;
import app.listener.ClickDispatcher;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.AdsInitListener;
import app.callback.ResponseHandler;

import dialogs.ProgressDialogs;

public class MockCategoryActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE;

    public MockCategoryActivity activity;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public RelativeLayout errorLayout;
    public AppCompatTextView errorText;

    public SwipeRefreshLayout refreshLayout;
    public ArrayList items;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Can run more than once; the list is cleared only while a swipe refresh is in progress, so
     * any other call leaves existing items in place.
     */
    public final void loadData() {
        progressDialog.show();
        // a pull-to-refresh reload starts from an empty list
        if (refreshLayout.mRefreshing) {
            items.clear();
        }
        String url = "https://admin.omdigitalstudy.com/mobileapp/getMockData";
        // The endpoint takes no parameters, so an empty map is sent.
        HashMap params = new HashMap<>();

        new BackendRequest(activity, url, params, new ScreenReplyListener(this, 11)).send();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_category);

        // Starts the Mobile Ads SDK; its completion goes to AdsInitListener with code 11.
        MobileAds.initialize(this, new AdsInitListener(11));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Mock Test");

        activity = MockCategoryActivity.this;
        progressDialog = ProgressDialogs.create(activity);

        RelativeLayout rootLayout = findViewById(R.id.rlRoot);
        errorLayout = findViewById(R.id.rlError);
        errorText = findViewById(R.id.errorTextView);
        refreshLayout = findViewById(R.id.refreshLayout);

        items = new ArrayList();
        recyclerView = findViewById(R.id.rvQuiz);
        recyclerView.setLayoutManager(new GridLayoutManager(3));

        // The swipe gesture is registered before the first load, so a pull during that load is
        // already handled.
        refreshLayout.setOnRefreshListener(new ResponseHandler(this, 12));

        findViewById(R.id.btnRetry).setOnClickListener(new ClickDispatcher(this, 16));

        // The first load runs while no refresh is active, so nothing is cleared; items has just
        // been created empty anyway.
        loadData();

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key; the call to super still runs for every
        // item, including home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
