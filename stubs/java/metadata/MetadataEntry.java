// Stand-in for the media player's (ExoPlayer) stream metadata.
package metadata;

public class MetadataEntry {
}
