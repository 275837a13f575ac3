// Stand-in for Play services' Google sign-in intent builder. The intent asks the host for a Google
// account; its result carries the account under "googleSignInAccount" (or a failed
// "googleSignInStatus").
package auth;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntents {
    public static final Logger logger = new Logger();

    public static Intent create(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName()).putExtra("config", options);
    }

    public static final class Logger {
        public void log(String message) {
            Log.d("SignInIntents", message);
        }
    }
}
