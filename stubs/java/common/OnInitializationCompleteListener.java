// Stand-in for the ads SDK's initialization listener (app.listeners.AdsInitListener implements it and keeps the default).
package common;

import java.util.Map;

public interface OnInitializationCompleteListener {
    /** Called once the SDK is started, with each adapter's state; nothing to do by default. */
    default void onInitializationComplete(Map status) {
    }
}
