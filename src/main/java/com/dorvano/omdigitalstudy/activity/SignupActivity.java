/*
 * Collects sign-up details and a device identifier, then hands taps to SignupClickListener: mode 0
 * for the sign-up button and 1 for the login link. onCreate starts a Firebase instance-id request
 * handled by ScreenReplyHandler and then reads the device ID. On Android 10 and later that is
 * ANDROID_ID; below that it is the telephony device ID, which needs READ_PHONE_STATE and may only
 * arrive later through onRequestPermissionsResult or onRestart. A refusal that can no longer be
 * re-asked raises a non-cancelable dialog whose only button uses mode 2.
 */
package com.dorvano.omdigitalstudy.activity;


import android.Manifest;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.MessageHelper;

import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import app.listener.DialogBuilder;
import app.listener.AppAlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import session.SessionManager;

import platform.DefaultApp;

import androidx.core.app.ActivityCompat;

import app.listeners.SignupClickListener;

public class SignupActivity extends AppCompatActivity {

    public SignupActivity context;
    public SessionManager helper;
    public LinearLayout rootLayout;
    public ProgressDialog progressDialog;
    public AppCompatEditText nameField, mobileField, emailField, passwordField;
    /**
     * Only idToken is initialised to "". The pending fields start as null.
     */
    public String pendingName, pendingMobile, pendingEmail, pendingPassword, idToken = "";
    /**
     * Stays "" until one of the three read paths succeeds, so anything reading it earlier gets an
     * empty string.
     */
    public String deviceId = "";
    /**
     * Accepts an optional +91 with an optional hyphen or space after it, an optional leading 0,
     * then a digit 6 to 9 and nine more digits: "+91 9876543210" and "09876543210" match,
     * "5876543210" does not.
     */
    public final String mobilePattern = "^(\\+91[\\-\\s]?)?[0]?[6789]\\d{9}$";
    /**
     * Letters and spaces only, at least one; a name with a digit, hyphen or apostrophe fails.
     */
    public final String namePattern = "^[a-zA-Z ]+$";
    public final String emailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
    /**
     * Requested with code 1, the code onRequestPermissionsResult checks for.
     */
    public final static String[] requiredPermissions = {Manifest.permission.READ_PHONE_STATE};
    public TelephonyManager telephonyManager;
    public AppAlertDialog permissionDialog;
    public MessageHelper toastHelper;
    public String menuSource;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        context = this;
        progressDialog = ProgressDialogs.create(this);
        toastHelper = new MessageHelper(11);
        rootLayout = findViewById(R.id.rlRoot);
        helper = new SessionManager(context);
        menuSource = getIntent().getStringExtra("menu");

        nameField = findViewById(R.id.etName);
        mobileField = findViewById(R.id.etMobile);
        emailField = findViewById(R.id.etEmail);
        passwordField = findViewById(R.id.etPassword);

        FirebaseInstanceId.getInstance(DefaultApp.instance()).getInstanceId().addOnCompleteListener(new ScreenReplyHandler(this, 12));

        // telephonyManager is assigned only in the branch below Android 10. The permission
        // request, its result and the onRestart dialog path all start from that branch, so they
        // never see it null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) ActivityCompat.requestPermissions(this, requiredPermissions, 1);
            else deviceId = telephonyManager.getDeviceId();
        }

        findViewById(R.id.btnSignup).setOnClickListener(new SignupClickListener(this, 0));
        findViewById(R.id.txtLogin).setOnClickListener(new SignupClickListener(this, 1));
    }


    @Override
    public final void onRequestPermissionsResult(final int requestCode,
                                                 @NonNull final String[] permissions,
                                                 @NonNull final int[] grantResults) {

        if (requestCode == 1) {
            Log.e("Permission Message", "Received response for all permissions request.");
            // An empty grantResults, as from an interrupted request, counts as a refusal.
            boolean allPermissionsGranted = grantResults.length >= 1;

            for (final int grantResult : grantResults)
                if (grantResult != PackageManager.PERMISSION_GRANTED) allPermissionsGranted = false;

            // A refusal that still allows a rationale re-raises the same request at once, which
            // repeats until it is granted or the system stops asking, and only then is the dialog
            // shown.
            if (allPermissionsGranted) deviceId = telephonyManager.getDeviceId();
            else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) ActivityCompat.requestPermissions(this, requiredPermissions, 1);
            else {
                // Only the positive "Settings" button stays visible, and setCancelable(false)
                // stops back from dismissing the dialog.
                View dialogAlertView = getLayoutInflater().inflate(R.layout.dialog_alert, null);
                AppCompatButton positiveButton = dialogAlertView.findViewById(R.id.positiveButton);
                AppCompatButton negativeButton = dialogAlertView.findViewById(R.id.negativeButton);
                negativeButton.setVisibility(View.GONE);
                TextView title = dialogAlertView.findViewById(R.id.title);
                TextView message = dialogAlertView.findViewById(R.id.message);
                title.setText("Permission Required");
                message.setText("Permission is required for login.");
                positiveButton.setText("Settings");
                positiveButton.setOnClickListener(new SignupClickListener(this, 2));
                DialogBuilder builder = new DialogBuilder(context);
                builder.setView(dialogAlertView);
                builder.setCancelable(false);
                permissionDialog = builder.create();
                permissionDialog.show();
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Coming back with the permission now granted closes the blocking dialog and reads the ID
        // that the refusal had left empty.
        if (permissionDialog != null && permissionDialog.isShowing() && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            permissionDialog.dismiss();
            deviceId = telephonyManager.getDeviceId();
        }
    }

}
