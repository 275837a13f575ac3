// Stand-in for the ads SDK's overlay launch info (url, mime type, package, intent, state listener).
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelable.BaseParcelable;
import wrapper.WrappedObject;

public class AdLauncherIntentInfoParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdLauncherIntentInfoParcel> CREATOR = new ParcelCreator(12);
    public final String url, mimeType, packageName;
    public final Intent intent;
    public final OverlayStateListener stateListener;

    public AdLauncherIntentInfoParcel(String url, String mimeType, String packageName, String d, String e, String f, String g, Intent intent, IBinder listener, boolean h) {
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.intent = intent;
        this.stateListener = WrappedObject.unwrap(listener);
    }
}
