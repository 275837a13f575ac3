// Stand-in for WorkManager's network state, as SwitchableConstraintController reads it.
package app.work.state;

public class NetworkStatus {
    public boolean connected;
    public boolean validated;
    public boolean metered;
}
