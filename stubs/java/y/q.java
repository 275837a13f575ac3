// Stand-in for androidx.core's NotificationCompat.BigPictureStyle.
package y;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public class q {
    /** The picture shown when expanded. */
    public IconCompat b;
    /** The large icon shown when expanded, used when d is set. */
    public IconCompat c;
    public boolean d;

    Notification.Style build() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        if (b != null) style.bigPicture((Bitmap) b.b);
        if (d) style.bigLargeIcon(c == null ? null : (Bitmap) c.b);
        return style;
    }
}
