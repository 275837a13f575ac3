// Stand-in for WorkManager's WorkSpec row, as the constraint controllers read it.
package app.core;

public class WorkSpecEntry {
    public String id;
    public Constraints constraints = new Constraints();

    /** The constraints a work spec asks for. */
    public static class Constraints {
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
        public int networkType;
    }
}
