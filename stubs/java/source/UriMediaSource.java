// Stand-in for the media player's (ExoPlayer) extractor media source: the URI to play.
package source;

import android.net.Uri;

import extractors.ExtractorFactory;
import upstream.HttpSourceFactory;

public class UriMediaSource extends BaseSource {
    public final Uri uri;

    public UriMediaSource(Uri uri, HttpSourceFactory dataSourceFactory, ExtractorFactory extractorsFactory) {
        this.uri = uri;
    }
}
