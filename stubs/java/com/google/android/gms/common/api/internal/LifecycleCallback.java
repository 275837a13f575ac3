// Stand-in for Play services' lifecycle callback, in the fragment it lives in.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public abstract class LifecycleCallback {
    public final LifecycleFragment mLifecycleFragment;

    public LifecycleCallback(LifecycleFragment fragment) {
        this.mLifecycleFragment = fragment;
    }

    /** The activity of its fragment. */
    public Activity getActivity() {
        return mLifecycleFragment.getLifecycleActivity();
    }
}
