// Stand-in for the ads library's executors holder.
package com.google.android.gms.internal.ads;

public final class AdExecutors {
    public static final BackgroundExecutor BACKGROUND = new BackgroundExecutor();
}
