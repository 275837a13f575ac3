// Stand-in for Play services' package-added receiver: when Play services is (re)installed it calls the listener and unregisters itself.
package m7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class v_2 extends BroadcastReceiver {
    public final Runnable listener;
    public Context b;

    public v_2(Runnable listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms".equals(intent.getData() == null ? null : intent.getData().getSchemeSpecificPart())) {
            listener.run();
            a();
        }
    }

    /** Unregisters once. */
    public synchronized void a() {
        if (b != null) b.unregisterReceiver(this);
        b = null;
    }
}
