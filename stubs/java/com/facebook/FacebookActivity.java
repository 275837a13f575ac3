// Stand-in for the Facebook SDK's login screen. The host answers the login request started for it
// with the result: RESULT_OK and the user's "name" and "email" extras.
package com.facebook;

import android.app.Activity;

public class FacebookActivity extends Activity {
}
