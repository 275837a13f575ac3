// Stand-in for androidx.fragment.app.Fragment: lifecycle callbacks called by its manager (l0_2).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class r_2 {

    /** Arguments. */
    public Bundle f;
    /** Set by each lifecycle override ("super was called"). */
    public boolean M;
    /** Cached layout inflater. */
    public LayoutInflater U;

    AppCompatActivity host;
    int containerId;
    View view;

    /** onAttach. */
    public void v(Context context) {
        M = true;
    }

    /** onCreate. */
    public void w(Bundle savedInstanceState) {
        M = true;
    }

    /** onCreateView. */
    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onResume. */
    public void D() {
        M = true;
    }

    /** onPause. */
    public void C() {
        M = true;
    }

    /** onStop. */
    public void G() {
        M = true;
    }

    /** onDestroy. */
    public void A() {
        M = true;
    }

    /** The host activity. */
    public final AppCompatActivity h() {
        return host;
    }

    /** The context (the host activity). */
    public final Context k() {
        return host;
    }

    /** Sets the arguments. */
    public final void O(Bundle args) {
        f = args;
    }

    public final void Q(Intent intent) {
        host.startActivity(intent);
    }

    /** onGetLayoutInflater. */
    public LayoutInflater B(Bundle savedInstanceState) {
        return host.getLayoutInflater();
    }
}
