// Stand-in for the Facebook SDK's web login handler: a web login dialog's outcome ends the login,
// which is logged as completed (0) or failed (2).
package login;

import android.os.Bundle;

import com.facebook.FacebookException;

public final class WebLoginHandler {
    public void onWebDialogComplete(LoginRequest request, Bundle values, FacebookException error) {
        LoginController.logCompletion(null, error == null ? 0 : 2, null, error, true, request);
    }
}
