/*
 * Shows an e-book description, passed as an HTML fragment in the intent's "description" extra,
 * inside a WebView that wraps it in a minimal page. The page's style scales images to the view
 * width. Long presses on the WebView are routed to a LongClickConsumer, and long-clicking and
 * haptic feedback are switched off. The continue button is wired to a ClickDispatcher holding this
 * activity.
 */
package com.dorvano.omdigitalstudy.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import app.listener.ClickDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdsInitListener;
import app.listeners.LongClickConsumer;

import dialogs.ProgressDialogs;

import cart.CartDatabaseHelper;

public class EbookDescriptionActivity extends AppCompatActivity {

    public EbookDescriptionActivity context;
    public WebView descriptionWebView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_description);
        MobileAds.initialize(this, new AdsInitListener(8));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Description");

        context = this;
        ProgressDialogs.create(this);
        SharedPreferences settings = context.getSharedPreferences("vidhyahub_shared", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.apply();
        CartDatabaseHelper cartDatabaseHelper = new CartDatabaseHelper(context);

        RelativeLayout rootLayout = findViewById(R.id.rlRoot);
        descriptionWebView = findViewById(R.id.wvDescription);
        descriptionWebView.setOnLongClickListener(new LongClickConsumer(1));
        descriptionWebView.setLongClickable(false);
        descriptionWebView.setHapticFeedbackEnabled(false);
        descriptionWebView.getSettings().setJavaScriptEnabled(true);

        // The extra is concatenated as-is into the body, so a missing extra appears as the text
        // "null". The CSS sets each img to full width with automatic height, so wide images shrink
        // to fit instead of overflowing sideways.
        String htmlContent = "<html><head>"
                + " <style>img{display: inline;height: auto !important;width: 100%;max-width: 100%;}</style>"
                + " </head><body style='color:#000000; line-height:25px;'>"
                + getIntent().getStringExtra("description")
                + "</body></html>";
        // With a null base URL the page loads as about:blank, so relative links or image paths in
        // the fragment have nothing to resolve against. The text is decoded as UTF-8.
        descriptionWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);

        findViewById(R.id.btnContinue).setOnClickListener(new ClickDispatcher(this, 14));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
