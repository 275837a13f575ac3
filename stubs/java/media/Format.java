// Stand-in for the media player's (ExoPlayer) track format.
package media;

import java.util.List;

public class Format {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;

    public Format(String id, String sampleMimeType, int selectionFlags, String language, int accessibilityChannel) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.accessibilityChannel = accessibilityChannel;
    }

    /** A text track's format (DRM data, subsample offset and initialization data are not kept here). */
    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags, String language, int accessibilityChannel,
                                                Object drmInitData, long subsampleOffsetUs, List initializationData) {
        return new Format(id, sampleMimeType, selectionFlags, language, accessibilityChannel);
    }
}
