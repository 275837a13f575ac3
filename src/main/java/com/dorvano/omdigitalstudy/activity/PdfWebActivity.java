/*
 * Opens a PDF link in an in-app WebView, with the toolbar title and the link both taken from the
 * intent extras. Ad setup starts before the views are filled: the SDK is initialized and an
 * interstitial load is requested. The system back key and the toolbar's up arrow both pass through
 * the check on interstitialAd.
 */
package com.dorvano.omdigitalstudy.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import ads.AdRequestHolder;
import app.listeners.AdLoadCallback;
import app.listeners.AdsInitListener;
import compat.AdConfig;
import interstitial.InterstitialHolder;

/**
 * Shows the PDF at the "url" extra in a WebView under the "title" extra. Back shows the
 * interstitial when one loaded; the screen closes when it is dismissed.
 */
public class PdfWebActivity extends AppCompatActivity {

    public PdfWebActivity activity;
    public WebView webView;
    public InterstitialHolder interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_web);

        MobileAds.initialize(this, new AdsInitListener(29));
        InterstitialHolder.load(this, "ca-app-pub-xxxxxxxx/xxxxxxxx", new AdRequestHolder(new AdConfig(23)), new AdLoadCallback(this, 0));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        activity = PdfWebActivity.this;
        webView = findViewById(R.id.wvPdf);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps pages the view navigates to inside it, instead of handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public final void onBackPressed() {
        // Nothing in this class assigns interstitialAd, so while it stays null, back closes the
        // screen as usual.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed so it gets the same ad check as the system
            // back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
