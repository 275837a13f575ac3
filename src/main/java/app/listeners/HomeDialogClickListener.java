/*
 * Answers buttons on the home screen's dialogs, chosen by mode. 0 cancels the dialog and 1
 * dismisses it. 2 asks for the notification permission. Any other mode cancels the dialog, logs
 * the user out and refreshes the navigation menu.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.dorvano.omdigitalstudy.activity.HomeActivity;

import androidx.core.app.ActivityCompat;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;

    public final HomeActivity activity;

    public HomeDialogClickListener(HomeActivity activity, int mode)
    {
        this.mode=mode;
        this.activity=activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (mode)
        {
            case 0:
                dialog.cancel();
                break;

            case 1:
                dialog.dismiss();
                break;

            case 2:
                // The request code 23 identifies this request when the result returns to the
                // activity. The dialog is left open.
                ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.POST_NOTIFICATIONS }, 23);
                break;

            default:
                dialog.cancel();
                activity.session.logout();
                activity.updateNavMenu();
                break;
        }
    }
}
