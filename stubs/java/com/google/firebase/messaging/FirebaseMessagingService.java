// Stand-in for Firebase's messaging service: the base of the app's push service, which gets each
// new token in onNewToken and each push message in onMessageReceived (a test hands it the message).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A new push token. */
    public void onNewToken(String token) {
    }

    /** A push message received. */
    public void onMessageReceived(RemoteMessage message) {
    }
}
