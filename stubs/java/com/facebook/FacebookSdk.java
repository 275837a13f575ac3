// Stand-in for the Facebook SDK's settings: h the application context, c the app id, i the
// request code of the login screen. validation.SdkChecks fills h and c on first use.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static final int i = 64206;
    public static Context h;
    public static String c;
}
