// Stand-in for the media player's (ExoPlayer) system clock.
package clock;

import timing.TimeSource;

public class SystemTimeSource implements TimeSource {
}
