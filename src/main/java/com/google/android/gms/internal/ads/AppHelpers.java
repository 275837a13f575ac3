package com.google.android.gms.internal.ads;

import android.app.ProgressDialog;

import java.util.HashMap;

/**
 * Shared helpers of the app.
 */
public final class AppHelpers {
    /**
     * Linear step from start to end: LookupInterpolator passes (next value, value, fraction, value).
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Shows the request's progress dialog and gives the empty parameter map of a new request. */
    public static HashMap startRequest(ProgressDialog progressDialog) {
        progressDialog.show();
        return new HashMap();
    }

    /** The text followed by the number: ("0", 5) gives "05". */
    public static String appendNumber(String text, int number) {
        return text + number;
    }

    /** The default audience as the login start event logs it, in lower case. */
    public static String audienceName(Object audience) {
        return String.valueOf(audience).toLowerCase();
    }

    /** The login behavior's name, which the login intent carries as its action. */
    public static String behaviorName(Object behavior) {
        return String.valueOf(behavior);
    }
}
