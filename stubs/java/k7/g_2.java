// Stand-in for Play services' availability helper: the resolution intent for an error code, and the error dialogs.
package k7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class g_2 {
    /** For a missing (1), outdated (2) or disabled (3) Play services: its store page; null for other codes. */
    public Intent b(int code, Activity activity, String tag) {
        return code >= 1 && code <= 3 ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")) : null;
    }

    /** Shows the error dialog for the code, with a button that opens the resolution. */
    public void h(Activity activity, m7.k_2 fragment, int code, DialogInterface.OnCancelListener listener) {
        Intent resolution = b(code, activity, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(n7.q.e(activity, code))
                .setPositiveButton("OK", (d, which) -> { if (resolution != null) fragment.startActivityForResult(resolution, 2); }).create();
        g(activity, dialog, "GooglePlayServicesErrorDialog", listener);
    }

    public static void g(Activity activity, AlertDialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        dialog.show();
    }
}
