/*
 * Supplies the quiz helpers that the other quiz tests import, and checks the category screens.
 * login() signs the seed user in through the login screen. list() opens a category's quiz list
 * with the extras a tile would pass, and row() and state() read a list row. The tests open quiz
 * categories from their own screen, mock categories from the Home tile and from the drawer, and
 * check which controls a row shows for paid, free and mock quizzes. state() joins the name of
 * every visible control, so it returns "" when none is shown and a joined string such as
 * "startresult" when two are.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.LoginActivity;
import com.dorvano.omdigitalstudy.activity.MockCategoryActivity;
import com.dorvano.omdigitalstudy.activity.QuizCategoryActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import session.SessionManager;

/** Quiz and mock categories, and the rows of a quiz list. */
@RunWith(RobolectricTestRunner.class)
public class QuizListTest extends AppHost {

    /** Logs the seed user Asha in through the login screen, so app and server both know her. */
    static void login() {
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("menu", "5"));
        ((EditText) login.findViewById(R.id.etMobile)).setText("9876500001");
        ((EditText) login.findViewById(R.id.etPassword)).setText("asha123");
        // The session is written asynchronously after the button, so the helper waits for
        // isLoggedIn before returning.
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> new SessionManager(login).isLoggedIn());
        // The screen the login starts on success is taken off the started-activity queue, so it is
        // not read later as something the test's own clicks started.
        shadowOf(login).getNextStartedActivity();
    }

    /** The quiz list of a category as a category tile opens it. */
    static QuizListActivity list(String cid, String type, String amount) {
        // type "0" is used for quizzes and "1" for mocks, and amount is the category price as a
        // string; the screen reads these extras as a category tile would pass them.
        QuizListActivity list = launch(QuizListActivity.class, new Intent().putExtra("menu", "3").putExtra("c_id", cid)
                .putExtra("category", "Quizzes").putExtra("type", type).putExtra("amount", amount).putExtra("description", ""));
        // A non-null adapter means the quiz data has arrived; the rows may still lay out later, so
        // callers also wait for row() to be non-null.
        waitFor(() -> list.quizAdapter != null);
        return list;
    }

    static View row(Activity screen, int index) {
        // getChildAt returns null past the last child, which is what the callers' waitFor
        // conditions test for.
        return ((ViewGroup) screen.findViewById(R.id.rvQuiz)).getChildAt(index);
    }

    /** Which of start, result, buy and cart a quiz row shows. */
    static String state(View row) {
        return (shown(row, R.id.btnStartQuiz) ? "start" : "") + (shown(row, R.id.btnResult) ? "result" : "")
                + (shown(row, R.id.btnBuy) ? "buy" : "") + (shown(row, R.id.imgCart) ? "cart" : "");
    }

    @Test
    public void quizCategoriesOpenTheirQuizList() throws Exception {
        QuizCategoryActivity categories = launch(QuizCategoryActivity.class, new Intent());
        ViewGroup grid = categories.findViewById(R.id.rvQuiz);
        // The category grid loads asynchronously; both tiles are needed because index 1 is tapped.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("Current Affairs", text(grid.getChildAt(1), R.id.txtCategory));
        // Without a user the login opens first.
        grid.getChildAt(1).findViewById(R.id.llCategory).performClick();
        assertEquals(SocialLoginActivity.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());

        login();
        grid.getChildAt(1).findViewById(R.id.llCategory).performClick();
        QuizListActivity paid = (QuizListActivity) follow(categories);
        waitFor(() -> row(paid, 1) != null);
        assertEquals("Current Affairs Week 2", text(row(paid, 1), R.id.txtQuiz));
        assertEquals("buy", state(row(paid, 0)));
        assertEquals("\u20b9 49", text(row(paid, 1), R.id.txtPrice));
        // A paid category shows its buy area and pay-for-category button, and the pay-for-quizzes
        // button stays hidden while the cart is empty.
        assertEquals(View.VISIBLE, paid.buyLL.getVisibility());
        assertEquals(View.VISIBLE, paid.btnPayCategory.getVisibility());
        assertEquals(View.GONE, paid.btnPayQuiz.getVisibility());

        // A free category: Asha has a result for quiz 101, none for the others.
        grid.getChildAt(0).findViewById(R.id.llCategory).performClick();
        QuizListActivity free = (QuizListActivity) follow(categories);
        waitFor(() -> row(free, 0) != null);
        assertEquals("GK Quiz 1", text(row(free, 0), R.id.txtQuiz));
        // With the earlier result, row 0 shows only the result button, and a free list hides the
        // buy area.
        assertEquals("result", state(row(free, 0)));
        assertEquals(View.GONE, free.buyLL.getVisibility());
    }

    @Test
    public void homeMockTileShowsMockTabAndItsTests() throws Exception {
        login();
        HomeActivity home = launch(HomeActivity.class, new Intent());
        waitFor(() -> home.findViewById(R.id.viewMock) != null);
        home.findViewById(R.id.viewMock).performClick();
        // Home hosts the mock categories in its own rvQuiz. Waiting until row 1 has a txtCategory
        // makes sure the category tiles, not other rows, are on screen.
        waitFor(() -> row(home, 1) != null && row(home, 1).findViewById(R.id.txtCategory) != null);
        assertEquals("SSC Mock Tests", text(row(home, 0), R.id.txtCategory));
        assertEquals("Bank PO Mock Tests", text(row(home, 1), R.id.txtCategory));

        row(home, 1).findViewById(R.id.llCategory).performClick();
        QuizListActivity mocks = (QuizListActivity) follow(home);
        // A mock tile passes type "1", the same value list() uses for mocks.
        assertEquals("1", mocks.getIntent().getStringExtra("type"));
        waitFor(() -> row(mocks, 0) != null);
        assertEquals("Bank PO Mock 1", text(row(mocks, 0), R.id.txtQuiz));
        assertEquals("start", state(row(mocks, 0)));
    }

    @Test
    public void drawerOpensTheMockCategories() throws Exception {
        Intent opened = MyCoursesTest.drawer(R.id.nav_mock_tests);
        MockCategoryActivity mocks = launch(MockCategoryActivity.class, opened);
        ViewGroup grid = mocks.findViewById(R.id.rvQuiz);
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("Bank PO Mock Tests", text(grid.getChildAt(1), R.id.txtCategory));
        // Logging in only after the grid has loaded still works, because the login state is
        // checked at the moment of the tap.
        login();
        grid.getChildAt(1).findViewById(R.id.llCategory).performClick();
        assertEquals("1", follow(mocks).getIntent().getStringExtra("type"));
    }
}
