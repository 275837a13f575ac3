/*
 * Plays a video in a WebView by loading an inline HTML page that holds an autoplaying
 * embedded-player iframe, with the "link" extra inserted into the player's path. The screen also
 * shows the "title" text and an optional "category" text. The window is kept full screen, awake
 * and secure. The layout switches between a 3:2 box in portrait and the full parent in landscape,
 * and the fullscreen button's icon changes to match. The button's clicks go to a ClickDispatcher
 * created with 25, and onDestroy destroys the WebView.
 */
package com.dorvano.omdigitalstudy.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import androidx.appcompat.app.AppCompatActivity;
import app.listener.ClickDispatcher;

import webclient.VideoWebViewClient;

public class VideoWebActivity extends AppCompatActivity
{
    public AppCompatTextView categoryText;
    public AppCompatImageButton fullscreenButton;
    public AppCompatTextView titleText;
    public WebView webView;

    /**
     * Gives the WebView full width and a height of screen width / 1.5, truncated (1080 px wide
     * gives 720 px), and shows the enter-fullscreen icon.
     */
    public final void applyPortraitLayout() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        this.webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Double.valueOf(point.x / 1.5).intValue()));
        this.fullscreenButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Landscape fills the parent and shows the exit icon, then returns early; every other
        // orientation falls through to applyPortraitLayout.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            this.fullscreenButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen_exit));
            return;
        }
        applyPortraitLayout();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the page out of screenshots.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_video_web);
        ProgressDialogs.create(this);
        this.webView = findViewById(R.id.playerView);
        this.titleText = findViewById(R.id.txtTitle);
        this.categoryText = findViewById(R.id.txtCategory);
        this.fullscreenButton = findViewById(R.id.btnFullscreen);
        this.titleText.setText(getIntent().getStringExtra("title"));
        if (!getIntent().getStringExtra("category").equals("")) {
            this.categoryText.setText(getIntent().getStringExtra("category"));
            this.categoryText.setVisibility(View.VISIBLE);
        }
        this.fullscreenButton.setOnClickListener(new ClickDispatcher(this, 25));
        // Opaque black, so no white shows around the video.
        this.webView.setBackgroundColor(Color.BLACK);
        WebSettings settings = this.webView.getSettings();
        // JavaScript must be enabled for the embedded player page inside the iframe to run.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // A wide viewport together with overview mode lets the page's 100% iframe fit the width of
        // the WebView.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        this.webView.setWebChromeClient(new WebChromeClient());
        // Page loading events go to a VideoWebViewClient created with this activity and 3.
        this.webView.setWebViewClient(new VideoWebViewClient(this, 3));
        // Lets the iframe's autoplay start without the user tapping first.
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Applies the same layout and icon choice as onConfigurationChanged, once, for the
        // starting orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            this.fullscreenButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen_exit));
        } else {
            applyPortraitLayout();
        }
        String link = getIntent().getStringExtra("link");
        // A null link becomes the text "null"; htmlEncode escapes <, >, &, double quotes and
        // apostrophes before the value is placed inside the double-quoted src attribute.
        String encodedLink = TextUtils.htmlEncode(link == null ? "null" : link);
        // With a null base URL the page loads as about:blank; the iframe fills the WebView at 100%
        // width and height and asks for autoplay in its query.
        this.webView.loadDataWithBaseURL(null, "<iframe src=\"https://player.vimeo.com/video/" + encodedLink + "?autoplay=1\" width=\"100%\" height=\"100%\" frameborder=\"0\" marginwidth=\"0\" marginheight=\"0\" allowfullscreen mozallowfullscreen webkitallowfullscreen></iframe>", "text/html", "utf-8", null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and the WebView must not be used after destroy.
        this.webView.destroy();
    }
}
