/*
 * Loads an information page chosen by the "type" extra. After starting the ads SDK and setting the
 * toolbar title from the "title" extra, it posts the type to the backend getInfo endpoint. The
 * reply goes to ScreenReplyHandler, which receives this activity with its public webView and
 * progressDialog fields.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import app.listeners.AdsInitListener;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

public class CompanyInfoActivity extends AppCompatActivity {
    public CompanyInfoActivity activity;
    public RelativeLayout rootLayout;
    public ProgressDialog progressDialog;
    public WebView webView;
    /**
     * Value of the "type" extra, sent as the "type" request parameter.
     */
    public String infoType;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_company_info);
        MobileAds.initialize(this, new AdsInitListener(0));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        this.activity = this;
        this.progressDialog = ProgressDialogs.createProgressDialog(this);
        this.rootLayout = findViewById(R.id.rlRoot);
        this.webView = findViewById(R.id.wvInfo);
        this.infoType = getIntent().getStringExtra("type");
        // startRequest is given the progress dialog and returns the parameter map that the type is
        // added to before sending.
        HashMap params = AppHelpers.startRequest(this.progressDialog);
        params.put("type", this.infoType);
        new BackendRequest(this.activity, "https://admin.learnapp.example/mobileapp/getInfo", params, new ScreenReplyHandler(this, 2)).send();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow behaves like back, and the superclass still sees every item.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
