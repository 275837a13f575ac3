// Stand-in for Play services' "not available" exception.
package playservices;

public class GooglePlayServicesNotAvailableException extends Exception {

    public GooglePlayServicesNotAvailableException(int code) {
        super("Google Play services not available");
    }
}
