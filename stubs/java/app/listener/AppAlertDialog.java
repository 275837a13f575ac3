// Stand-in for appcompat's AlertDialog, with the extra close names the screens call.
package app.listener;

import android.app.AlertDialog;
import android.content.Context;

public class AppAlertDialog extends AlertDialog {

    public AppAlertDialog(Context context) {
        super(context);
    }

    public void dismissDialog() {
        dismiss();
    }

    public void close() {
        dismiss();
    }
}
