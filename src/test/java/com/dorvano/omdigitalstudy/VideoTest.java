/*
 * Drives the video screens under Robolectric and checks what each tap starts or shows. The first
 * test walks from the category grid through the sub-category grid and the video list to the
 * YouTube player, then checks its double-tap seeking. The second checks that other link kinds open
 * the file player or the web player, and that the web player's fullscreen button switches
 * orientation. The third checks the login gate and how short and embed links become a video id.
 * Every call to play comes after HomeTest.login.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvano.omdigitalstudy.activity.CourseListActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;
import com.dorvano.omdigitalstudy.activity.VideoActivity;
import com.dorvano.omdigitalstudy.activity.VideoCategoryActivity;
import com.dorvano.omdigitalstudy.activity.VideoListActivity;
import com.dorvano.omdigitalstudy.activity.VideoPlayerActivity;
import com.dorvano.omdigitalstudy.activity.VideoWebActivity;
import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerImpl;
import source.UriMediaSource;

/** Videos: categories, sub-categories, the list, and the YouTube, video and web players. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends AppHost {

    /**
     * Reads the text of view id from each child, in child order, so index i of the result matches
     * getChildAt(i); a list with no children gives an empty result.
     */
    private static List<String> titles(ViewGroup list, int id) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), id));
        }
        return titles;
    }

    /** Opens the video list of a category, waits for its rows and taps the row with the title. */
    private static Intent play(String categoryId, String title) {
        VideoListActivity list = launch(VideoListActivity.class, new Intent().putExtra("c_id", categoryId).putExtra("category", "Videos"));
        ViewGroup rows = list.findViewById(R.id.rvVideo);
        waitFor(() -> rows.getChildCount() > 0);
        // indexOf gives -1 for a title that is not shown, getChildAt(-1) gives null and the click
        // then throws, so title must match a loaded row.
        rows.getChildAt(titles(rows, R.id.txtTitle).indexOf(title)).findViewById(R.id.rlVideo).performClick();
        // Peeking first leaves the intent queued until the click has started something;
        // getNextStartedActivity then takes it off the queue.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Moves the main looper's clock forward by millis and runs the posts that fall due, so delayed
     * work happens without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void categoriesToListToYoutubePlayerWithSeekButtons() throws Exception {
        HomeTest.login();
        VideoCategoryActivity categories = launch(VideoCategoryActivity.class, new Intent());
        ViewGroup grid = categories.findViewById(R.id.rvVideo);
        // The grid fills asynchronously, so its titles are read only after both category rows have
        // appeared.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals(Arrays.asList("Maths Tricks", "English Grammar"), titles(grid, R.id.txtCategory));
        // Index 1 is English Grammar, whose sub-categories are expected to be Tenses and Articles.
        grid.getChildAt(1).findViewById(R.id.rlCategory).performClick();
        VideoActivity sub = (VideoActivity) follow(categories);
        ViewGroup subGrid = sub.findViewById(R.id.rvVideo);
        assertEquals(Arrays.asList("Tenses", "Articles"), titles(subGrid, R.id.txtCategory));
        subGrid.getChildAt(0).findViewById(R.id.rlCategory).performClick();
        VideoListActivity list = (VideoListActivity) follow(sub);
        ViewGroup rows = list.findViewById(R.id.rvVideo);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("Present Tense", "Past Tense"), titles(rows, R.id.txtTitle));

        rows.getChildAt(0).findViewById(R.id.rlVideo).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        YoutubePlayerActivity player = (YoutubePlayerActivity) follow(list);
        // A short idle lets the player setup that was posted run before the YouTube player's
        // fields are read.
        idle(10);
        YouTubePlayerImpl youtube = player.playerView.legacyTubePlayerView.youTubePlayer;
        assertEquals("pReSeNt0003", youtube.videoId);
        assertEquals("Present Tense", player.titleView.getText().toString());

        // A single tap does nothing; a double tap seeks 10 s forward, or back.
        idle(1000);
        player.forwardButton.performClick();
        // Idling 1 s keeps this tap apart from the next pair, so it counts as a single tap.
        idle(1000);
        assertEquals(0f, youtube.second, 0f);
        player.forwardButton.performClick();
        player.forwardButton.performClick();
        idle(1000);
        // Two taps with no idle between them make a double tap: 0 + 10 = 10.
        assertEquals(10f, youtube.second, 0f);
        player.rewindButton.performClick();
        player.rewindButton.performClick();
        idle(1000);
        // The double rewind takes the position from 10 back to 0.
        assertEquals(0f, youtube.second, 0f);
    }

    @Test
    public void otherLinksOpenTheVideoPlayerOrTheWebPlayerWithItsFullscreenToggle() throws Exception {
        HomeTest.login();
        // Category 421's Past Tense row carries a plain file link, and the returned intent is used
        // to launch VideoPlayerActivity.
        Intent video = play("421", "Past Tense");
        VideoPlayerActivity player = launch(VideoPlayerActivity.class, video);
        idle(10);
        // The media source must hold the row's link unchanged.
        assertEquals("https://media.example/videos/past-tense.mp4", ((UriMediaSource) player.player.mediaSource).uri.toString());
        assertEquals("Past Tense", player.titleText.getText().toString());
        assertEquals(View.GONE, player.progressBar.getVisibility());

        Intent web = play("422", "Vowel Sounds");
        assertEquals(VideoWebActivity.class.getName(), web.getComponent().getClassName());
        // Built through an ActivityController, not launch, so that a configuration change can be
        // sent to this same activity below.
        ActivityController<VideoWebActivity> controller = Robolectric.buildActivity(VideoWebActivity.class, web).setup();
        VideoWebActivity page = controller.get();
        String html = shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
        // Passing html as the message prints the whole page if the Vimeo URL is missing.
        assertTrue(html, html.contains("https://player.vimeo.com/video/76979871?autoplay=1"));
        page.fullscreenButton.performClick();
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE and the 1 below is
        // SCREEN_ORIENTATION_PORTRAIT: the first tap asks for landscape and the second gives it
        // up.
        assertEquals(0, page.getRequestedOrientation());
        // Asking for an orientation does not rotate the Robolectric device, so the land qualifier
        // is set and the change is sent by hand.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // In landscape the web view takes the full height and the button shows the exit icon.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.webView.getLayoutParams().height);
        assertEquals(R.drawable.ic_fullscreen_exit, shadowOf(((ImageView) page.fullscreenButton).getDrawable()).getCreatedFromResId());
        page.fullscreenButton.performClick();
        assertEquals(1, page.getRequestedOrientation());
    }

    @Test
    public void videosNeedLoginAndShortLinksGiveTheBareId() throws Exception {
        // Runs before HomeTest.login, so the category tap is expected to divert to
        // SocialLoginActivity and pass on category id 41.
        VideoCategoryActivity categories = launch(VideoCategoryActivity.class, new Intent());
        ViewGroup grid = categories.findViewById(R.id.rvVideo);
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).findViewById(R.id.rlCategory).performClick();
        // Read at once with no wait, because the diversion is expected to start within the click
        // itself.
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(SocialLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("c_id"));

        HomeTest.login();
        Intent youtube = play("41", "Cubes Quickly");
        // The short-link row's intent carries the bare id only.
        assertEquals("cUbEs000010", youtube.getStringExtra("videoid"));
        assertEquals("standin-youtube-key", youtube.getStringExtra("dev_key"));
        // An embed link has no "v" parameter: the YouTube player opens without an id (and says so).
        Intent embed = play("41", "Cube Roots");
        assertEquals(YoutubePlayerActivity.class.getName(), embed.getComponent().getClassName());
        assertNull(embed.getStringExtra("videoid"));

        // A course video's shared youtu.be link opens the player with the bare id too.
        CourseListActivity course = (CourseListActivity) CourseTest.enter(CourseTest.courseTab(), R.id.rvCourse, 1);
        // Waits until the course screen's home layout is visible before tapping its first video
        // row.
        waitFor(() -> course.homeLayout.getVisibility() == View.VISIBLE);
        ShopHost.row(course, R.id.rvVideo, 0).findViewById(R.id.rlVideo).performClick();
        assertEquals("cOmPuTe0007", shadowOf(course).getNextStartedActivity().getStringExtra("videoid"));
    }
}
