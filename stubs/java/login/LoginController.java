// Stand-in for the Facebook SDK's login manager. The login result is the one the host hands back
// to the login screen: RESULT_OK with the user's "name" and "email" extras, which go to the app's
// callback as a JSON reply; any other result goes to it as an error.
package login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import analytics.LoginEventLogger;

import app.data.ResponseCallback;

import com.facebook.FacebookException;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginController {
    static final LoginController instance = new LoginController();

    public static LoginController getInstance() {
        return instance;
    }

    public static boolean isPublishPermission(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    public static void logCompletion(Activity activity, int result, Map extras, FacebookException error, boolean tried, LoginRequest request) {
        Bundle bundle = LoginEventLogger.newAuthBundle(request.authId);
        bundle.putInt("2_result", result);
        if (error != null) bundle.putString("5_error_message", error.getMessage());
        LoggerProvider.get(activity).eventLogger.impl.logEvent("fb_mobile_login_complete", bundle);
    }

    /** Passes a login result to the callback, if there is one. */
    public void onActivityResult(int resultCode, Intent data, ResponseCallback callback) {
        if (callback == null) return;
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onError(resultCode == Activity.RESULT_CANCELED ? "Login cancelled." : "Login failed.");
            return;
        }
        try {
            callback.onSuccess(new JSONObject().put("name", data.getStringExtra("name")).put("email", data.getStringExtra("email")).toString());
        } catch (JSONException e) {
            callback.onError(e.getMessage());
        }
    }
}
