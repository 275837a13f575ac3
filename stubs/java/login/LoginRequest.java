// Stand-in for the Facebook SDK's login request: the permissions asked for, the app id and the auth id.
package login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Set;

public final class LoginRequest implements Parcelable {
    public final Set permissions;
    public final String applicationId, authId;
    public final String audience = "FRIENDS", behavior = "NATIVE_WITH_FALLBACK";
    public boolean rerequest;

    public LoginRequest(Set permissions, String applicationId, String authId) {
        this.permissions = permissions;
        this.applicationId = applicationId;
        this.authId = authId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(new ArrayList<String>(permissions));
        parcel.writeString(applicationId);
        parcel.writeString(authId);
        parcel.writeInt(rerequest ? 1 : 0);
    }
}
