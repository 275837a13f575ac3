/*
 * Shows one YouTube video fullscreen with screenshots blocked, the title and optional category
 * from the launching intent, and buttons that jump the playback position. onCreate stores the
 * player in youTubePlayer and adds timeTracker to it, either at once if the legacy view already
 * reports the player ready or later through a YoutubePlayerReadyListener queued on the view.
 * seekPlayer reads the tracker's current second and posts a seek to the player's handler, so it
 * can only work once youTubePlayer is set. The player's height follows the orientation, first in
 * onCreate and again in onConfigurationChanged, with both using the same landscape/portrait rule.
 */
package com.dorvano.omdigitalstudy.activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerCommand;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.listeners.YoutubeDoubleClickListener;
import app.listeners.YoutubePlayerReadyListener;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import com.dorvano.omdigitalstudy.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerImpl;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerError;

/**
 * Plays one YouTube video with the title and category passed in the intent, and receives the
 * player callbacks of YouTubePlayerListener, of which only onError does anything.
 */
public class YoutubePlayerActivity extends AppCompatActivity implements YouTubePlayerListener {

    /**
     * Stays null until the view has a ready player, and the cast in seekPlayer relies on it being
     * the view's YouTubePlayerImpl.
     */
    public YouTubePlayer youTubePlayer;
    public YouTubePlayerView playerView;
    /**
     * Its currentSecond is the base that seekPlayer adds 10 seconds to or takes 10 seconds from.
     */
    public YouTubePlayerTracker timeTracker ;
    public AppCompatTextView titleView, categoryView;
    public Button  blockSharingButton;
    public  Button forwardButton, rewindButton;
    public LinearLayout  buttonsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen hides the status bar, and keep-screen-on stops the display from sleeping
        // while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_youtube_player);
        playerView = findViewById(R.id.playerView);
        titleView = findViewById(R.id.txtTitle);
        categoryView = findViewById(R.id.txtCategory);
        blockSharingButton = findViewById(R.id.blockSharingOptionButton);
        forwardButton=findViewById(R.id.positiveSeek);
        rewindButton=findViewById(R.id.negativeSeek);
        buttonsLayout =findViewById(R.id.buttonsLayout);

        // Created before the ready check below, which adds it to the player right away when the
        // player is already ready.
        timeTracker=new YouTubePlayerTracker();

        // Registers a PlayerReadyListener directly on the legacy view's internal player, passing
        // this activity and 2.
        playerView.legacyTubePlayerView.getYouTubePlayer$core_release().addListener(new app.listeners.PlayerReadyListener(this, 2));

        // Keep the player and attach the tracker once it is ready, else queue the callback
        YoutubePlayerReadyListener playerHolder = new YoutubePlayerReadyListener(this);
        LegacyYouTubePlayerView legacyPlayerView = playerView.legacyTubePlayerView;
        if (legacyPlayerView.isYouTubePlayerReady) {
            YouTubePlayerImpl readyPlayer = legacyPlayerView.youTubePlayer;
            youTubePlayer = readyPlayer;
            readyPlayer.addListener(timeTracker);
        } else {
            legacyPlayerView.youTubePlayerCallbacks.add(playerHolder);
        }

        titleView.setText(getIntent().getStringExtra("title"));

        // The category extra must be present, because getStringExtra gives null for a missing key
        // and equals would then throw; an empty string leaves the category view at the visibility
        // its layout sets.
        if(!getIntent().getStringExtra("category").equals("")) {
            categoryView.setText(getIntent().getStringExtra("category"));
            categoryView.setVisibility(View.VISIBLE);
        }

        // Both buttons use the same listener class and are told apart only by the second argument,
        // 0 or 1.
        forwardButton.setOnClickListener(new YoutubeDoubleClickListener(this,0));
        rewindButton.setOnClickListener(new YoutubeDoubleClickListener(this,1));

        blockSharingButton.setBackgroundColor(Color.TRANSPARENT);
        buttonsLayout.setBackgroundColor(Color.TRANSPARENT);
        rewindButton.setBackgroundColor(Color.TRANSPARENT);
        forwardButton.setBackgroundColor(Color.TRANSPARENT);

        // Checks the orientation of the screen
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the player fills its parent, and in portrait its height comes from the
            // screen width.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            playerView.setLayoutParams(params);
        } else {
            applyVideoHeight();
        }
    }

    /**
     * The height is the screen width divided by 1.5, giving a 3:2 box; for example, 1080 px gives
     * 720 and 1000 px gives 666.67, which intValue truncates to 666.
     */
    public void applyVideoHeight() {
        // Size of the screen
        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int videoHeightDimen = Double.valueOf(size.x / 1.5).intValue();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                videoHeightDimen
        );
        playerView.setLayoutParams(params);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs when the activity receives a configuration change instead of being recreated, and
        // applies the same sizing branch as onCreate to the new orientation.
        super.onConfigurationChanged(newConfig);
        //Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            playerView.setLayoutParams(params);
        } else {
            applyVideoHeight();

        }
    }

    @Override
    public void onError(YouTubePlayer player, PlayerError error) {

        // Every PlayerError gets the same message; the error value is not read.
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player view's resources once the activity is gone.
        playerView.release();
    }

    /**
     * Required by YouTubePlayerListener; these events are ignored.
     */
    @Override
    public void onCurrentSecond(YouTubePlayer player, float second) {

    }

    @Override
    public void onVideoDuration(YouTubePlayer player, float duration) {

    }

    @Override
    public void onReady(YouTubePlayer player) {

    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer player, PlaybackQuality playbackQuality) {

    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer player, float loadedFraction) {

    }

    @Override
    public void onApiChange(YouTubePlayer player) {

    }

    @Override
    public void onVideoId(YouTubePlayer player, String videoId) {

    }

    @Override
    public void onStateChange(YouTubePlayer player, PlayerState state) {

    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer player, PlaybackRate playbackRate) {

    }


    /**
     * Direction 1 adds 10 seconds and any other value subtracts 10, so 42.5 becomes 52.5 or 32.5;
     * nothing bounds the result here, so a rewind at 4 seconds asks for -6.
     */
    public static void seekPlayer(YoutubePlayerActivity activity, int direction){
        float second;
        if(direction==1)
            second = activity.timeTracker.currentSecond + 10;
        else
        {
            // Only the backward path logs the tracker's position.
            Log.d("Debug","Debug: "+ activity.timeTracker.currentSecond);
            second = activity.timeTracker.currentSecond - 10;

        }
        // The seek runs on the player's handler
        YouTubePlayerImpl player = (YouTubePlayerImpl) activity.youTubePlayer;
        // The cast requires youTubePlayer to be the YouTubePlayerImpl instance taken from the view.
        player.handler.post(new PlayerCommand(player, second, 3));

    }

}
