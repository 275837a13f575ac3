// Stand-in for WorkManager's Preference row (key, long value).
package app.core;

public class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
