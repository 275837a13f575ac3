// Stand-in for WorkManager's operation success state.
package operation;

import state.State;

public class SuccessState extends State {
}
