// Stand-in for androidx.core's NotificationCompat: its Builder and BigPictureStyle, under the names
// MyFirebaseMessagingService uses.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationCompat {

    public static class Builder {
        public final Context context;
        public final String channelId;
        /** Holds the small icon. */
        public final Notification notification = new Notification();
        public CharSequence contentTitle, contentText;
        public PendingIntent contentIntent;
        public boolean autoCancel;
        public Uri sound;
        public BigPictureStyle style;
        public Bitmap largeIcon;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Text cut to the 5120 characters a notification keeps. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        /**
         * Returns void, whereas the androidx setters return the builder so calls can be chained.
         */
        public void setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
        }

        public void setSound(Uri sound) {
            this.sound = sound;
        }

        public void setStyle(BigPictureStyle style) {
            this.style = style;
        }

        public void setLargeIcon(Bitmap largeIcon) {
            this.largeIcon = largeIcon;
        }

        /** The real notification. */
        public Notification build() {
            // Uses the API 26 channel constructor, where androidx also builds on older levels.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent)
                    .setAutoCancel(autoCancel).setSound(sound).setLargeIcon(largeIcon);
            if (style != null) builder.setStyle(style.build());
            return builder.build();
        }
    }

    public static class BigPictureStyle {
        /** The picture shown when expanded. */
        public IconCompat picture;
        /** The large icon shown when expanded, used when bigLargeIconSet is set. */
        public IconCompat bigLargeIcon;
        public boolean bigLargeIconSet;

        Notification.Style build() {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle();
            if (picture != null) style.bigPicture((Bitmap) picture.mObj1);
            if (bigLargeIconSet) style.bigLargeIcon(bigLargeIcon == null ? null : (Bitmap) bigLargeIcon.mObj1);
            return style;
        }
    }
}
