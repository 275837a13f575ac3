// Stand-in for Play services' Google sign-in client: the options and context a sign-in intent is built from.
package signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleLoginClient {
    public final Context context;
    public final Object options;

    public GoogleLoginClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    /** Mode 2: sign-in goes through the sign-in screen that the host answers. */
    public int getMode() {
        return 2;
    }
}
