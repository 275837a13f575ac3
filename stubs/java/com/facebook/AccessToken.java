// Stand-in for the Facebook SDK's access token: no token is kept here.
package com.facebook;

public final class AccessToken {
    /** Whether a current access token is active (so a login re-requests): never. */
    public static boolean isCurrentAccessTokenActive() {
        return false;
    }
}
