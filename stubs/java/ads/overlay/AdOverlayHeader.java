// Stand-in for the ads SDK's overlay launch info (url, mime type, package, intent, state listener).
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelable.BaseParcelable;
import wrapper.WrappedObject;

public class AdOverlayHeader extends BaseParcelable {
    public static final Parcelable.Creator<AdOverlayHeader> CREATOR = new ParcelCreator(12);
    public final String a, b, c;
    public final Intent intent;
    public final OverlayStateListener stateListener;

    public AdOverlayHeader(String a, String b, String c, String d, String e, String f, String g, Intent intent, IBinder listener, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.intent = intent;
        this.stateListener = WrappedObject.unwrap(listener);
    }
}
