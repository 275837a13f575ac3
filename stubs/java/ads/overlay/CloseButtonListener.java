// Stand-in for the ads SDK's close-button callback, as ads.overlay.InterstitialCloseView calls it.
package ads.overlay;

public interface CloseButtonListener {
    void onCloseButtonClicked();
}
