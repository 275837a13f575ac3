/*
 * Shows an order confirmation after a quiz purchase, with a button handled by a dispatcher.
 * Leaving the screen, by back or by toolbar up (which calls onBackPressed), always opens
 * HomeActivity instead of returning to the previous screen.
 */
package com.dorvano.omdigitalstudy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.listener.ClickDispatcher;
import app.listeners.AdsInitListener;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

public class QuizOrderThankActivity extends AppCompatActivity {
    public QuizOrderThankActivity activity;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz_order_thank);
        MobileAds.initialize(this, new AdsInitListener(22));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Confirmation");
        activity = this;
        findViewById(R.id.btnHome).setOnClickListener(new ClickDispatcher(this,22));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onBackPressed() {
        // Back is overridden so it never returns to the checkout screen.
        Intent intent = new Intent(activity, HomeActivity.class);
        // finish() only marks the activity to close, so startActivity on the next line still runs
        // and opens the home screen.
        finish();
        startActivity(intent);
    }
}
