// Stand-in for WorkManager's operation failure state (throwable: its cause).
package operation;

import state.State;

public class FailureState extends State {
    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }
}
