// Stand-in for a dialog fragment's hold on its dialog, as ClickDispatcher mode 4 dismisses it.
package dialog;

import android.app.Dialog;

public class DialogHolder {
    public Dialog dialog;
}
