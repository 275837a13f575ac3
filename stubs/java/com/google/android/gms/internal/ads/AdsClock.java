// Stand-in for the ads library's clock (an AppComponents part).
package com.google.android.gms.internal.ads;

public class AdsClock {
}
