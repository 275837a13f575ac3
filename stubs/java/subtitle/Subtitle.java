// Stand-in for the media player's (ExoPlayer) subtitle: cues by time.
package subtitle;

import java.util.List;

public interface Subtitle {
    int findIndex(long timeUs);

    long getTimestamp(int index);

    int getEventTimeCount();

    List getItemsAt(long timeUs);
}
