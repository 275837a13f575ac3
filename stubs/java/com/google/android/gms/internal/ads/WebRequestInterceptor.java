// Stand-in for the ads library's web request interceptor (base: serves nothing itself).
package com.google.android.gms.internal.ads;

public class WebRequestInterceptor {

    public WebRequestInterceptor(AdsSharedState config) {
    }

    /** No response of its own: the request goes to the network. */
    public WebResponse intercept(WebRequest request) {
        return null;
    }
}
