/*
 * Confirms a finished PDF order and sends the user to HomeActivity instead of the previous screen.
 * Both the back key and the toolbar's up arrow go through onBackPressed, which opens Home. The
 * home button is wired to ClickDispatcher code 18.
 */
package com.dorvano.omdigitalstudy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;
import app.listener.ClickDispatcher;

import app.listeners.AdsInitListener;

public class PdfOrderThankActivity extends AppCompatActivity {

    public PdfOrderThankActivity activity;

    @Override
    public final void onBackPressed() {
        // finish removes this confirmation screen, so going back from Home does not return here;
        // the default back handling is never called.
        Intent intent = new Intent(activity, HomeActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_order_thank);

        MobileAds.initialize(this, new AdsInitListener(15));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Confirmation");

        activity = PdfOrderThankActivity.this;

        findViewById(R.id.btnHome).setOnClickListener(new ClickDispatcher(this, 18));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow reuses the overridden back behaviour, so it also lands on HomeActivity.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
