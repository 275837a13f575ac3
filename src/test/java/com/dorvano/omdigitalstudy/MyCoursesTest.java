/*
 * Tests of the My courses screen reached from Home's drawer. For a signed-in user whose server
 * record holds paid courses with expiry dates, the list shows one row per course with its expiry,
 * and tapping a row opens that course's list. With no expiry data the screen shows the empty
 * message, and when logged out the drawer entry goes to sign-in. drawer launches a new Home each
 * time, so the screen it returns depends on the session at that moment.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.activity.CourseListActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.MyCoursesActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My courses: the bought courses from the drawer, a row opening its course, none bought, logged out. */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest extends AppHost {

    /** Opens Home, taps the drawer row of the item and returns the screen it opened. */
    static Intent drawer(int item) {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        HomeTest.item(home.navigationView, item).performClick();
        // getNextStartedActivity takes the intent off Home's queue without launching it, so the
        // caller decides whether to launch it.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void boughtCoursesAreListedAndOpen() throws Exception {
        JSONObject asha = server.users.getJSONObject(0);
        // Adding a paid entry with an expiry to the first user gives two bought courses, which is
        // why the test waits for two rows.
        asha.getJSONObject("paid").put("c2", "order_seed2");
        asha.getJSONObject("expiry").put("c2", "15-06-2027");
        LoginTest.signIn("9876500001", "asha123");
        Intent open = drawer(R.id.nav_my_courses);
        MyCoursesActivity a = launch(MyCoursesActivity.class, open);
        RecyclerView list = a.recyclerView;
        waitFor(() -> list.getChildCount() == 2);
        View reasoning = list.getChildAt(0);
        assertEquals("Reasoning", text(reasoning, R.id.txtCategory));
        // The row shows the stored expiry with "Expire on " in front of it.
        assertEquals("Expire on 31-12-2027", text(reasoning, R.id.txtExpiryDate));
        assertEquals("Basic Computer", text(list.getChildAt(1), R.id.txtCategory));
        assertEquals("Expire on 15-06-2027", text(list.getChildAt(1), R.id.txtExpiryDate));
        assertEquals(View.GONE, a.noCourseText.getVisibility());

        reasoning.findViewById(R.id.rlCategory).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseListActivity.class.getName(), next.getComponent().getClassName());
        // The row tap passes the course's c_id and category to the course list.
        assertEquals("11", next.getStringExtra("c_id"));
        assertEquals("Reasoning", next.getStringExtra("category"));
    }

    @Test
    public void noCourseShowsTheMessageAndLoggedOutGoesToSignIn() throws Exception {
        // Before any sign-in, the drawer entry opens social login instead of My courses.
        assertEquals(SocialLoginActivity.class.getName(), drawer(R.id.nav_my_courses).getComponent().getClassName());
        // Removing the expiry object is enough for the list to come back empty, as the asserts
        // below check.
        server.users.getJSONObject(0).remove("expiry");
        LoginTest.signIn("9876500001", "asha123");
        MyCoursesActivity a = launch(MyCoursesActivity.class, drawer(R.id.nav_my_courses));
        // There are no rows to wait for in the empty case, so the test waits for the progress
        // dialog to close instead.
        waitFor(() -> !a.progressDialog.isShowing());
        assertEquals(View.VISIBLE, a.noCourseText.getVisibility());
        assertEquals(0, a.recyclerView.getChildCount());
    }
}
