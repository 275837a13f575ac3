/*
 * Reports visibility and integer results; InterstitialOverlayActivity passes it to
 * OverlayLauncher.launch.
 */
package ads.overlay;

public interface OverlayStateListener {
    void onVisibilityChanged(boolean visible);

    void onOverlayResult(int resultCode);
}
