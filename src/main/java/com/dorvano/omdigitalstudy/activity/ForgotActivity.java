/*
 * Two-stage mobile-number screen. It keeps the "menu" extra from the launching intent, binds a
 * mobile input and two layouts, one for the verify stage and one for the verified stage, and gives
 * the verify and login buttons ForgotClickListener instances built with this activity and 0 or 1.
 * Its pattern and state fields are public, so code outside the class can read and change them.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.MessageHelper;

import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ForgotClickListener;

public class ForgotActivity extends AppCompatActivity {

    /**
     * Same rule as FeedbackActivity's mobilePattern: optional +91 prefix, optional 0, then ten
     * digits led by 6 to 9.
     */
    public final String mobilePattern = "^(\\+91[\\-\\s]?)?[0]?[6789]\\d{9}$";

    public ForgotActivity context;
    public ProgressDialog progressDialog;
    public MessageHelper toastHelper;

    public RelativeLayout rootLayout;
    public String menuSource, mobileNumber;
    public LinearLayout verifyMobileLayout, verifiedMobileLayout;
    public AppCompatEditText mobileInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);

        context = this;
        progressDialog = ProgressDialogs.create(this);
        toastHelper = new MessageHelper(11);

        rootLayout = findViewById(R.id.rlRoot);
        // Null if the launching intent did not set "menu".
        menuSource = getIntent().getStringExtra("menu");
        verifyMobileLayout = findViewById(R.id.llVerifyMobile);
        verifiedMobileLayout = findViewById(R.id.llVerifiedMobile);
        mobileInput = findViewById(R.id.etMobile);

        findViewById(R.id.btnVerify).setOnClickListener(new ForgotClickListener(this, 0));
        findViewById(R.id.btnLogin).setOnClickListener(new ForgotClickListener(this, 1));
    }
}
