// Stand-in for the ads library's loader of Play services assets: the asset named by the URL's path in the Play services package, null when it is not there.
package assets;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.WebResponse;
import com.google.android.gms.internal.ads.WebRequest;

public final class GmsAssetLoader {
    public final Context context;

    public GmsAssetLoader(Context context) {
        this.context = context;
    }

    public WebResponse load(WebRequest request) {
        try {
            Context gms = context.createPackageContext("com.google.android.gms", 0);
            return new WebResponse("text/html", gms.getAssets().open(Uri.parse(request.url).getLastPathSegment()));
        } catch (Exception e) {
            return null;
        }
    }
}
