/*
 * Handles clicks on the home screen's controls, chosen by mode. Modes 0 to 2 act on the exit
 * dialog: 0 quits the app, 1 only closes the dialog, and 2 closes it and opens the app's store
 * page. Mode 3 opens the navigation drawer and mode 5 opens a web page in a browser tab. Mode 4
 * and the default open notifications or the profile when the session is logged in, and social
 * login otherwise.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import browser.TabIntentBuilder;

import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.NotificationActivity;
import com.dorvano.omdigitalstudy.activity.ProfileActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;

public final class HomeDrawerClickListener implements View.OnClickListener
{
    public final int mode;
    public final HomeActivity activity;

    public HomeDrawerClickListener(HomeActivity activity, int mode)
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
                // finishAffinity runs only while the dialog is showing, so a click that arrives
                // after it has closed does nothing.
                if (activity.exitDialog.isShowing())
                {
                    activity.exitDialog.cancel();
                    activity. finishAffinity();
                }
                break;

            case 1:
                if (activity.exitDialog.isShowing())
                {
                    activity.exitDialog.cancel();
                }
                break;

            case 2:
                if (activity.exitDialog.isShowing())
                {
                    activity.exitDialog.cancel();
                }
                // The market scheme needs an installed app that handles it. If there is none,
                // startActivity throws ActivityNotFoundException and a toast is shown instead.
                Uri uri = Uri.parse("market://details?id="+activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity.context,"App is not found on play store.",Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:
                DrawerLayout drawer=activity.drawer;
                final int drawerGravity = Gravity.START;
                // The drawer needs a child at the start edge; without one this throws
                // IllegalArgumentException rather than doing nothing.
                View drawerView = drawer.findDrawerWithGravity(drawerGravity);
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity "+DrawerLayout.gravityToString(drawerGravity));
                }
                drawer.openDrawer(drawerView);
                break;

            case 4:
                Intent notificationsIntent;
                if (activity.session.isLoggedIn())
                {
                    notificationsIntent=new Intent(activity.context, NotificationActivity.class);
                }
                else {
                    // Logged-out users go to social login with menu "nav", and with c_id and
                    // category set to the literal string "null", not to a null value.
                    notificationsIntent=new Intent(activity.context, SocialLoginActivity.class);
                    notificationsIntent.putExtra("menu","nav");
                    notificationsIntent.putExtra("c_id","null");
                    notificationsIntent.putExtra("category","null");
                }
                activity.startActivity(notificationsIntent);
                break;

            case 5:
                // A new builder and tab intent are made on each click.
                new TabIntentBuilder().build().open(activity.context, Uri.parse("https://vendor.example/"));
                break;

            default:
                Intent profileIntent;
                if (activity.session.isLoggedIn())
                {
                    profileIntent=new Intent(activity.context, ProfileActivity.class);
                }
                else {
                    profileIntent=new Intent(activity.context, SocialLoginActivity.class);
                    profileIntent.putExtra("menu","nav");
                    profileIntent.putExtra("c_id","null");
                    profileIntent.putExtra("category","null");
                }
                activity.startActivity(profileIntent);
                break;
        }
    }
}
