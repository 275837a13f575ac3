// Stand-in for androidx.fragment.app.BackStackRecord (a fragment transaction).
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {

    /** Enter, exit, pop-enter and pop-exit animations; the enter one is played on added views. */
    public int b, c, d, e;

    private final l0_2 manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(l0_2 manager) {
        this.manager = manager;
    }

    /** Adds (op 1) or replaces (op 2) the fragment in container id. */
    public final void e(int id, r_2 fragment, String tag, int op) {
        ops.add(new Object[]{op, id, fragment});
    }

    /** Removes the fragment. */
    public final void i(r_2 fragment) {
        ops.add(new Object[]{3, 0, fragment});
    }

    /** Commits: runs the operations now, in order. */
    public final void d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            manager.run((Integer) op[0], (Integer) op[1], (r_2) op[2], b);
        }
        ops.clear();
    }
}
