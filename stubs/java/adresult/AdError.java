// Stand-in for Google Mobile Ads' ad error (an ad that fails to show): its message.
package adresult;

public final class AdError {
    public final String message;

    public AdError(int code, String message) {
        this.message = message;
    }
}
