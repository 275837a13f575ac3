// Stand-in for the alert dialog builder's parameters (appcompat's AlertController.AlertParams).
package support;

import android.content.DialogInterface;
import android.view.View;

/** What a DialogBuilder collects until create(). */
public class AlertParams {
    public CharSequence title, message, positiveText, negativeText;
    public DialogInterface.OnClickListener positiveListener, negativeListener;
    public View view;
    public boolean cancelable = true;
}
