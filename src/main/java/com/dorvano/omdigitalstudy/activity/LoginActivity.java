/*
 * Sets up the login screen: it binds the mobile and password fields, asks Firebase for an instance
 * ID, and works out a device identifier that the class keeps in deviceId. On Android 10 (Q) and
 * later the identifier is the secure ANDROID_ID setting. On older releases it comes from
 * TelephonyManager.getDeviceId, which needs READ_PHONE_STATE. For that reason the permission
 * result and onRestart both retry the read once the permission is granted. Code 3 of
 * LoginClickListener serves the Settings button of the dialog shown after a permanent denial.
 */
package com.dorvano.omdigitalstudy.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.ScreenReplyListener;
import androidx.fragment.app.MessageHelper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import app.listener.AppAlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.listener.DialogBuilder;

import session.SessionManager;

import platform.DefaultApp;

import app.listeners.LoginClickListener;

import androidx.core.app.ActivityCompat;

public class LoginActivity extends AppCompatActivity {

    /**
     * Holds this same instance, so the listeners and helpers built here can take it as a
     * LoginActivity context.
     */
    public LoginActivity activity;
    public ProgressDialog progressDialog;
    public SessionManager session;
    public LinearLayout rootLayout;

    public TelephonyManager telephonyManager;
    //constant to track request for permissions
    private static final int PERMISSION_REQUEST_CODE = 1;
    //arrays to store all the permissions
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
    public AppAlertDialog alertDialog;

    public String menu, mobile, password;
    public AppCompatEditText mobileInput, passwordInput;
    public MessageHelper toastHelper;
    /**
     * Accepts ten digits that start with 6, 7, 8 or 9, optionally preceded by a single 0 or by +91
     * and an optional dash or space; for example +91 9876543210 and 09876543210 match, while
     * 5876543210 does not.
     */
    public final String mobileRegex = "^(\\+91[\\-\\s]?)?[0]?[6789]\\d{9}$";
    /**
     * Both start as empty strings rather than null; deviceId stays empty until one of the reads
     * below succeeds.
     */
    public String idToken = "", deviceId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        activity = LoginActivity.this;
        progressDialog = ProgressDialogs.create(activity);
        toastHelper = new MessageHelper(11);

        rootLayout = findViewById(R.id.rlRoot);
        session = new SessionManager(activity);
        menu = getIntent().getStringExtra("menu");

        mobileInput = findViewById(R.id.etMobile);
        passwordInput = findViewById(R.id.etPassword);

        // The instance-ID task completes asynchronously, so its result reaches ScreenReplyListener
        // with code 10 only after onCreate has moved on.
        FirebaseInstanceId.getInstance(DefaultApp.instance()).getInstanceId().addOnCompleteListener(new ScreenReplyListener(this, 10));

        // From Android 10 onward getDeviceId is not available to ordinary apps, so the secure
        // ANDROID_ID setting is read instead and no runtime permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE, deviceId stays empty here and is read later in
            // onRequestPermissionsResult or onRestart.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                //requesting the permission
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
        }

        // Each click listener gets this activity plus a code that picks the action: 0 for login, 1
        // for sign-up, 2 for forgot password.
        findViewById(R.id.btnLogin).setOnClickListener(new LoginClickListener(this, 0));

        findViewById(R.id.txtSignup).setOnClickListener(new LoginClickListener(this, 1));

        findViewById(R.id.txtForgot).setOnClickListener(new LoginClickListener(this, 2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //answer to the phone state permission request
        if (requestCode == PERMISSION_REQUEST_CODE) {
            Log.e("Permission Message", "Received response for all permissions request.");

            //Checking the grant results
            boolean granted = grantResults.length >= 1;
            // granted starts true only if at least one result came back, because an interrupted
            // request delivers an empty array; this loop then keeps it true only if every entry is
            // PERMISSION_GRANTED.
            for (int grantResult : grantResults) {
                granted = granted && (grantResult == PackageManager.PERMISSION_GRANTED);
            }

            if (granted) {
                deviceId = telephonyManager.getDeviceId();
            } else {
                // If a rationale may still be shown, the user has not chosen "don't ask again", so
                // the request is simply repeated. Otherwise the system will no longer show the
                // prompt, and the user gets a dialog that points to Settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
                } else {
                    // Inflated with a null parent because the view is handed to the dialog
                    // builder, not attached to a layout.
                    View view = this.getLayoutInflater().inflate(R.layout.dialog_alert, null);
                    AppCompatButton positiveButton = view.findViewById(R.id.positiveButton);
                    AppCompatButton negativeButton = view.findViewById(R.id.negativeButton);
                    AppCompatTextView titleText = view.findViewById(R.id.title);
                    AppCompatTextView messageText = view.findViewById(R.id.message);

                    // Only one way out is left: the negative button is hidden, and
                    // setCancelable(false) below stops back or outside taps from closing the
                    // dialog.
                    negativeButton.setVisibility(View.GONE);
                    titleText.setText("Permission Required");
                    messageText.setText("Permission is required for login.");
                    positiveButton.setText("Settings");
                    positiveButton.setOnClickListener(new LoginClickListener(this, 3));

                    DialogBuilder builder = new DialogBuilder(activity);
                    builder.setView(view);
                    builder.setCancelable(false);
                    // Kept in a field so onRestart can dismiss it when the user comes back from
                    // Settings with the permission granted.
                    alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        // This is the path back from Settings: once the permission is granted, the blocking dialog
        // is closed and the device ID is read.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            // telephonyManager is assigned only on releases before Android 10, so on newer ones
            // this check skips the read and deviceId keeps the ANDROID_ID value.
            if (telephonyManager != null) {
                deviceId = telephonyManager.getDeviceId();
            }
        }
    }
}
