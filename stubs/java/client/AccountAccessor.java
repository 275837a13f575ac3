// Stand-in for Play services' account accessor constant.
package client;

public final class AccountAccessor {
    public static final int DEFAULT = 0;
}
