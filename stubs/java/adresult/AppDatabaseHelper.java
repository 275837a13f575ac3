// Stand-in for Google Mobile Ads' ad error (an ad that fails to show): a code and its message.
package adresult;

public final class AppDatabaseHelper {
    public final int code;
    public final String message;

    public AppDatabaseHelper(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
