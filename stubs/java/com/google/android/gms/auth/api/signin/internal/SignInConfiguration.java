// Stand-in for Play services' sign-in configuration (the package and its sign-in options), as app.parcel.ParcelCreator kind 17 builds it.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import parcelable.BaseParcelable;

public class SignInConfiguration extends BaseParcelable {

    public SignInConfiguration(String a, GoogleSignInOptions b) {
    }
}
