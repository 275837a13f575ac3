// Stand-in for Play services' "not available" exception.
package k7;

public class i_2 extends Exception {

    public i_2(int code) {
        super("Google Play services not available");
    }
}
