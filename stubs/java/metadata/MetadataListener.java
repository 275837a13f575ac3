// Stand-in for the media player's (ExoPlayer) metadata output.
package metadata;

public interface MetadataListener {
    void onMetadata(MetadataEntry metadata);
}
