/*
 * Handles the forgot-password screen's two buttons, chosen by mode. Mode 0 copies the mobile
 * number into the activity and validates it. It then sends a forgotPassword request, and
 * ScreenReplyListener with code 9 gets the reply; an invalid number puts an error on the input
 * instead. Any other mode goes back to login and forwards the extras that menuSource calls for.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.ScreenReplyListener;

import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.activity.ForgotActivity;
import com.dorvano.omdigitalstudy.activity.LoginActivity;

import java.util.HashMap;

public final class ForgotClickListener implements View.OnClickListener
{
    public final int mode;

    public final ForgotActivity activity;

    public ForgotClickListener(ForgotActivity activity, int mode)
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
                activity.mobileNumber=activity.mobileInput.getText().toString();
                // Both checks must pass: exactly 10 characters and a match of mobilePattern. For
                // example, a nine-digit entry fails the length test before the pattern is tried.
                if (activity.mobileNumber.length()==10 && activity.mobileNumber.matches(activity.mobilePattern))
                {
                    // startRequest takes the progress dialog and returns the parameter map that
                    // the request then sends.
                    HashMap map= AppHelpers.startRequest(activity.progressDialog);
                    map.put("mobile_no",activity.mobileNumber);
                    new BackendRequest(activity.context,"https://admin.learning.example/mobileapp/forgotPassword",map,new ScreenReplyListener(activity,9)).send();
                } else {
                    activity.mobileInput.setError("Enter Valid Mobile Number");
                    activity.mobileInput.requestFocus();
                }
                break;

            default:
                Intent intent=new Intent(activity, LoginActivity.class);
                // menuSource "0" forwards c_id and category, and "3" or "4" also forward type,
                // amount and description. Any other value forwards none of these, but menu is set
                // in every case.
                if(activity.menuSource.equals("0"))
                {
                    intent.putExtra("c_id",activity.getIntent().getStringExtra("c_id"));
                    intent.putExtra("category",activity.getIntent().getStringExtra("category"));
                }
                else if(activity.menuSource.equals("3") || activity.menuSource.equals("4"))
                {
                    intent.putExtra("c_id",activity.getIntent().getStringExtra("c_id"));
                    intent.putExtra("category",activity.getIntent().getStringExtra("category"));
                    intent.putExtra("type",activity.getIntent().getStringExtra("type"));
                    intent.putExtra("amount",activity.getIntent().getStringExtra("amount"));
                    intent.putExtra("description",activity.getIntent().getStringExtra("description"));
                }
                intent.putExtra("menu",activity.menuSource);
                activity.finish();
                activity.startActivity(intent);
                break;
         }
    }
}
