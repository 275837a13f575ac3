// Stand-in for Google Mobile Ads' ad error (an ad that fails to show): its message.
package adresult;

public final class AppDatabaseHelper {
    public final String message;

    public AppDatabaseHelper(int code, String message) {
        this.message = message;
    }
}
