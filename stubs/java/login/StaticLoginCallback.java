// Stand-in for the Facebook SDK's process-wide login result callback, used when no screen callback
// is registered: the result reaches no app callback.
package login;

import android.content.Intent;

import callbacks.ActivityResultHandler;

public final class StaticLoginCallback implements ActivityResultHandler {
    public final LoginController controller;

    public StaticLoginCallback(LoginController controller) {
        this.controller = controller;
    }

    public void onResult(Intent data, int resultCode) {
        controller.onActivityResult(resultCode, data, null);
    }
}
