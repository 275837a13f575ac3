/*
 * Stores the signed-in user's fields in private shared preferences and reads them back:
 * createLoginSession sets the login flag together with the fields, isLoggedIn reads that flag, and
 * logout empties the whole file. saveUser, getSession and getSessionDetails only forward to other
 * methods.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The login session, kept in the "vidhyahub_shared" preferences under the flag "login".
 */
public final class SessionManager {
    public final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences("vidhyahub_shared", Context.MODE_PRIVATE);
    }

    /**
     * All keys go into one edit, so the flag and the fields change together; apply updates memory
     * at once and writes to disk in the background.
     */
    public final void createLoginSession(String userid, String image, String name, String mobile, String email, String deviceid) {
        prefs.edit().putBoolean("login", true).putString("userid", userid).putString("image", image).putString("name", name)
                .putString("mobile", mobile).putString("email", email).putString("deviceid", deviceid).apply();
    }

    public final void saveUser(String userid, String image, String name, String mobile, String email, String deviceid) {
        createLoginSession(userid, image, name, mobile, email, deviceid);
    }

    public final boolean isLoggedIn() {
        return prefs.getBoolean("login", false);
    }

    /**
     * userid, name, mobile, email, image, deviceid ("" when unset) and notif_count ("0" when unset).
     */
    public final HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        for (String key : new String[]{"userid", "name", "mobile", "email", "image", "deviceid"}) {
            user.put(key, prefs.getString(key, ""));
        }
        // This class never writes notif_count, so it reads "0" until other code stores it.
        user.put("notif_count", prefs.getString("notif_count", "0"));
        return user;
    }

    public final HashMap<String, String> getSession() {
        return getUserDetails();
    }

    public final HashMap<String, String> getSessionDetails() {
        return getUserDetails();
    }

    /**
     * clear removes every key in the file, notif_count included, not only the login fields.
     */
    public final void logout() {
        prefs.edit().clear().apply();
    }
}
