/*
 * Walks the course catalogue under Robolectric. The course tab of Home lists tiles from the
 * server, a tile opens a description, and Continue leads either to a grid of sub-courses or, for a
 * course with none, straight to its videos, PDFs and quizzes. courseTab() and enter() are shared
 * with the cart and checkout tests, which reach their screens the same way. One test builds
 * CourseActivity by hand from an edited intent to see how it copes with a sub-course that lacks
 * its validity field.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dorvano.omdigitalstudy.activity.CourseActivity;
import com.dorvano.omdigitalstudy.activity.CourseDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.CourseListActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.PdfWebActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Course tab → description → sub-course grid or the course's videos, PDFs and quizzes. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest extends ShopHost {

    /** The course tab of Home, its tiles loaded from the server. */
    static HomeActivity courseTab() {
        HomeActivity home = launch(HomeActivity.class, null);
        // The course list is built only when the tab is selected after launch, so the wait covers
        // both the view appearing and its two tiles being bound.
        home.bottomBar.setSelectedItemId(R.id.nav_course);
        waitFor(() -> home.findViewById(R.id.rvCourse) != null && rows(home, R.id.rvCourse) == 2);
        // Draining every started intent means a caller's next() sees only the screens started by
        // its own taps.
        while (next(home) != null) {
            // the notification permission request Home makes is the host's
        }
        return home;
    }

    /** A course tile opens its description; Continue opens what the course holds. */
    static Activity enter(Activity from, int list, int i) throws Exception {
        Activity description = open(row(from, list, i).findViewById(R.id.rlCategory));
        // The cast check stops the test at once if a tile opens anything other than the
        // description screen.
        assertTrue(description instanceof CourseDescriptionActivity);
        return open(description.findViewById(R.id.btnContinue));
    }

    @Test
    public void aSubCourseWithoutAKeyLeavesAnEmptyGridThatSurvivesAReturn() throws Exception {
        Activity description = open(row(courseTab(), R.id.rvCourse, 0).findViewById(R.id.rlCategory));
        description.findViewById(R.id.btnContinue).performClick();
        // The intent Continue would start is taken and not followed, so its child extra, a JSON
        // array of sub-courses, can be edited first.
        Intent intent = next(description);
        JSONArray child = new JSONArray(intent.getStringExtra("child"));
        // Removing validity from the second sub-course is the change that must leave the grid
        // empty.
        child.getJSONObject(1).remove("validity");
        ActivityController<CourseActivity> controller = Robolectric.buildActivity(CourseActivity.class,
                intent.putExtra("child", child.toString())).setup();
        // Going through pause, stop, restart and resume checks that coming back to the screen
        // leaves the grid still empty and does not crash.
        controller.pause().stop().restart().start().resume();
        assertEquals(0, rows(controller.get(), R.id.rvCourse));
    }

    @Test
    public void courseWithSubCoursesShowsTheirGridAndALeafItsContent() throws Exception {
        asha();
        HomeActivity home = courseTab();
        assertEquals("Banking Exams", text(row(home, R.id.rvCourse, 0), R.id.txtCategory));
        assertEquals("Basic Computer", text(row(home, R.id.rvCourse, 1), R.id.txtCategory));

        // Description of the course with sub-courses, then its grid: Asha holds Reasoning.
        Activity description = open(row(home, R.id.rvCourse, 0).findViewById(R.id.rlCategory));
        // The description is rendered as HTML in a WebView, so the check reads the last data
        // handed to it.
        assertTrue(shadowOf((WebView) description.findViewById(R.id.wvDescription)).getLastLoadDataWithBaseURL().data.contains("bank exams"));
        CourseActivity grid = (CourseActivity) open(description.findViewById(R.id.btnContinue));
        assertEquals(2, rows(grid, R.id.rvCourse));
        View reasoning = row(grid, R.id.rvCourse, 0), aptitude = row(grid, R.id.rvCourse, 1);
        // The seed user owns Reasoning, so its price lock is gone while Quantitative Aptitude
        // stays locked at 599; owning one sub-course also hides the full-unlock button.
        assertFalse(shown(reasoning, R.id.rlPriceLock));
        assertTrue(shown(aptitude, R.id.rlLock));
        assertEquals("₹ 599", text(aptitude, R.id.txtPrice));
        assertTrue(shown(grid, R.id.llBuy));
        assertFalse("a bought sub-course hides the full unlock", shown(grid, R.id.btnPayMainCategory));
        assertFalse("empty cart", shown(grid, R.id.btnPaySubcategory));

        // A sub-course opens its videos, PDFs and quizzes; a PDF opens in the viewer.
        CourseListActivity list = (CourseListActivity) enter(grid, R.id.rvCourse, 0);
        assertEquals("Reasoning", list.getIntent().getStringExtra("category"));
        // The content loads after the screen opens, and the main layout becomes visible only once
        // it has arrived.
        waitFor(() -> list.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(1, rows(list, R.id.rvVideo));
        assertEquals(1, rows(list, R.id.rvQuiz));
        assertEquals("Coding-Decoding Notes", text(row(list, R.id.rvPdf, 0), R.id.txtPdf));
        Activity pdf = open(row(list, R.id.rvPdf, 0).findViewById(R.id.rlPdf));
        assertTrue(pdf instanceof PdfWebActivity);
        // Only the end of the path is checked because the host comes from the server address set
        // for each run.
        assertTrue(shadowOf((WebView) pdf.findViewById(R.id.wvPdf)).getLastLoadedUrl().endsWith("/pdfs/coding.pdf"));

        // A course without sub-courses goes from its description straight to its content.
        CourseListActivity leaf = (CourseListActivity) enter(home, R.id.rvCourse, 1);
        waitFor(() -> leaf.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals("Keyboard Shortcuts", text(row(leaf, R.id.rvPdf, 0), R.id.txtPdf));
        assertEquals(1, rows(leaf, R.id.rvVideo));
        // This course has no quizzes, so its quiz list stays empty.
        assertEquals(0, rows(leaf, R.id.rvQuiz));
    }

    @Test
    public void unreachableServerShowsTheError() throws Exception {
        asha();
        HomeActivity home = launch(HomeActivity.class, null);
        // The server is stopped after Home launches but before the tab is chosen, so the tab's own
        // request is the one that fails.
        server.stop();
        home.bottomBar.setSelectedItemId(R.id.nav_course);
        waitFor(() -> home.findViewById(R.id.rvCourse) != null);
        // The tab's view is the first child of the content container, and the error panel is
        // looked up inside it.
        View tab = ((android.view.ViewGroup) home.findViewById(R.id.contentContainer)).getChildAt(0);
        waitFor(() -> shown(tab, R.id.rlError));
        assertEquals(0, rows(home, R.id.rvCourse));
        assertFalse(text(tab, R.id.errorTextView).isEmpty());
    }
}
