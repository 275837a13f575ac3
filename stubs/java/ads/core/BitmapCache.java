// Stand-in for the ads SDK's bitmap cache (the bitmaps by key).
package ads.core;

import java.util.HashMap;
import java.util.Map;

public class BitmapCache {
    public final Map bitmaps = new HashMap();
}
