// Stand-in for Play services' check whether Play services is being installed or updated now.
package playservices;

import android.content.Context;
import android.content.pm.PackageInstaller;

public final class PlayServicesUpdateCheck {
    public static boolean isUpdating(Context context) {
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if ("com.google.android.gms".equals(session.getAppPackageName())) return true;
        }
        return false;
    }
}
