// Stand-in for the ads SDK's request parameters.
package com.google.android.gms.internal.ads;

public class RequestParams {
}
