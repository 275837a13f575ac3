package webclient;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the pages the video frame opens inside the screen's WebView.
 */
public final class VideoWebViewClient extends WebViewClient {

    public VideoWebViewClient(Activity activity, int kind) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
