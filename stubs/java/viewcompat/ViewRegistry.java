// Stand-in for androidx.core's ViewCompat per-view state map.
package viewcompat;

import java.util.WeakHashMap;

public class ViewRegistry {

    public static final WeakHashMap viewMap = new WeakHashMap();
}
