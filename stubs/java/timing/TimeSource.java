// Stand-in for the media player's (ExoPlayer) clock, with its default.
package timing;

import clock.SystemTimeSource;

public interface TimeSource {
    SystemTimeSource DEFAULT = new SystemTimeSource();
}
