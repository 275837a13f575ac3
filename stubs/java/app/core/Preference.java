// Stand-in for WorkManager's Preference row (key, long value).
package app.core;

public class Preference {
    public String key;
    public Long value;
}
