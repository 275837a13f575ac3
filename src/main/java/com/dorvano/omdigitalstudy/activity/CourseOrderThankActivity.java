/*
 * Confirmation screen reached after an order: it sets a fixed toolbar title and a home button, and
 * overrides back so that leaving the screen opens HomeActivity instead of returning to the
 * previous screen.
 */
package com.dorvano.omdigitalstudy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import app.listener.ClickDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdsInitListener;

public class CourseOrderThankActivity extends AppCompatActivity {

    public CourseOrderThankActivity context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_order_thank);
        MobileAds.initialize(this, new AdsInitListener(6));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Confirmation");

        context = this;
        findViewById(R.id.btnHome).setOnClickListener(new ClickDispatcher(this, 12));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back is reached both from the system and, through onOptionsItemSelected, from the toolbar up
     * arrow. Either way, this activity finishes and HomeActivity is started.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(context, HomeActivity.class);
        finish();
        startActivity(intent);
    }
}
