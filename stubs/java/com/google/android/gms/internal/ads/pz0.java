// Stand-in for the ads SDK's ad listener (a: the ad was clicked).
package com.google.android.gms.internal.ads;

public interface pz0 {
    void a();
}
