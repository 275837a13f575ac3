// Stand-in for WorkManager's operation (IN_PROGRESS: the state while it runs).
package operation;

import state.State;

public interface Operation {
    State IN_PROGRESS = new State();
}
