// Stand-in for the dialog controller (appcompat) whose scroll indicators app.listener.ScrollIndicatorRunnable updates.
package app.listener;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertController {
    public View primaryContent;
    public View secondaryContent;
    /** The dialog's buttons, the message each click sends, and the handler that then closes owner. */
    public View firstButton, secondButton, thirdButton;
    public Message firstButtonMessage, secondButtonMessage, thirdButtonMessage;
    public Handler handler;
    public Object owner;

    /** Shows each indicator while the content can still scroll its way. */
    public static void updateIndicators(View content, View up, View down) {
        if (up != null) up.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        if (down != null) down.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
}
