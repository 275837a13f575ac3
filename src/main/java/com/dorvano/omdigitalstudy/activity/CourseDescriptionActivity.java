/*
 * Renders a course's HTML description, taken from the "description" extra, in a WebView and wires
 * a continue button through ClickDispatcher. On the WebView, long clicks go to LongClickConsumer,
 * and long-clicking and haptic feedback are both switched off.
 */
package com.dorvano.omdigitalstudy.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import app.listener.ClickDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdsInitListener;
import app.listeners.LongClickConsumer;

import cart.CartDatabaseHelper;

public class CourseDescriptionActivity extends AppCompatActivity {
    public CourseDescriptionActivity activity;
    public WebView webView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_course_description);
        MobileAds.initialize(this, new AdsInitListener(4));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Description");
        this.activity = this;
        ProgressDialogs.createProgressDialog(this);
        this.activity.getSharedPreferences("vidhyahub_shared", MODE_PRIVATE).edit().apply();
        new CartDatabaseHelper(this.activity);
        RelativeLayout relativeLayout = findViewById(R.id.rlRoot);
        this.webView = findViewById(R.id.wvDescription);
        this.webView.setOnLongClickListener(new LongClickConsumer(0));
        // Along with the listener above, this turns off the WebView's long-press behaviour. Haptic
        // feedback is disabled on the next line as well.
        this.webView.setLongClickable(false);
        this.webView.setHapticFeedbackEnabled(false);
        // JavaScript is enabled, so scripts inside the description run.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Wraps the description in a page whose style stretches every img to full width with
        // automatic height, using black text and a 25px line height. With a null base URL,
        // relative links in the description resolve against no base.
        this.webView.loadDataWithBaseURL(null, "<html><head> <style>img{display: inline;height: auto !important;width: 100%;max-width: 100%;}</style> </head><body style='color:#000000; line-height:25px;'>" + getIntent().getStringExtra("description") + "</body></html>", "text/html", "utf-8", null);

        // The continue button's action lives in ClickDispatcher, which receives this activity.
        findViewById(R.id.btnContinue).setOnClickListener(new ClickDispatcher(this, 11));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
