// Stand-in for Play services' signed-in Google account, as the sign-in result hands it back:
// d is the e-mail, e the display name.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

import java.util.ArrayList;

public final class GoogleSignInAccount extends BaseParcelable {
    /** Reads what app.parcel.ParcelCreator kind 18 reads. */
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new app.parcel.ParcelCreator(18);

    public final int a;
    public final String b, c, d, e, g, i, k, l;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl,
                               String serverAuthCode, long expiry, String obfuscatedId, ArrayList scopes, String givenName, String familyName) {
        a = version;
        b = id;
        c = idToken;
        d = email;
        e = displayName;
        g = serverAuthCode;
        i = obfuscatedId;
        k = givenName;
        l = familyName;
    }

    /** Writes, under the ids ParcelCreator reads, the fields that are ints and strings. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeString(parcel, 2, b);
        ParcelWriter.writeString(parcel, 3, c);
        ParcelWriter.writeString(parcel, 4, d);
        ParcelWriter.writeString(parcel, 5, e);
        ParcelWriter.writeString(parcel, 7, g);
        ParcelWriter.writeString(parcel, 9, i);
        ParcelWriter.writeString(parcel, 11, k);
        ParcelWriter.writeString(parcel, 12, l);
        ParcelWriter.finishObject(parcel, start);
    }
}
