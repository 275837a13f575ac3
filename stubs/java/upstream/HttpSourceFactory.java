// Stand-in for the media player's (ExoPlayer) HTTP data source factory (nothing is fetched here).
package upstream;

public class HttpSourceFactory {
}
