// Stand-in for Play services' availability check (0 = usable).
package availability;

import android.content.Context;

public interface AvailabilityChecker {
    int checkAvailability(Context context, int minVersion);
}
