/*
 * Shows a single-column list of the videos in one category, titled with the "category" extra, with
 * a banner ad. onCreate does all the work in one pass: it sets up the views, shows the progress
 * dialog and requests the list using the "c_id" extra. The reply goes to a ScreenReplyHandler
 * created with 15. videoItems, progressDialog and the error views are public fields that a
 * callback given this activity can reach.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.dorvano.omdigitalstudy.R;

import compat.AdConfig;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdsInitListener;

import dialogs.ProgressDialogs;

import ads.AdRequestHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoListActivity extends AppCompatActivity
{
    public VideoListActivity context;
    public RelativeLayout errorLayout;
    public AppCompatTextView errorTextView;
    public ProgressDialog progressDialog;
    public ArrayList videoItems;
    public RecyclerView videoRecyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_list);
        // The ad SDK is initialised and the banner request sent before the toolbar and list are
        // set up; the banner request uses the same AdConfig argument 23 as the category screen.
        MobileAds.initialize(this, new AdsInitListener(27));
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequestHolder(new AdConfig(23)));
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("category"));
        this.context = this;
        this.progressDialog = ProgressDialogs.create(this);
        RelativeLayout relativeLayout = findViewById(R.id.rlRoot);
        this.errorLayout = findViewById(R.id.rlError);
        this.errorTextView = findViewById(R.id.errorTextView);
        this.videoItems = new ArrayList();
        this.videoRecyclerView = findViewById(R.id.rvVideo);
        // A single vertical column, unlike the three-column grids the category screens use.
        this.videoRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        // The progress dialog is shown before the request is sent. The ScreenReplyHandler callback created with 15
        // receives the reply.
        this.progressDialog.show();
        this.videoItems.clear();
        HashMap params = new HashMap();
        // The only request parameter is the category id, copied unchanged from the intent extra.
        params.put("c_id", getIntent().getStringExtra("c_id"));
        new BackendRequest(this.context, "https://admin.learnhub.example/mobileapp/getVideoList", params, new ScreenReplyHandler(this, 15)).send();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
