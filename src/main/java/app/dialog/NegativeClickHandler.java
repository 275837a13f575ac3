package app.dialog;

import android.content.DialogInterface;

/**
 * The "no" button of a confirm dialog: it only closes the dialog.
 */
public final class NegativeClickHandler implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int mode;

    public NegativeClickHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
