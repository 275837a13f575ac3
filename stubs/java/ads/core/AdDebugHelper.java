// Stand-in for the ads SDK's debug-gesture helper (its context and the debug info of the shown ad).
package ads.core;

import android.content.Context;

public class AdDebugHelper {
    public Context context;
    public String debugInfo;
}
