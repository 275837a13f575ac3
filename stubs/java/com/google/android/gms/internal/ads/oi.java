// Stand-in for an ads library component (as com.google.android.gms.internal.ads.ComponentFactory passes it to n00).
package com.google.android.gms.internal.ads;

public class oi {
}
