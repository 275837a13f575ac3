// Stand-in for Google Mobile Ads' banner view: a plain empty view; no ad network is reachable
// here, so a load request finds no ad and the banner shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdRequestHolder;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Without an ad the banner takes no height, unless the layout fixes one. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    /** No ad comes back, so the view stays empty. */
    public void loadAd(AdRequestHolder request) {
    }
}
