/*
 * Handles taps on the sign-up screen. Mode 0 copies the four text fields into the activity's
 * pending values and validates them in the order name, mobile, email, password. If all pass, it
 * posts them with the token and device id to the sign-up endpoint; otherwise it marks the first
 * failing field. Mode 1 goes to the login screen with the extras the current menu source needs.
 * Any other mode opens the system app-details settings page for this package.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.callback.ResponseHandler;

import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.activity.LoginActivity;
import com.dorvano.omdigitalstudy.activity.SignupActivity;

import java.util.HashMap;

public final class SignupClickListener implements View.OnClickListener
{
    /**
     * 0 is submit, 1 is the switch to login, and anything else is the settings shortcut.
     */
    public final int mode;
    public final SignupActivity activity;

    public SignupClickListener(SignupActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0:
            {
                // The values are stored on the activity, so they stay readable there after this
                // call returns.
                activity.pendingName = activity.nameField.getText().toString();
                activity.pendingMobile = activity.mobileField.getText().toString();
                activity.pendingEmail = activity.emailField.getText().toString();
                activity.pendingPassword = activity.passwordField.getText().toString();

                // The first invalid field gets the error and the focus
                View invalidField;

                // The checks are nested, so only the first failing field gets an error. For
                // example, a valid name with a 9-digit mobile number sets "Enter Valid Mobile
                // Number" and never checks email or password.
                if (!activity.pendingName.isEmpty() && activity.pendingName.matches(activity.namePattern))
                {
                    // Exactly 10 characters are required before the pattern is tried, so "98765"
                    // fails here whatever mobilePattern accepts.
                    if (activity.pendingMobile.length() == 10 && activity.pendingMobile.matches(activity.mobilePattern))
                    {
                        if (!activity.pendingEmail.isEmpty() && activity.pendingEmail.matches(activity.emailPattern))
                        {
                            // The password is only checked for being non-empty; no pattern applies
                            // to it.
                            if (!activity.pendingPassword.isEmpty())
                            {
                                // The progress dialog goes to the helper, and the map it returns
                                // receives the request fields.
                                HashMap postParam = AppHelpers.startRequest(activity.progressDialog);
                                postParam.put("name", activity.pendingName);
                                postParam.put("email", activity.pendingEmail);
                                postParam.put("mobile_no", activity.pendingMobile);
                                postParam.put("password", activity.pendingPassword);
                                postParam.put("tokenid", activity.idToken);
                                postParam.put("deviceid", activity.deviceId);

                                new com.facebook.BackendRequest(activity.context, "https://admin.learning.example/mobileapp/signupUser",
                                        postParam, new ResponseHandler(activity, 20)).send();
                                // Returning here skips requestFocus, which only runs after a
                                // validation failure.
                                return;
                            }
                            activity.passwordField.setError("Enter Password");
                            invalidField = activity.passwordField;
                        }
                        else
                        {
                            activity.emailField.setError("Enter Valid Email ID");
                            invalidField = activity.emailField;
                        }
                    }
                    else
                    {
                        activity.mobileField.setError("Enter Valid Mobile Number");
                        invalidField = activity.mobileField;
                    }
                }
                else
                {
                    activity.nameField.setError("Enter Your Name");
                    invalidField = activity.nameField;
                }

                // Every path that does not return assigns invalidField, so it is always set here.
                invalidField.requestFocus();
                break;
            }

            case 1:
            {
                Intent loginIntent = new Intent(activity.context, LoginActivity.class);
                // Menu source "0" passes course id and category, and "3" or "4" also pass type,
                // amount and description. Any other value passes only the menu extra below.
                if (activity.menuSource.equals("0"))
                {
                    loginIntent.putExtra("c_id", activity.getIntent().getStringExtra("c_id"));
                    loginIntent.putExtra("category", activity.getIntent().getStringExtra("category"));
                }
                else if (activity.menuSource.equals("3") || activity.menuSource.equals("4"))
                {
                    loginIntent.putExtra("c_id", activity.getIntent().getStringExtra("c_id"));
                    loginIntent.putExtra("category", activity.getIntent().getStringExtra("category"));
                    loginIntent.putExtra("type", activity.getIntent().getStringExtra("type"));
                    loginIntent.putExtra("amount", activity.getIntent().getStringExtra("amount"));
                    loginIntent.putExtra("description", activity.getIntent().getStringExtra("description"));
                }

                loginIntent.putExtra("menu", activity.menuSource);
                // The sign-up screen is finished before login starts, so going back from login
                // does not return here.
                activity.finish();
                activity.startActivity(loginIntent);
                break;
            }

            default:
            {
                Intent settingsIntent = new Intent();
                // The app is identified by a package: URI built from its package name.
                settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

                Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
                settingsIntent.setData(packageUri);
                activity.startActivity(settingsIntent);
                break;
            }
        }
    }
}
