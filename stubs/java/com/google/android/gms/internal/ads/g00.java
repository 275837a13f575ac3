// Stand-in for an ads library component (as com.google.android.gms.internal.ads.o00 passes it to n00).
package com.google.android.gms.internal.ads;

public class g00 {
}
