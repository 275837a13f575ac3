/*
 * Handles taps on the splash screen and its alert dialog. Modes 0 and 1 close the alert and finish
 * the whole task with finishAffinity. Mode 2 replaces the splash with the home screen. Any other
 * mode closes the alert and opens the store page built from the package name. The dialog modes do
 * nothing while the alert is not showing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.SplashActivity;

public final class SplashClickListener implements View.OnClickListener
{
    public final int mode;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int mode) {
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
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                if (activity.alertDialog.isShowing())
                {
                    activity.alertDialog.cancel();
                    activity.finishAffinity();
                }
                break;
            }

            case 1:
            {
                if (activity.alertDialog.isShowing())
                {
                    activity.alertDialog.cancel();
                    activity.finishAffinity();
                }
                break;
            }

            case 2:
            {
                Intent intent = new Intent(activity.context, HomeActivity.class);
                // Finishing before home starts keeps the splash out of the back stack.
                activity.finish();
                activity.startActivity(intent);
                break;
            }

            default:
            {
                if (activity.alertDialog.isShowing()) {
                    activity.alertDialog.cancel();
                    String appPackageName = activity.context.getPackageName();
                    // The view intent opens the store page for this app's package name, and the
                    // splash is finished first.
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    activity.finish();
                    activity.startActivity(storeIntent);
                }
                break;
            }
        }
    }
}
