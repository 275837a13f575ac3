package channels;

import android.app.NotificationChannel;

/** Turns on vibration for the push-message channel, whose pattern the caller sets. */
public final class ChannelConfigurator {

    public static void configure(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
