/*
 * Declares one callback, onClose, with no arguments or result.
 */
package ads.overlay;

public interface OverlayCloseable {
    void onClose();
}
