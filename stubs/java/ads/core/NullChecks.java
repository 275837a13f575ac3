// Stand-in for the Kotlin runtime's parameter check, as the WorkManager constraint controllers call it.
package ads.core;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
