// Stand-in for the ads library's merged component (an AppComponents part; kind 0 io, 1 compute, 2 retry, 3 other).
package ads.overlay;

public class OverlayComponent {

    public OverlayComponent(int kind) {
    }
}
