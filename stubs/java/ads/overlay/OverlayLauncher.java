// Stand-in for the ads SDK's overlay launcher: starts the activity the launch info names.
package ads.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class OverlayLauncher {
    /** Starts header.intent, or a view of header.a (url) of type header.b in package header.c; false when nothing can show it. */
    public static boolean launch(Context context, AdLauncherIntentInfoParcel header, Object launcher, OverlayStateListener listener) {
        Intent intent = header.intent;
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(header.url == null ? null : Uri.parse(header.url), header.mimeType);
            if (header.packageName != null) intent.setPackage(header.packageName);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
