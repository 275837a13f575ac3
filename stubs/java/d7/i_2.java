// Stand-in for the ads SDK's loader (f the future of its request).
package d7;

import com.google.android.gms.internal.ads.ze0;

public class i_2 {
    public final ze0 f = new ze0();
}
