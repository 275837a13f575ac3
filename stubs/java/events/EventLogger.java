// Stand-in for the Facebook SDK's app-events logger: events go to the log.
package events;

import android.os.Bundle;
import android.util.Log;

public final class EventLogger {
    public void logEvent(String name, Bundle parameters) {
        Log.d("EventLogger", name + " " + parameters);
    }
}
