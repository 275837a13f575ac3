// Stand-in for the Facebook SDK's callback manager: activity-result callbacks by request code,
// for one screen (callbacks) and for the whole process (staticCallbacks).
package callbacks;

import java.util.HashMap;

public final class CallbackRegistry {
    public static final HashMap staticCallbacks = new HashMap();
    public final HashMap callbacks = new HashMap();
}
