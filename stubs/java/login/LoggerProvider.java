// Stand-in for the Facebook SDK's login logger lookup: one logger for the process.
package login;

import android.app.Activity;

import analytics.LoginEventLogger;

public final class LoggerProvider {
    static LoginEventLogger logger;

    public static synchronized LoginEventLogger get(Activity activity) {
        if (logger == null) logger = new LoginEventLogger();
        return logger;
    }
}
