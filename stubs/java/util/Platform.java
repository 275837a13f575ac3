// Stand-in for the media player's (ExoPlayer) platform info.
package util;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String debugInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + sdkInt;
}
