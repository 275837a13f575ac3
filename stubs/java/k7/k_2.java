// Stand-in for Play services' check whether Play services is being installed or updated now.
package k7;

import android.content.Context;
import android.content.pm.PackageInstaller;

public final class k_2 {
    public static boolean a(Context context) {
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if ("com.google.android.gms".equals(session.getAppPackageName())) return true;
        }
        return false;
    }
}
