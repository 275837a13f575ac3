// Stand-in for WorkManager's constraints callback, as the constraint controllers report to it.
package app.work.state;

import java.util.List;

public interface ConstraintsCallback {
    void onAllConstraintsMet(List workSpecs);

    void onAllConstraintsNotMet(List workSpecs);
}
