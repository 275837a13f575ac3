// Stand-in for the Facebook SDK's settings: the executor its background work runs on.
package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class n_2 {
    static final Executor executor = Executors.newCachedThreadPool();

    public static Executor a() {
        return executor;
    }
}
