// Stand-in for the media player's (ExoPlayer) library info: the registered modules.
package playback;

import java.util.HashSet;

public final class LibraryModules {
    public static final HashSet<String> modules = new HashSet<>();
    public static String modulesString = "goog.exo.core";
}
