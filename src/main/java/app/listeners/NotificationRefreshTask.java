/*
 * Work posted to toggle the notification screen's pull-to-refresh spinner: mode 0 hides the error
 * text and starts the spinner, and any other mode stops it.
 */
package app.listeners;

import android.view.View;

import com.dorvano.omdigitalstudy.activity.NotificationActivity;

public final class NotificationRefreshTask implements Runnable
{
    public final int mode;

    public final NotificationActivity activity;

    public NotificationRefreshTask(NotificationActivity activity,int mode)
    {
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public final void run()
    {
         switch (mode)
         {
            // The error text is hidden only when refreshing starts; stopping leaves it as it is.
            case 0:
                activity.errorText.setVisibility(View.GONE);
                activity.refreshLayout.setRefreshing(true);
                break;

            default:
                activity.refreshLayout.setRefreshing(false);
                break;
         }
    }
}
