// Stand-in for the ads SDK's overlay delegate: the overlay activity hands it its lifecycle (r2 create, o resume, l pause, k stop, p destroy, j back, n1 save state, v1 activity result).
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;

import wrapper.WrappedObject;

public abstract class ra_2 {
    public abstract void r2(Bundle savedState);

    public abstract void e();

    public abstract void h();

    public abstract void i();

    public abstract void j();

    public abstract void k();

    public abstract void l();

    public abstract void o();

    public abstract void p();

    public abstract void t();

    public abstract void n1(Bundle outState);

    public abstract void v1(int requestCode, int resultCode, Intent data);

    public abstract void F(WrappedObject view);

    public abstract boolean V();
}
