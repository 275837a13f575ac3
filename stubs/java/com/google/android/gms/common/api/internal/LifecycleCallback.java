// Stand-in for Play services' lifecycle callback (a: the fragment it lives in).
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public abstract class LifecycleCallback {
    public final LifecycleFragment a;

    public LifecycleCallback(LifecycleFragment fragment) {
        this.a = fragment;
    }

    /** The activity of its fragment. */
    public Activity a() {
        return a.getLifecycleActivity();
    }
}
