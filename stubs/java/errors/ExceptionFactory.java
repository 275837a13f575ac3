// Stand-in for Play services' status-to-exception conversion.
package errors;

import api.StatusException;

import com.google.android.gms.common.api.Status;

public final class ExceptionFactory {
    public static StatusException fromStatus(Status status) {
        return new StatusException(status);
    }
}
