// Stand-in for the media player's (ExoPlayer) argument checks.
package checks;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
