package androidx.fragment.app;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Shows short messages to the user. Screens keep an instance, but both methods also work without
 * one.
 */
public final class MessageHelper {

    public MessageHelper(int kind) {
    }

    /** Shows the message over the screen that holds the view. */
    public static void showMessage(View view, String message) {
        showToast(view.getContext(), message);
    }

    /** Shows the message as a toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
