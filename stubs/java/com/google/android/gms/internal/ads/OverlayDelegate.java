// Stand-in for the ads SDK's overlay delegate: the overlay activity hands it its lifecycle (create, resume, pause, stop, destroy, back, save state, activity result).
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;

import wrapper.WrappedObject;

public abstract class OverlayDelegate {
    public abstract void onCreate(Bundle savedState);

    public abstract void e();

    public abstract void h();

    public abstract void i();

    public abstract void onBackPressed();

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void t();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void F(WrappedObject view);

    public abstract boolean V();
}
