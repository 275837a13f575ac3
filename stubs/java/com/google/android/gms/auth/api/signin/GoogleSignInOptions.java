// Stand-in for Play services' Google sign-in options: the scopes asked for and the request flags.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions extends BaseParcelable {
    /** Reads what app.parcel.ParcelCreator kind 19 reads. */
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new app.parcel.ParcelCreator(19);

    /** E-mail, id, games-lite and games scopes. */
    public static final Scope t = new Scope(1, "email"), u = new Scope(1, "openid"),
            v = new Scope(1, "https://www.googleapis.com/auth/games_lite"), w = new Scope(1, "https://www.googleapis.com/auth/games");
    /** Default sign-in: the user's id and basic profile. */
    public static final GoogleSignInOptions x = new GoogleSignInOptions(3, new ArrayList(Arrays.asList(u, new Scope(1, "profile"))),
            null, false, false, false, null, null, new HashMap(), null);

    public final int a;
    public final ArrayList b;
    public final Account c;
    public final boolean d, e, f;
    public final String g, h, s;
    public final ArrayList r;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthRequested,
                               boolean forceRefresh, String serverClientId, String hostedDomain, HashMap extensions, String sessionId) {
        a = version;
        b = scopes;
        c = account;
        d = idTokenRequested;
        e = serverAuthRequested;
        f = forceRefresh;
        g = serverClientId;
        h = hostedDomain;
        r = new ArrayList(extensions.values());
        s = sessionId;
    }

    /** The extensions keyed by their place in the list; null gives an empty map. */
    public static HashMap c(List extensions) {
        HashMap map = new HashMap();
        if (extensions != null) for (Object extension : extensions) map.put(map.size(), extension);
        return map;
    }

    /** Writes, under the ids ParcelCreator reads, the fields that are ints and strings. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeInt(parcel, 4, d ? 1 : 0);
        ParcelWriter.writeInt(parcel, 5, e ? 1 : 0);
        ParcelWriter.writeInt(parcel, 6, f ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, g);
        ParcelWriter.writeString(parcel, 8, h);
        ParcelWriter.writeString(parcel, 10, s);
        ParcelWriter.finishObject(parcel, start);
    }
}
