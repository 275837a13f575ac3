// Stand-in for appcompat's AlertDialog.Builder, with the calls the screens make.
package app.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import support.AlertParams;

public class DialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    /** The negative button, called without a text, reads "Cancel". */
    public DialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
        // appcompat's Builder has no setNegativeButton without a text; there the caller always
        // supplies the text.
        params.negativeText = "Cancel";
        params.negativeListener = listener;
        return this;
    }

    /** A real dialog carrying the collected view, title, message and buttons. */
    public AppAlertDialog create() {
        AppAlertDialog dialog = new AppAlertDialog(context);
        if (params.title != null) dialog.setTitle(params.title);
        if (params.message != null) dialog.setMessage(params.message);
        if (params.view != null) dialog.setView(params.view);
        if (params.positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        if (params.negativeText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        // appcompat's create also sets cancel-on-touch-outside when cancelable, plus cancel,
        // dismiss and key listeners, which this stub never sets.
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
