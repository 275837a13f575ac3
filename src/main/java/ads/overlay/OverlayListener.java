/*
 * Five callbacks that InterstitialOverlayActivity sends for open, pause, resume, back press and
 * close.
 */
package ads.overlay;

public interface OverlayListener {

    void onPauseOverlay();

    void onOverlayBackPressed();

    void onOverlayOpened();

    void onOverlayClosed(int resultCode);

    void onResumeOverlay();

}
