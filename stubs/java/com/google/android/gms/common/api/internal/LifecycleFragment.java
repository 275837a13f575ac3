// Stand-in for Play services' lifecycle fragment (the activity it belongs to).
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;

public interface LifecycleFragment {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
