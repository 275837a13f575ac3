// Stand-in for the media player's (ExoPlayer) load control (nothing is buffered here).
package playback;

public class BufferControl {
}
