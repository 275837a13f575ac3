// Stand-in for the ads SDK's ad listener (onAdClicked: the ad was clicked).
package com.google.android.gms.internal.ads;

public interface AdClickListener {
    void onAdClicked();
}
