/*
 * Offers two social sign-in buttons plus links to sign-up and login, and registers a
 * Google-signed-in user with the backend. onCreate starts a Firebase instance-id request and reads
 * the device ID as SignupActivity does: ANDROID_ID on Android 10 and later, otherwise the
 * telephony ID behind READ_PHONE_STATE. A Google result under request code 9001 fills userName and
 * userEmail and calls registerSocialUser, which posts them with idToken and deviceId.
 * SocialLoginCallback receives both the instance-id result and the backend reply. openNextScreen
 * moves on to SignupActivity or LoginActivity with extras chosen by menuSource.
 */
package com.dorvano.omdigitalstudy.activity;


import android.Manifest;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.MessageHelper;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.AppHelpers;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import app.listener.DialogBuilder;
import app.listener.AppAlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import callbacks.ActivityResultHandler;
import callbacks.CallbackRegistry;

import signin.SignInResult;


import tasks.TaskResult;


import java.util.HashMap;

import api.StatusException;

import errors.ExceptionFactory;

import platform.DefaultApp;

import androidx.core.app.ActivityCompat;

import app.listeners.SocialLoginCallback;
import app.listeners.SocialLoginClickListener;

public class SocialLoginActivity extends AppCompatActivity {

    public SocialLoginActivity context;
    public session.SessionManager helper;
    public RelativeLayout rootLayout;
    public ProgressDialog progressDialog;
    public CallbackRegistry requestRegistry;
    /**
     * idToken and deviceId start as "" and are sent as they stand when registerSocialUser runs;
     * userName, userEmail and menuSource start null.
     */
    public String idToken = "", deviceId = "", userName, userEmail, menuSource;
    public final static String[] requiredPermissions = {Manifest.permission.READ_PHONE_STATE};
    public TelephonyManager telephonyManager;
    public AppAlertDialog permissionDialog;
    public MessageHelper toastHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login);

        context = this;
        progressDialog = ProgressDialogs.create(this);
        toastHelper = new MessageHelper(11);
        rootLayout = findViewById(R.id.rlRoot);
        helper = new session.SessionManager(context);
        // openNextScreen calls equals on this value, so the launching intent must supply "menu".
        menuSource = getIntent().getStringExtra("menu");

        FirebaseInstanceId.getInstance(DefaultApp.instance()).getInstanceId().addOnCompleteListener(new SocialLoginCallback(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) ActivityCompat.requestPermissions(this, requiredPermissions, 1);
            else deviceId = telephonyManager.getDeviceId();
        }

        // The buttons use modes 0 to 3 in this order; the permission dialog's button uses 4.
        findViewById(R.id.btnFacebook).setOnClickListener(new SocialLoginClickListener(this, 0));
        findViewById(R.id.btnGoogle).setOnClickListener(new SocialLoginClickListener(this, 1));
        findViewById(R.id.btnSignUp).setOnClickListener(new SocialLoginClickListener(this, 2));
        findViewById(R.id.txtLogin).setOnClickListener(new SocialLoginClickListener(this, 3));
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Result of the Google sign-in screen
        if (requestCode == 9001) {
            // A null intent yields an internal error. A missing account keeps the returned status,
            // or an internal error if none came back. A present account counts as success whatever
            // status was returned.
            Status failedStatus = Status.RESULT_INTERNAL_ERROR;
            SignInResult result;
            if (intent == null) result = new SignInResult(null, failedStatus);
            else {
                Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (signedInAccount == null) result = new SignInResult(null, status != null ? status : failedStatus);
                else result = new SignInResult(signedInAccount, Status.RESULT_SUCCESS);
            }
            Status resultStatus = result.status;
            TaskResult task;
            GoogleSignInAccount resultAccount;
            // A status code of zero or below means the sign-in succeeded
            if (resultStatus.statusCode <= 0 && (resultAccount = result.account) != null) task = Tasks.forResult(resultAccount);
            else {
                // A failure becomes a task holding a StatusException built from the status, so
                // both outcomes are read through the same getResult call below.
                StatusException exception = ExceptionFactory.fromStatus(resultStatus);
                task = new TaskResult();
                task.setException(exception);
            }
            try {
                // getResult rethrows the stored exception, sending failures to the catch, which
                // only logs the status code and registers nothing. On success the account's email
                // and display name are stored before registering.
                GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(StatusException.class);
                userEmail = account.email;
                userName = account.displayName;
                registerSocialUser();
            } catch (StatusException e) {
                Log.e("googleError", String.valueOf(e.status.statusCode));
            }
        } else {
            // Other request codes are tried first in this instance's registry and then in the
            // class-wide registry, read while holding the lock on CallbackRegistry.class; a code
            // found in neither is ignored.
            ActivityResultHandler activityCallback = (ActivityResultHandler) requestRegistry.callbacks.get(requestCode);
            if (activityCallback != null) activityCallback.onResult(intent, resultCode);
            else {
                Integer key = requestCode;
                ActivityResultHandler globalCallback;
                synchronized (CallbackRegistry.class) {
                    globalCallback = (ActivityResultHandler) CallbackRegistry.staticCallbacks.get(key);
                }
                if (globalCallback != null) globalCallback.onResult(intent, resultCode);
            }
        }
    }


    @Override
    public final void onRequestPermissionsResult(final int requestCode,
                                                 @NonNull final String[] permissions,
                                                 @NonNull final int[] grantResults) {

        // Same handling as SignupActivity: an empty result counts as refusal, and a refusal that
        // still allows a rationale re-requests at once. Otherwise a non-cancelable dialog appears
        // whose Settings button uses SocialLoginClickListener mode 4.
        if (requestCode == 1) {
            Log.e("Permission Message", "Received response for all permissions request.");
            boolean allPermissionsGranted = grantResults.length >= 1;

            for (final int grantResult : grantResults)
                if (grantResult != PackageManager.PERMISSION_GRANTED) allPermissionsGranted = false;

            if (allPermissionsGranted) deviceId = telephonyManager.getDeviceId();
            else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) ActivityCompat.requestPermissions(this, requiredPermissions, 1);
            else {
                View dialogAlertView = getLayoutInflater().inflate(R.layout.dialog_alert, null);
                AppCompatButton positiveButton = dialogAlertView.findViewById(R.id.positiveButton);
                AppCompatButton negativeButton = dialogAlertView.findViewById(R.id.negativeButton);
                negativeButton.setVisibility(View.GONE);
                TextView title = dialogAlertView.findViewById(R.id.title);
                TextView message = dialogAlertView.findViewById(R.id.message);
                title.setText("Permission Required");
                message.setText("Permission is required for login.");
                positiveButton.setText("Settings");
                positiveButton.setOnClickListener(new SocialLoginClickListener(this, 4));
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
        // The nested ifs act as one && chain: the dialog exists, is showing, and the permission is
        // now granted.
        if (permissionDialog != null) if (permissionDialog.isShowing()) if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            permissionDialog.dismiss();
            deviceId = telephonyManager.getDeviceId();
        }
    }

    public final void registerSocialUser() {
        // The parameter map comes from AppHelpers.startRequest, which is given the progress
        // dialog; status is always sent as "0".
        HashMap map = AppHelpers.startRequest(progressDialog);
        map.put("name", userName);
        map.put("email", userEmail);
        map.put("tokenid", idToken);
        map.put("deviceid", deviceId);
        map.put("status", "0");
        // The reply goes to a new SocialLoginCallback for this activity, the same callback class
        // passed the instance-id result in onCreate.
        new com.facebook.BackendRequest(context, "https://admin.learning-portal.example/mobileapp/socialUser", map, new SocialLoginCallback(this)).send();
    }

    /**
     * Any screenName other than "signup" opens LoginActivity. menuSource "0" forwards c_id and
     * category, "3" or "4" also forward type, amount and description, and any other value forwards
     * none of them. menu itself is always passed on. For example, "4" with "login" opens
     * LoginActivity carrying all five extras plus menu "4".
     */
    public static void openNextScreen(@NonNull final SocialLoginActivity socialLoginActivity, final String screenName) {
        Intent intent;
        if (screenName.equals("signup")) intent = new Intent(socialLoginActivity.context, SignupActivity.class);
        else intent = new Intent(socialLoginActivity.context, LoginActivity.class);
        if (socialLoginActivity.menuSource.equals("0")) {
            intent.putExtra("c_id", socialLoginActivity.getIntent().getStringExtra("c_id"));
            intent.putExtra("category", socialLoginActivity.getIntent().getStringExtra("category"));
        } else if(socialLoginActivity.menuSource.equals("3") || socialLoginActivity.menuSource.equals("4")) {
            intent.putExtra("c_id", socialLoginActivity.getIntent().getStringExtra("c_id"));
            intent.putExtra("category", socialLoginActivity.getIntent().getStringExtra("category"));
            intent.putExtra("type", socialLoginActivity.getIntent().getStringExtra("type"));
            intent.putExtra("amount", socialLoginActivity.getIntent().getStringExtra("amount"));
            intent.putExtra("description", socialLoginActivity.getIntent().getStringExtra("description"));
        }
        intent.putExtra("menu", socialLoginActivity.menuSource);
        socialLoginActivity.finish();
        socialLoginActivity.startActivity(intent);
    }

}
