// Stand-in for the ads SDK's loader (the future of its request).
package ads.core;

import com.google.android.gms.internal.ads.AdSettableFuture;

public class RequestLoader {
    public final AdSettableFuture requestFuture = new AdSettableFuture();
}
