package app.dialog;

import android.content.DialogInterface;

/**
 * The "no" button of a confirm dialog: it only closes the dialog.
 */
public final class NegativeClickHandler implements DialogInterface.OnClickListener {

    public NegativeClickHandler(Object owner, int mode) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
