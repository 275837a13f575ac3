// Stand-in for Play services' sign-in account holder: an e-mail and a user id.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class SignInAccount extends BaseParcelable {
    /** Reads what app.parcel.ParcelCreator kind 20 reads. */
    public static final Parcelable.Creator<SignInAccount> CREATOR = new app.parcel.ParcelCreator(20);
    public final String email, userId;

    public SignInAccount(String email, GoogleSignInAccount account, String userId) {
        this.email = email;
        this.userId = userId;
    }

    /** Writes, under the ids ParcelCreator reads, the fields that are ints and strings. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 4, email);
        ParcelWriter.writeString(parcel, 8, userId);
        ParcelWriter.finishObject(parcel, start);
    }
}
