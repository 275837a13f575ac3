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
    public static final Scope SCOPE_EMAIL = new Scope(1, "email"), SCOPE_OPENID = new Scope(1, "openid"),
            SCOPE_GAMES_LITE = new Scope(1, "https://www.googleapis.com/auth/games_lite"), SCOPE_GAMES = new Scope(1, "https://www.googleapis.com/auth/games");
    /** Default sign-in: the user's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList(Arrays.asList(SCOPE_OPENID, new Scope(1, "profile"))),
            null, false, false, false, null, null, new HashMap(), null);

    public final int versionCode;
    public final ArrayList scopes;
    public final Account account;
    public final boolean idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken;
    public final String serverClientId, hostedDomain, logSessionId;
    public final ArrayList extensions;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthRequested,
                               boolean forceRefresh, String serverClientId, String hostedDomain, HashMap extensions, String sessionId) {
        versionCode = version;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        serverAuthCodeRequested = serverAuthRequested;
        forceCodeForRefreshToken = forceRefresh;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList(extensions.values());
        logSessionId = sessionId;
    }

    /** The extensions keyed by their place in the list; null gives an empty map. */
    public static HashMap extensionMap(List extensions) {
        HashMap map = new HashMap();
        if (extensions != null) for (Object extension : extensions) map.put(map.size(), extension);
        return map;
    }

    /** Writes, under the ids ParcelCreator reads, the fields that are ints and strings. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeInt(parcel, 4, idTokenRequested ? 1 : 0);
        ParcelWriter.writeInt(parcel, 5, serverAuthCodeRequested ? 1 : 0);
        ParcelWriter.writeInt(parcel, 6, forceCodeForRefreshToken ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, serverClientId);
        ParcelWriter.writeString(parcel, 8, hostedDomain);
        ParcelWriter.writeString(parcel, 10, logSessionId);
        ParcelWriter.finishObject(parcel, start);
    }
}
