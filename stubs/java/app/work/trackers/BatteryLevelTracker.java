// Stand-in for WorkManager's battery-not-low tracker, as SwitchableConstraintController takes it.
package app.work.trackers;

public abstract class BatteryLevelTracker extends StateTracker {
}
