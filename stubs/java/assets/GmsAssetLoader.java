// Stand-in for the ads library's loader of Play services assets: the asset named by the URL's path in the Play services package, null when it is not there.
package assets;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.jz0;
import com.google.android.gms.internal.ads.q0_2;

public final class GmsAssetLoader {
    public final Context context;

    public GmsAssetLoader(Context context) {
        this.context = context;
    }

    public jz0 load(q0_2 request) {
        try {
            Context gms = context.createPackageContext("com.google.android.gms", 0);
            return new jz0("text/html", gms.getAssets().open(Uri.parse(request.c).getLastPathSegment()));
        } catch (Exception e) {
            return null;
        }
    }
}
