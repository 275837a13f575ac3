// Stand-in for Play services' package-added receiver: when Play services is (re)installed it calls the listener and unregisters itself.
package api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PackageAddedReceiver extends BroadcastReceiver {
    public final Runnable listener;
    public Context context;

    public PackageAddedReceiver(Runnable listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms".equals(intent.getData() == null ? null : intent.getData().getSchemeSpecificPart())) {
            listener.run();
            unregister();
        }
    }

    /** Unregisters once. */
    public synchronized void unregister() {
        if (context != null) context.unregisterReceiver(this);
        context = null;
    }
}
