// Stand-in for a Play services parcelable (account request), as app.parcel.ParcelCreator kind 27 builds it.
package service;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcelable.BaseParcelable;

public class AccountBundleParcel extends BaseParcelable {

    public AccountBundleParcel(int a, Account b, int c, GoogleSignInAccount d) {
    }
}
