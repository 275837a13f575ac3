// Stand-in for Play services' signed-in Google account, as the sign-in result hands it back.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

import java.util.ArrayList;

/**
 * Keeps the ids, token, e-mail and names but drops the photo URL, expiry and scopes, which Play
 * services' class keeps and parcels under ids 6, 8 and 10.
 */
public final class GoogleSignInAccount extends BaseParcelable {
    /** Reads what app.parcel.ParcelCreator kind 18 reads. */
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new app.parcel.ParcelCreator(18);

    public final int versionCode;
    public final String id, idToken, email, displayName, serverAuthCode, obfuscatedIdentifier, givenName, familyName;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl,
                               String serverAuthCode, long expiry, String obfuscatedId, ArrayList scopes, String givenName, String familyName) {
        versionCode = version;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.serverAuthCode = serverAuthCode;
        obfuscatedIdentifier = obfuscatedId;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    /** Writes, under the ids ParcelCreator reads, the fields that are ints and strings. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeString(parcel, 2, id);
        ParcelWriter.writeString(parcel, 3, idToken);
        ParcelWriter.writeString(parcel, 4, email);
        ParcelWriter.writeString(parcel, 5, displayName);
        ParcelWriter.writeString(parcel, 7, serverAuthCode);
        ParcelWriter.writeString(parcel, 9, obfuscatedIdentifier);
        ParcelWriter.writeString(parcel, 11, givenName);
        ParcelWriter.writeString(parcel, 12, familyName);
        ParcelWriter.finishObject(parcel, start);
    }
}
