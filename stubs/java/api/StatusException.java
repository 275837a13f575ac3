// Stand-in for Play services' API exception: a failed call and its status.
package api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
