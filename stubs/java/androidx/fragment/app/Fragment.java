// Stand-in for androidx.fragment.app.Fragment: lifecycle callbacks called by its manager (FragmentManager).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {

    /** Arguments. */
    public Bundle mArguments;
    /** Set by each lifecycle override ("super was called"). */
    public boolean mCalled;
    /** Cached layout inflater. */
    public LayoutInflater mLayoutInflater;

    AppCompatActivity host;
    int containerId;
    View view;

    /** onAttach. */
    public void onAttach(Context context) {
        mCalled = true;
    }

    /** onCreate. */
    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /** onCreateView. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onResume. */
    public void onResume() {
        mCalled = true;
    }

    /** onPause. */
    public void onPause() {
        mCalled = true;
    }

    /** onStop. */
    public void onStop() {
        mCalled = true;
    }

    /** onDestroy. */
    public void onDestroy() {
        mCalled = true;
    }

    /** The host activity. */
    public final AppCompatActivity getActivity() {
        return host;
    }

    /** The context (the host activity). */
    public final Context getContext() {
        return host;
    }

    /** Sets the arguments. */
    public final void setArguments(Bundle args) {
        mArguments = args;
    }

    public final void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    /** onGetLayoutInflater. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return host.getLayoutInflater();
    }
}
