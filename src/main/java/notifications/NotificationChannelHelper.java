/*
 * createChannel builds a high-importance channel and each setup method changes one flag on a
 * channel passed in, so a caller creates the channel first and applies the setups before
 * registering it, since Android keeps a registered channel's settings.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the push-message channel: high importance, lights, badge, do-not-disturb bypass, and
 * full content on the lock screen.
 */
public final class NotificationChannelHelper {

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setupLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setupBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setupBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void setupLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
