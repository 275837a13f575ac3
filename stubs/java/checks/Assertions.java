// Stand-in for the argument and state checks of the library code (the media player's (ExoPlayer) among them).
package checks;

public final class Assertions {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkCondition(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
