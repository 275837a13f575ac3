// Stand-in for Google Mobile Ads' ad load error: a code and its message.
package aderror;

public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
