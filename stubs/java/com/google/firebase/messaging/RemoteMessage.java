// Stand-in for Firebase's push message, made from the Bundle the push carries: "from", the data
// pairs, and the notification's title and body under "gcm.n.title" and "gcm.n.body".
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The data payload: every pair but "from" and the "gcm."/"google." keys. */
    public ArrayMap getData() {
        ArrayMap data = new ArrayMap();
        for (String key : bundle.keySet())
            if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) data.put(key, bundle.getString(key));
        return data;
    }

    /** The notification part, or null when the push has none. */
    public Notification getNotification() {
        String title = bundle.getString("gcm.n.title"), body = bundle.getString("gcm.n.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static final class Notification {
        public final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
