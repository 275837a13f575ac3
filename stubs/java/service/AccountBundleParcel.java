// Stand-in for a Play services parcelable (account request), as app.parcel.ParcelCreator kind 27 builds it.
package service;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcelable.BaseParcelable;

public class AccountBundleParcel extends BaseParcelable {
    public final int a;
    public final Account b;
    public final int c;
    public final GoogleSignInAccount d;

    public AccountBundleParcel(int a, Account b, int c, GoogleSignInAccount d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
