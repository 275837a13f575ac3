/*
 * Treats two taps within 200 ms as a double tap and then calls YoutubePlayerActivity.seekPlayer:
 * with 1 for mode 0 (logged as PositiveDouble) and with 0 for any other mode. The mode and
 * activity come from YoutubeDoubleClickListener, the class that onClick casts itself to.
 */
package app.listeners;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

public abstract class DoubleClickListener implements View.OnClickListener
{
    public long lastClickTime=0;

    @Override
    public final void onClick(View v)
    {
        // A second tap within 200 ms counts as a double tap
        if (SystemClock.elapsedRealtime()-lastClickTime<200)
        {
            YoutubeDoubleClickListener listener=(YoutubeDoubleClickListener) this;
            switch (listener.mode) {
                case 0: {
                    Log.d("Debug", "PositiveDouble");
                    YoutubePlayerActivity.seekPlayer(listener.activity, 1);
                    break;
                }
                default:
                {
                    Log.d("Debug", "NegativeDouble");
                    YoutubePlayerActivity.seekPlayer(listener.activity, 0);
                    break;
                }
            }
        }
        // Updated on every tap, including the second of a pair, so a third quick tap counts as
        // another double tap.
        lastClickTime= SystemClock.elapsedRealtime();
    }
}
