// Stand-in for androidx.fragment.app.FragmentManager: attaches fragment views into their
// containers and calls the fragments' lifecycle in step with the host activity.
package androidx.fragment.app;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class FragmentManager {

    private final AppCompatActivity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    /** -1 destroyed, 0 stopped or created, 1 paused, 2 resumed. */
    private int state;

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    /** The fragment last added to container id, or null. */
    public final Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    void run(int op, int id, Fragment fragment, int enterAnim) {
        if (op == 3) {
            remove(fragment);
            return;
        }
        if (op == 2) {
            for (Fragment old; (old = findFragmentById(id)) != null; ) {
                remove(old);
            }
        }
        fragment.host = host;
        fragment.containerId = id;
        added.add(fragment);
        fragment.onAttach(host);
        fragment.onCreate(null);
        ViewGroup container = host.findViewById(id);
        if (fragment.mLayoutInflater == null) {
            fragment.mLayoutInflater = fragment.onGetLayoutInflater(null);
        }
        // An add here calls only onAttach, onCreate and onCreateView; androidx also calls
        // onViewCreated and, once the host has started, onStart.
        fragment.view = fragment.onCreateView(fragment.mLayoutInflater, container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
            if (enterAnim != 0) {
                fragment.view.startAnimation(AnimationUtils.loadAnimation(host, enterAnim));
            }
        }
        if (state == 2) {
            fragment.onResume();
        }
    }

    private void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (state == 2) {
            fragment.onPause();
        }
        if (state > 0) {
            fragment.onStop();
        }
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.onDestroy();
        fragment.view = null;
        fragment.host = null;
    }

    /** Moves every added fragment to the host's new state. */
    public final void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            // Each fragment gets just the one callback for the new state, unlike androidx, which
            // steps through every state between, so destroying a resumed fragment there also
            // pauses and stops it.
            if (newState == 2) {
                fragment.onResume();
            } else if (newState == 1) {
                fragment.onPause();
            } else if (newState == 0) {
                fragment.onStop();
            } else {
                fragment.onDestroy();
            }
        }
    }
}
