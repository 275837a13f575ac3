// Stand-in for Play services' availability helper: the resolution intent for an error code, and the error dialogs.
package playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public class GoogleApiAvailability {
    /** For a missing (1), outdated (2) or disabled (3) Play services: its store page; null for other codes. */
    public Intent getErrorResolutionIntent(int code, Activity activity, String tag) {
        return code >= 1 && code <= 3 ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")) : null;
    }

    /** Shows the error dialog for the code, with a button that opens the resolution. */
    public void showErrorDialogFragment(Activity activity, LifecycleFragment fragment, int code, DialogInterface.OnCancelListener listener) {
        Intent resolution = getErrorResolutionIntent(code, activity, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(ConnectionErrorMessages.getErrorMessage(activity, code))
                .setPositiveButton("OK", (d, which) -> { if (resolution != null) fragment.startActivityForResult(resolution, 2); }).create();
        showDialog(activity, dialog, "GooglePlayServicesErrorDialog", listener);
    }

    public static void showDialog(Activity activity, AlertDialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        dialog.show();
    }
}
