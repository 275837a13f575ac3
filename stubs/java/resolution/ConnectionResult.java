// Stand-in for Play services' connection result (status code, 0 = success; resolution).
package resolution;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

/**
 * Unlike Play services, the parcel holds only the status code and resolution, with no error
 * message.
 */
public class ConnectionResult extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            return new ConnectionResult(parcel.readInt(), parcel.readTypedObject(PendingIntent.CREATOR));
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionResult(int code) {
        this(code, null);
    }

    public ConnectionResult(int code, PendingIntent resolution) {
        this.statusCode = code;
        this.resolution = resolution;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeTypedObject(resolution, flags);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }
}
