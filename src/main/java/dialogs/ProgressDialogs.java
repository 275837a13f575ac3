package dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Builds the "Please wait..." dialog a screen shows while a request runs. It is not shown here,
 * and back or an outside tap does not close it.
 */
public final class ProgressDialogs {

    public static ProgressDialog create(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public static ProgressDialog setup(Activity activity) {
        return create(activity);
    }

    public static ProgressDialog createProgressDialog(Context context) {
        return create(context);
    }
}
