// Stand-in for androidx.core's NotificationCompat.Builder, under the names MyFirebaseMessagingService uses.
package y;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class s_2 {
    public final Context context;
    public final String channelId;
    /** Holds the small icon. */
    public final Notification s = new Notification();
    /** Title and text. */
    public CharSequence e, f;
    public PendingIntent g;
    public boolean autoCancel;
    public Uri sound;
    public q style;
    public Bitmap largeIcon;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Text cut to the 5120 characters a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void e(Uri sound) {
        this.sound = sound;
    }

    public void f(q style) {
        this.style = style;
    }

    public void d(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    /** The real notification. */
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(s.icon).setContentTitle(e).setContentText(f).setContentIntent(g)
                .setAutoCancel(autoCancel).setSound(sound).setLargeIcon(largeIcon);
        if (style != null) builder.setStyle(style.build());
        return builder.build();
    }
}
