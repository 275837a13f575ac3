// Stand-in for Play services' connection result (b code, 0 = success; c resolution); also named result.ResolutionParcel and k7.b_2.
package resolution;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

public class ResolutionParcel extends BaseParcelable {
    public static final Parcelable.Creator<ResolutionParcel> CREATOR = new Parcelable.Creator<ResolutionParcel>() {
        @Override
        public ResolutionParcel createFromParcel(Parcel parcel) {
            return new ResolutionParcel(parcel.readInt(), parcel.readTypedObject(PendingIntent.CREATOR));
        }

        @Override
        public ResolutionParcel[] newArray(int size) {
            return new ResolutionParcel[size];
        }
    };
    public final int b;
    public final PendingIntent c;

    public ResolutionParcel(int code) {
        this(code, null);
    }

    public ResolutionParcel(int code, PendingIntent resolution) {
        this.b = code;
        this.c = resolution;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(b);
        parcel.writeTypedObject(c, flags);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + b + ", resolution=" + c + "}";
    }
}
