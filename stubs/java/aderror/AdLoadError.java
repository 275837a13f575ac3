// Stand-in for Google Mobile Ads' ad load error: its message.
package aderror;

public final class AdLoadError {
    public final String message;

    public AdLoadError(int code, String message) {
        this.message = message;
    }
}
