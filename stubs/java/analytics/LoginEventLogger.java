// Stand-in for the Facebook SDK's login logger: login events keyed by the login's auth id.
package analytics;

import android.os.Bundle;

import app.listener.LoggerHolder;

public final class LoginEventLogger {
    /** Version of an installed Facebook app: none here. */
    public String facebookVersion;
    public final LoggerHolder eventLogger = new LoggerHolder();

    public static Bundle newAuthBundle(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authId);
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        return bundle;
    }
}
