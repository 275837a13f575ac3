// Stand-in for the Facebook SDK's settings: the application context, the app id, the request code
// of the login screen and the executor of its background work. validation.SdkChecks fills the
// context and the app id on first use.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static final int callbackRequestCodeOffset = 64206;
    public static Context applicationContext;
    public static String applicationId;
    static final Executor executor = Executors.newCachedThreadPool();

    /** The executor the SDK's background work runs on. */
    public static Executor getExecutor() {
        return executor;
    }
}
