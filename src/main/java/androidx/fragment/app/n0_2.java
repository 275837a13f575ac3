package androidx.fragment.app;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Shows short messages to the user. Screens keep an instance, but both methods also work without
 * one.
 */
public final class n0_2 {

    public n0_2(int kind) {
    }

    /** Shows the message over the screen that holds the view. */
    public static void q(View view, String message) {
        r(view.getContext(), message);
    }

    /** Shows the message as a toast. */
    public static void r(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
