// Stand-in for Play services' connection-error helper of a lifecycle fragment (whether started, the failure shown, the availability helper, the API manager).
package api;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import playservices.GoogleApiAvailability;

public class ConnectionErrorHelper extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public boolean started;
    public final AtomicReference failureRef = new AtomicReference();
    public final GoogleApiAvailability apiAvailability = new GoogleApiAvailability();
    public final ApiManager apiManager;

    public ConnectionErrorHelper(LifecycleFragment fragment, ApiManager manager) {
        super(fragment);
        this.apiManager = manager;
    }

    /** A cancelled error dialog ends the started state. */
    @Override
    public void onCancel(DialogInterface dialog) {
        started = false;
    }
}
