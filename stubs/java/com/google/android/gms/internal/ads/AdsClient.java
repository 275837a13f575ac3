// Stand-in for the ads library's client singleton (holding the dimension helper and the flags).
package com.google.android.gms.internal.ads;

public final class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();
    public final DimensionHelper dimensions = new DimensionHelper();
    public final FlagReader flags = new FlagReader();
}
