// Stand-in for Firebase's push message, made from the Bundle the push carries: "from", the data
// pairs, and the notification's title and body under "gcm.n.title" and "gcm.n.body".
package ha;

import android.os.Bundle;

import p.j_2;

public final class t_2 {
    public final Bundle a;

    public t_2(Bundle bundle) {
        a = bundle;
    }

    /** The data payload: every pair but "from" and the "gcm."/"google." keys. */
    public j_2 b() {
        j_2 data = new j_2();
        for (String key : a.keySet())
            if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) data.put(key, a.getString(key));
        return data;
    }

    /** The notification part, or null when the push has none. */
    public Notification c() {
        String title = a.getString("gcm.n.title"), body = a.getString("gcm.n.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static final class Notification {
        public final String a, b;

        Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
