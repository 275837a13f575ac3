// Stand-in for the ads SDK's bitmap cache (b the bitmaps by key).
package a2;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map b = new HashMap();
}
