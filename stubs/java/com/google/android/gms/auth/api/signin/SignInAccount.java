// Stand-in for Play services' sign-in account holder: an e-mail and a user id.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class SignInAccount extends BaseParcelable {
    /** Reads what app.parcel.ParcelCreator kind 20 reads. */
    public static final Parcelable.Creator<SignInAccount> CREATOR = new app.parcel.ParcelCreator(20);
    public final String a, c;

    public SignInAccount(String email, GoogleSignInAccount account, String userId) {
        a = email;
        c = userId;
    }

    /** Writes, under the ids ParcelCreator reads, the fields that are ints and strings. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 4, a);
        ParcelWriter.writeString(parcel, 8, c);
        ParcelWriter.finishObject(parcel, start);
    }
}
