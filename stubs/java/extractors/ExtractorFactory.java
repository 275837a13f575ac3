// Stand-in for the media player's (ExoPlayer) extractors factory (nothing is extracted here).
package extractors;

public class ExtractorFactory {
}
