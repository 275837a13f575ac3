/*
 * Shows a three-column grid of video categories fetched from the backend, along with a banner ad,
 * a swipe-to-refresh layout and a retry button. onCreate wires the views and listeners, then calls
 * loadVideos. loadVideos shows the progress dialog and sends a request whose reply goes to a
 * ScreenReplyListener. The refresh listener and the retry listener are both created with this
 * activity. videoItems, progressDialog, swipeRefreshLayout and the error views are public fields
 * that those callbacks can reach.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.ScreenReplyListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.dorvano.omdigitalstudy.R;

import compat.AdConfig;
import androidx.appcompat.app.AppCompatActivity;
import app.listener.ClickDispatcher;

import app.listeners.AdsInitListener;

import app.callback.ResponseHandler;

import dialogs.ProgressDialogs;

import ads.AdRequestHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoCategoryActivity extends AppCompatActivity
{
    public static final int DEFAULT_VALUE = 0;
    public VideoCategoryActivity context;
    public RelativeLayout errorLayout;
    public AppCompatTextView errorTextView;
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList videoItems;
    public RecyclerView videoRecyclerView;

    /**
     * Shows the progress dialog and requests the video data with no parameters. The ScreenReplyListener callback
     * created with 19 handles the reply. progressDialog, swipeRefreshLayout and videoItems must
     * already be set.
     */
    public final void loadVideos() {
        this.progressDialog.show();
        // The list is cleared only when swipeRefreshLayout.mRefreshing is set; otherwise the existing items
        // are kept.
        if (this.swipeRefreshLayout.mRefreshing) {
            this.videoItems.clear();
        }
        HashMap params = new HashMap();
        new BackendRequest(this.context, "https://admin.learnhub.example/mobileapp/getVideoData", params, new ScreenReplyListener(this, 19)).send();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_category);
        // The ad SDK is initialised and the banner request sent before the rest of the layout is
        // wired; the banner request is built from an AdConfig created with 23.
        MobileAds.initialize(this, new AdsInitListener(26));
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequestHolder(new AdConfig(23)));
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Video");
        this.context = this;
        this.progressDialog = ProgressDialogs.create(this);
        RelativeLayout relativeLayout = findViewById(R.id.rlRoot);
        this.errorLayout = findViewById(R.id.rlError);
        this.errorTextView = findViewById(R.id.errorTextView);
        this.swipeRefreshLayout = findViewById(R.id.refreshLayout);
        // The list must exist before the loadVideos call at the end of onCreate, which reads
        // swipeRefreshLayout and may clear this list.
        this.videoItems = new ArrayList();
        this.videoRecyclerView = findViewById(R.id.rvVideo);
        this.videoRecyclerView.setLayoutManager(new GridLayoutManager(3));
        // Pull-to-refresh goes to a ResponseHandler created with 22, and the retry button goes to
        // a ClickDispatcher created with 24; both receive this activity.
        this.swipeRefreshLayout.setOnRefreshListener(new ResponseHandler(this, 22));
        findViewById(R.id.btnRetry).setOnClickListener(new ClickDispatcher(this, 24));
        // The first load runs on creation; the refresh layout has not started refreshing yet, so
        // the list is not cleared on this call.
        loadVideos();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
