// Stand-in for the Facebook SDK's initialization check; it initializes the SDK on first use, as the
// SDK's start-up does: the application context and the app id from the manifest's meta-data.
package validation;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.FacebookSdk;

public final class SdkChecks {
    public static synchronized void ensureInitialized() {
        if (FacebookSdk.applicationContext != null) return;
        Context context = ActivityThread.currentApplication();
        FacebookSdk.applicationContext = context;
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) FacebookSdk.applicationId = meta.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
