// Stand-in for the ads library's debug logger (an AppComponents part; not the app's handler com.google.android.gms.internal.ads.ScreenReplyHandler).
package ads.logging;

public class DebugLogger {
}
