// Stand-in for Play services' availability check: 0 when the Play services package is installed at minVersion or later,
// 2 when it is older (update needed), 1 when it is missing.
package playservices;

import android.content.Context;
import android.content.pm.PackageManager;

public class PlayServicesAvailability implements availability.AvailabilityChecker {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    @Override
    public int checkAvailability(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
