// Stand-in for androidx.fragment.app.BackStackRecord (a fragment transaction).
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {

    /** Enter, exit, pop-enter and pop-exit animations; the enter one is played on added views. */
    public int mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim;

    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds (op 1) or replaces (op 2) the fragment in container id. */
    public final void doAddOp(int id, Fragment fragment, String tag, int op) {
        ops.add(new Object[]{op, id, fragment});
    }

    /** Removes the fragment. */
    public final void remove(Fragment fragment) {
        ops.add(new Object[]{3, 0, fragment});
    }

    /** Commits: runs the operations now, in order. */
    public final void commitInternal(boolean allowStateLoss) {
        for (Object[] op : ops) {
            manager.run((Integer) op[0], (Integer) op[1], (Fragment) op[2], mEnterAnim);
        }
        ops.clear();
    }
}
