// Stand-in for androidx.fragment.app.FragmentManager: attaches fragment views into their
// containers and calls the fragments' lifecycle in step with the host activity.
package androidx.fragment.app;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class l0_2 {

    private final AppCompatActivity host;
    private final ArrayList<r_2> added = new ArrayList<>();
    /** -1 destroyed, 0 stopped or created, 1 paused, 2 resumed. */
    private int state;

    public l0_2(AppCompatActivity host) {
        this.host = host;
    }

    /** The fragment last added to container id, or null. */
    public final r_2 A(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    void run(int op, int id, r_2 fragment, int enterAnim) {
        if (op == 3) {
            remove(fragment);
            return;
        }
        if (op == 2) {
            for (r_2 old; (old = A(id)) != null; ) {
                remove(old);
            }
        }
        fragment.host = host;
        fragment.containerId = id;
        added.add(fragment);
        fragment.v(host);
        fragment.w(null);
        ViewGroup container = host.findViewById(id);
        if (fragment.U == null) {
            fragment.U = fragment.B(null);
        }
        fragment.view = fragment.x(fragment.U, container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
            if (enterAnim != 0) {
                fragment.view.startAnimation(AnimationUtils.loadAnimation(host, enterAnim));
            }
        }
        if (state == 2) {
            fragment.D();
        }
    }

    private void remove(r_2 fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (state == 2) {
            fragment.C();
        }
        if (state > 0) {
            fragment.G();
        }
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.A();
        fragment.view = null;
        fragment.host = null;
    }

    /** Moves every added fragment to the host's new state. */
    public final void dispatch(int newState) {
        state = newState;
        for (r_2 fragment : new ArrayList<>(added)) {
            if (newState == 2) {
                fragment.D();
            } else if (newState == 1) {
                fragment.C();
            } else if (newState == 0) {
                fragment.G();
            } else {
                fragment.A();
            }
        }
    }
}
