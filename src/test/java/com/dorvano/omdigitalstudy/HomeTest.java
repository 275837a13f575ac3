/*
 * Tests HomeActivity against the server: the section lists and the slider it loads,
 * pull-to-refresh, the error panel with retry, the view-all links and bottom tabs, a drawer whose
 * items follow the session, the notification badge and the exit dialog. login() writes a session
 * directly, and home() launches Home and waits until its sections are bound. pull() imitates a
 * finger drag, and item() searches a view tree for the row or bottom-bar view of a menu id. A
 * session written by login() carries into every Home launched afterwards in the same test.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvano.omdigitalstudy.activity.EbookCategoryActivity;
import com.dorvano.omdigitalstudy.activity.FeedbackActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.MyCoursesActivity;
import com.dorvano.omdigitalstudy.activity.NotificationActivity;
import com.dorvano.omdigitalstudy.activity.ProfileActivity;
import com.dorvano.omdigitalstudy.activity.QuizCategoryActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;
import com.dorvano.omdigitalstudy.activity.VideoCategoryActivity;
import com.google.android.material.internal.NavigationMenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import menu.MenuItemImpl;
import menuview.MenuItemView;
import server.StandInServer;
import session.SessionManager;

/** Home: sections, refresh, "view all", bottom tabs, drawer by session, badge and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppHost {

    /** Logs the seed user Asha in on this device, as the login screen does. */
    static void login() {
        // Writes the same session fields the login screen would, so screens opened afterwards see
        // a logged-in user with this mobile number and email.
        new SessionManager(org.robolectric.RuntimeEnvironment.getApplication())
                .createLoginSession("1", "", "Asha Verma", "9876500001", "asha@mail.test", "d1");
    }

    /** Opens Home and waits for its sections. */
    static HomeActivity home() {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        // Waiting for a bound video row as well as the visible layout makes sure the server reply
        // has been applied, not just the layout shown.
        waitFor(() -> home.findViewById(R.id.llHome).isShown() && ((ViewGroup) home.findViewById(R.id.rvVideo)).getChildCount() > 0);
        return home;
    }

    /** A pull down on the refresh layout, as a finger makes it. */
    static void pull(View refresh) {
        // A down at y 10, a move to y 600 at 100 ms and an up at 200 ms make a drag long enough to
        // start a refresh; every event shares the start time as its downTime.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 600, 0));
    }

    /** The drawer row or bottom-bar item of the given menu item. */
    static View item(View root, int id) {
        // Drawer rows and bottom-bar items both carry their menu item data; any other view yields
        // null and is only searched through.
        MenuItemImpl data = root instanceof NavigationMenuItemView ? ((NavigationMenuItemView) root).getItemData()
                : root instanceof MenuItemView ? ((MenuItemView) root).getItemData() : null;
        if (data != null && data.item.getItemId() == id) {
            return root;
        }
        // The search is depth-first and returns the first match in child order, or null when no
        // view in the tree carries that id.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = item(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the row texts of one Home list so that a whole section can be compared in a single
     * assertion.
     */
    static List<String> rows(HomeActivity home, int list) {
        return texts(home.findViewById(list));
    }

    @Test
    public void sectionsShowTheCatalogueAndAPullReloadsThem() {
        HomeActivity home = home();
        List<String> courses = Arrays.asList("Banking Exams", "Basic Computer");
        assertEquals(courses, rows(home, R.id.rvCourse));
        assertEquals(Arrays.asList("SSC Mock Tests", "Bank PO Mock Tests"), rows(home, R.id.rvMock));
        assertEquals(Arrays.asList("General Knowledge", "Current Affairs"), rows(home, R.id.rvQuiz));
        assertEquals(Arrays.asList("Maths Notes", "Previous Papers"), rows(home, R.id.rvPdf));
        assertEquals(Arrays.asList("Hindi Vyakaran", "English Stories"), rows(home, R.id.rvEbook));
        assertEquals(Arrays.asList("Maths Tricks", "English Grammar"), rows(home, R.id.rvVideo));
        // Two banners give two slider dots and two pages.
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.llSliderDots)).getChildCount());
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.viewPager)).getChildCount());
        assertEquals("Om Digital Study", home.titleView.getText().toString());

        SwipeRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        pull(refresh);
        // The drag starts a refresh at once; after the reload finishes, the lists and dots must
        // still hold two entries each and not be doubled.
        assertTrue(refresh.mRefreshing);
        waitFor(() -> !refresh.mRefreshing);
        assertEquals(courses, rows(home, R.id.rvCourse));
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.llSliderDots)).getChildCount());
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.rvVideo)).getChildCount());
    }

    @Test
    public void noConnectionShowsTheErrorAndRetryLoads() {
        // With the server stopped before launch, the very first load fails.
        server.stop();
        HomeActivity home = launch(HomeActivity.class, new Intent());
        waitFor(() -> home.findViewById(R.id.rlError).isShown());
        assertEquals(home.getString(R.string.no_connection_error), ((TextView) home.findViewById(R.id.errorTextView)).getText().toString());
        assertFalse(home.findViewById(R.id.llHome).isShown());
        server = StandInServer.start();
        // The restarted server may listen on a new address, so the server address property is set
        // again before Retry.
        System.setProperty("mobileapp.server", server.baseUrl());
        home.findViewById(R.id.btnRetry).performClick();
        waitFor(() -> home.findViewById(R.id.llHome).isShown());
        assertFalse(home.findViewById(R.id.rlError).isShown());
        assertEquals(Arrays.asList("Banking Exams", "Basic Computer"), rows(home, R.id.rvCourse));
    }

    @Test
    public void viewAllLinksAndBottomTabsOpenTheirSections() throws Exception {
        HomeActivity home = home();
        int[] links = {R.id.viewCourse, R.id.viewMock, R.id.viewPdf};
        String[] titles = {"Course", "Mock Test", "PDF"};
        for (int i = 0; i < links.length; i++) {
            // These three links switch Home's own tab, so the title changes and the Home tab is
            // reselected before the next link; the wait lets the home sections come back.
            home.findViewById(links[i]).performClick();
            assertEquals(titles[i], home.titleView.getText().toString());
            item(home.bottomBar, R.id.nav_home).performClick();
            waitFor(() -> home.findViewById(R.id.viewQuiz) != null);
        }
        Class<?>[] screens = {QuizCategoryActivity.class, EbookCategoryActivity.class, VideoCategoryActivity.class};
        int[] opens = {R.id.viewQuiz, R.id.viewEbook, R.id.viewVideo};
        for (int i = 0; i < opens.length; i++) {
            // These three links start separate screens instead of switching tabs.
            home.findViewById(opens[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // Ending on nav_home returns to the sections, and the last wait checks that the course
        // rows are bound again.
        int[] tabs = {R.id.nav_mock, R.id.nav_pdf, R.id.nav_discuss, R.id.nav_course, R.id.nav_home};
        String[] tabTitles = {"Mock Test", "PDF", "Discuss", "Course", "Om Digital Study"};
        for (int i = 0; i < tabs.length; i++) {
            item(home.bottomBar, tabs[i]).performClick();
            assertEquals(tabTitles[i], home.titleView.getText().toString());
        }
        waitFor(() -> ((ViewGroup) home.findViewById(R.id.rvCourse)).getChildCount() == 2);
    }

    @Test
    public void drawerItemsFollowTheSession() throws Exception {
        HomeActivity home = home();
        home.toggleImage.performClick();
        assertTrue(home.navigationView.isShown());
        // Logged out, the drawer offers login but neither logout nor profile.
        assertTrue(home.navigationView.getMenu().findItem(R.id.nav_login).isVisible());
        assertFalse(home.navigationView.getMenu().findItem(R.id.nav_logout).isVisible());
        assertFalse(home.navigationView.getMenu().findItem(R.id.nav_profile).isVisible());
        item(home.navigationView, R.id.nav_login).performClick();
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(SocialLoginActivity.class.getName(), signIn.getComponent().getClassName());
        // The menu extra tells the login screen it was opened from the drawer, and tapping an item
        // also closes the drawer.
        assertEquals("nav", signIn.getStringExtra("menu"));
        assertFalse(home.navigationView.isShown());
        item(home.navigationView, R.id.nav_my_courses).performClick();
        // My courses needs a session, so while logged out it leads to login instead.
        assertEquals(SocialLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        item(home.navigationView, R.id.nav_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        login();
        HomeActivity in = home();
        assertFalse(in.navigationView.getMenu().findItem(R.id.nav_login).isVisible());
        assertTrue(in.navigationView.getMenu().findItem(R.id.nav_logout).isVisible());
        item(in.navigationView, R.id.nav_profile).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
        item(in.navigationView, R.id.nav_my_courses).performClick();
        Intent courses = shadowOf(in).getNextStartedActivity();
        assertEquals(MyCoursesActivity.class.getName(), courses.getComponent().getClassName());
        // The c_id extra holds the text null and is not left out.
        assertEquals("null", courses.getStringExtra("c_id"));
        in.findViewById(R.id.txtWeb).performClick();
        assertEquals("https://vendor.example/", shadowOf(in).getNextStartedActivity().getDataString());

        item(in.navigationView, R.id.nav_logout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", shadowOf(confirm).getMessage().toString());
        // Cancelling the confirmation closes it and keeps the session.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertFalse(confirm.isShowing());
        assertTrue(in.session.isLoggedIn());
        item(in.navigationView, R.id.nav_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // Confirming ends the session, and the same drawer switches at once to the logged-out
        // items.
        assertFalse(in.session.isLoggedIn());
        assertTrue(in.navigationView.getMenu().findItem(R.id.nav_login).isVisible());
        assertFalse(in.navigationView.getMenu().findItem(R.id.nav_logout).isVisible());
        assertFalse(in.navigationView.getMenu().findItem(R.id.nav_profile).isVisible());
    }

    @Test
    public void bellBadgeShowsTheUnseenCountOnlyWhenLoggedIn() {
        HomeActivity out = home();
        // Logged out, the badge stays hidden whatever the server holds.
        assertFalse(out.notificationCountText.isShown());
        login();
        HomeActivity home = home();
        waitFor(() -> home.notificationCountText.isShown());
        // The seed user has four unseen notifications.
        assertEquals("4", home.notificationCountText.getText().toString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = home();
        // Back opens the exit dialog instead of finishing; No closes it and Home stays open, while
        // Exit finishes the activity.
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.findViewById(R.id.btnNo).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        home.exitDialog.findViewById(R.id.btnExit).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
