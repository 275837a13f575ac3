// Stand-in for the ads SDK's loader (the future of its request).
package ads.core;

import com.google.android.gms.internal.ads.ze0;

public class RequestLoader {
    public final ze0 requestFuture = new ze0();
}
