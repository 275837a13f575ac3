// Stand-in for Play services' activity that starts an error resolution (its pending_intent extra) and finishes.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;

public class GoogleApiActivity extends Activity {
    public static final int DEFAULT_STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent resolution = getIntent().getParcelableExtra("pending_intent");
        try {
            if (resolution != null) startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            finish();
        }
    }
}
