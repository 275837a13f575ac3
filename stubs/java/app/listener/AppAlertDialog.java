// Stand-in for appcompat's AlertDialog.
package app.listener;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Extends the framework AlertDialog, unlike appcompat's, which extends AppCompatDialog.
 */
public class AppAlertDialog extends AlertDialog {

    public AppAlertDialog(Context context) {
        super(context);
    }
}
