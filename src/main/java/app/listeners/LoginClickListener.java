/*
 * Handles the login screen's buttons, chosen by mode. Mode 0 copies the mobile number and password
 * into the activity and validates them. It then sends a loginUser request that includes the token
 * and device id, and ScreenReplyHandler with code 6 gets the reply. Modes 1 and 2 close this
 * screen and open sign-up or forgot-password, forwarding the extras that menu calls for. Any other
 * mode opens this app's system settings page.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.activity.ForgotActivity;
import com.dorvano.omdigitalstudy.activity.LoginActivity;
import com.dorvano.omdigitalstudy.activity.SignupActivity;

import java.util.HashMap;

public final class LoginClickListener implements View.OnClickListener
{
    public final int mode;

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int mode)
    {
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v)
    {
         switch (mode)
         {
            case 0:
                activity.mobile=activity.mobileInput.getText().toString();
                activity.password=activity.passwordInput.getText().toString();
                // The number is checked before the password, so when both are wrong only the
                // mobile field shows an error. The number must be exactly 10 characters and match
                // mobileRegex.
                if (activity.mobile.length()==10 && activity.mobile.matches(activity.mobileRegex))
                {
                    // Any non-empty password is accepted here; no length or content rule is
                    // applied.
                    if (!activity.password.isEmpty())
                    {
                        HashMap map= AppHelpers.startRequest(activity.progressDialog);
                        map.put("mobile_no",activity.mobile);
                        map.put("password",activity.password);
                        // idToken and deviceId come from activity fields, and this listener never
                        // sets them.
                        map.put("tokenid",activity.idToken);
                        map.put("deviceid",activity.deviceId);
                        new BackendRequest(activity.activity,"https://admin.learning.example/mobileapp/loginUser",map,new ScreenReplyHandler(activity,6)).send();
                    }
                    else {
                        activity.passwordInput.setError("Enter Password");
                        activity.passwordInput.requestFocus();
                    }
                }
                else {
                    activity.mobileInput.setError("Enter Valid Mobile Number");
                    activity.mobileInput.requestFocus();
                }
                break;

            case 1:
                Intent intent=new Intent(activity.activity, SignupActivity.class);
                // Forwards the same way as ForgotClickListener: menu "0" passes c_id and category,
                // and "3" or "4" also add type, amount and description.
                if(activity.menu.equals("0"))
                {
                    intent.putExtra("c_id",activity.getIntent().getStringExtra("c_id"));
                    intent.putExtra("category",activity.getIntent().getStringExtra("category"));
                }
                else if(activity.menu.equals("3") || activity.menu.equals("4"))
                {
                    intent.putExtra("c_id",activity.getIntent().getStringExtra("c_id"));
                    intent.putExtra("category",activity.getIntent().getStringExtra("category"));
                    intent.putExtra("type",activity.getIntent().getStringExtra("type"));
                    intent.putExtra("amount",activity.getIntent().getStringExtra("amount"));
                    intent.putExtra("description",activity.getIntent().getStringExtra("description"));
                }
                intent.putExtra("menu",activity.menu);
                // finish comes before startActivity, so login leaves the back stack and pressing
                // Back in sign-up does not return here.
                activity.finish();
                activity.startActivity(intent);
                break;

            case 2:
                Intent forgotIntent=new Intent(activity, ForgotActivity.class);
                // c_id and category go along, so that forgot-password passes them back to login.
                forgotIntent.putExtra("c_id",activity.getIntent().getStringExtra("c_id"));
                forgotIntent.putExtra("category",activity.getIntent().getStringExtra("category"));
                // Unlike sign-up, c_id and category are sent for every menu value; only the
                // purchase extras depend on menu.
                if(activity.menu.equals("3") || activity.menu.equals("4"))
                {
                    forgotIntent.putExtra("type",activity.getIntent().getStringExtra("type"));
                    forgotIntent.putExtra("amount",activity.getIntent().getStringExtra("amount"));
                    forgotIntent.putExtra("description",activity.getIntent().getStringExtra("description"));
                }
                forgotIntent.putExtra("menu",activity.menu);
                activity.finish();
                activity.startActivity(forgotIntent);
                break;

            default:
                 // The package URI from Uri.fromParts points the application details screen at
                 // this app.
                 Intent settingsIntent = new Intent();
                 settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                 settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                 activity.startActivity(settingsIntent);
                 break;
         }
    }
}
