// Stand-in for the ads library's JSON helper (an AppComponents part).
package com.google.android.gms.internal.ads;

public class JsonHelper {
}
