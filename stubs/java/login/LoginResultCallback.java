// Stand-in for the Facebook SDK's login result callback of one screen: hands the result to the app's callback.
package login;

import android.content.Intent;

import app.data.ResponseCallback;

import callbacks.ActivityResultHandler;

public final class LoginResultCallback implements ActivityResultHandler {
    public final LoginController controller;
    public final ResponseCallback callback;

    public LoginResultCallback(LoginController controller, ResponseCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public void onResult(Intent data, int resultCode) {
        controller.onActivityResult(resultCode, data, callback);
    }
}
