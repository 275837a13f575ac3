// Stand-in for WorkManager's constraint-tracker log tag.
package app.work.trackers;

public final class TrackerTags {
    public static final String TAG = "WM-ConstraintTracker";
}
