// Stand-in for Play services' connection-error helper of a lifecycle fragment (b started, failureRef the failure shown, e availability, g the API manager); also named api.ResolutionState.
package m7;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import api.ApiManager;

public class k0_2 extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public boolean b;
    public final AtomicReference failureRef = new AtomicReference();
    public final k7.g_2 e = new k7.g_2();
    public final ApiManager g;

    public k0_2(k_2 fragment, ApiManager manager) {
        super(fragment);
        this.g = manager;
    }

    /** A cancelled error dialog ends the started state. */
    @Override
    public void onCancel(DialogInterface dialog) {
        b = false;
    }
}
