/*
 * Handles a click in a debug options dialog by matching the clicked index against the three option
 * indexes fixed at construction. The info option opens an "Ad Information" dialog that lists the
 * query parameters held in the helper's debugInfo. Its Share button goes to DialogClickHandler and
 * its Close button to NoOpClickListener. The other two options queue a DebugModeTask in the
 * background. An index matching none of the options does nothing, and when indexes coincide the
 * info option is checked first.
 */
package ads.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import app.core.AdLogHelper;

import com.google.android.gms.internal.ads.AdExecutors;

import java.util.HashMap;

public final class DebugOptionListener implements DialogInterface.OnClickListener {
    public final AdDebugHelper adInfo;
    public final int creativePreviewOption;
    public final int infoOption;
    public final int troubleshootingOption;

    public DebugOptionListener(AdDebugHelper adInfo, int infoOption, int creativePreviewOption, int troubleshootingOption) {
        this.adInfo = adInfo;
        this.infoOption = infoOption;
        this.creativePreviewOption = creativePreviewOption;
        this.troubleshootingOption = troubleshootingOption;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String message;
        AdDebugHelper helper = this.adInfo;
        String text = "No debug information";
        if (which == this.infoOption) {
            Context context = helper.context;
            // AlertDialog needs an Activity context, so any other context only logs an error and
            // shows nothing.
            if (!(context instanceof Activity)) {
                AdLogHelper.logError("Can not create dialog without Activity Context");
                return;
            }
            String debugInfo = helper.debugInfo;
            if (!TextUtils.isEmpty(debugInfo)) {
                // Plus signs become %20 before the string is set as an already-encoded query; for
                // example "k=a+b" becomes "k=a%20b".
                String encodedQuery = debugInfo.replaceAll("\\+", "%20");
                Uri.Builder builder = new Uri.Builder();
                builder.encodedQuery(encodedQuery);
                Uri uri = builder.build();
                StringBuilder sb = new StringBuilder();
                HashMap<String, String> params = AdUtils.parseQueryParameters(uri);
                // Lines follow HashMap iteration order, not the order in the query. For example,
                // "a=1&b=2" gives "a = 1\n\nb = 2" in either order, and trim drops the trailing
                // blank line.
                for (String key : params.keySet()) {
                    sb.append(key);
                    sb.append(" = ");
                    sb.append(params.get(key));
                    sb.append("\n\n");
                }
                message = sb.toString().trim();
                // An empty parameter map leaves the message empty, so the dialog shows "No debug
                // information".
                if (!TextUtils.isEmpty(message)) {
                    text = message;
                }
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setMessage(text);
            dialogBuilder.setTitle("Ad Information");
            dialogBuilder.setPositiveButton("Share", new DialogClickHandler(helper, text));
            dialogBuilder.setNegativeButton("Close", NoOpClickListener.INSTANCE);
            dialogBuilder.create().show();
        } else {
            // The result is unused; the call throws NullPointerException when adInfo is null,
            // before either mode branch runs.
            helper.getClass();
            if (which == this.creativePreviewOption) {
                AdLogHelper.logInfo("Debug mode [Creative Preview] selected.");
                // The mode task is handed to AdExecutors.BACKGROUND with mode 1 for Creative Preview and mode 2 for
                // Troubleshooting.
                AdExecutors.BACKGROUND.execute(new DebugModeTask(helper, 1));
                return;
            }
            if (which == this.troubleshootingOption) {
                AdLogHelper.logInfo("Debug mode [Troubleshooting] selected.");
                AdExecutors.BACKGROUND.execute(new DebugModeTask(helper, 2));
            }
        }
    }
}
