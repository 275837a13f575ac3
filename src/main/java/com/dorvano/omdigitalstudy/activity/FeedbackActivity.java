/*
 * Feedback form with name, mobile, email and message fields and a submit button handled by a
 * ClickDispatcher that holds this activity. When the session is logged in, the name, mobile and
 * email fields are prefilled from the stored user details. The regex fields and the per-field
 * value strings are public and are not read within this class.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.MessageHelper;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import app.listener.ClickDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import session.SessionManager;

import app.listeners.AdsInitListener;

import dialogs.ProgressDialogs;

public class FeedbackActivity extends AppCompatActivity {

    /**
     * Letters and spaces only, at least one character: "abc def" matches, "ab2" does not.
     */
    public final String alphaPattern = "^[a-zA-Z ]+$";
    public final String alphanumericPattern = "^[a-zA-Z0-9 ]+$";
    /**
     * Optional +91 with an optional dash or space, then an optional 0, then ten digits starting
     * with 6 to 9. For example, "+91 9876543210" and "09876543210" match, while "5876543210" fails
     * on its first digit.
     */
    public final String mobilePattern = "^(\\+91[\\-\\s]?)?[0]?[6789]\\d{9}$";
    public final String emailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";

    public FeedbackActivity context;
    public ProgressDialog progressDialog;
    public MessageHelper toastHelper;
    public SessionManager session;

    public RelativeLayout rootLayout;
    public AppCompatEditText nameInput, mobileInput, emailInput, feedbackInput;
    public String nameValue, mobileValue, emailValue, feedbackValue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        MobileAds.initialize(this, new AdsInitListener(9));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Feedback");

        context = this;
        progressDialog = ProgressDialogs.create(this);
        toastHelper = new MessageHelper(11);

        rootLayout = findViewById(R.id.rlRoot);
        session = new SessionManager(context);
        nameInput = findViewById(R.id.etName);
        mobileInput = findViewById(R.id.etMobile);
        emailInput = findViewById(R.id.etEmail);
        feedbackInput = findViewById(R.id.etFeedback);

        // Prefill happens only for a logged-in session; getUserDetails is fetched once per field,
        // and the user can still edit every prefilled value.
        if (session.isLoggedIn()) {
            nameInput.setText(session.getUserDetails().get("name"));
            mobileInput.setText(session.getUserDetails().get("mobile"));
            emailInput.setText(session.getUserDetails().get("email"));
        }

        findViewById(R.id.btnSubmit).setOnClickListener(new ClickDispatcher(this, 15));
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
