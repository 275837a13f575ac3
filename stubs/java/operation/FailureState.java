// Stand-in for WorkManager's operation failure state (throwable: its cause).
package operation;

import state.State;

public class FailureState extends State {
    public Throwable throwable;
}
