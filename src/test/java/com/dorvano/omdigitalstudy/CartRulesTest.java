/*
 * Drives the shop screens under Robolectric to check the cart rules kept in CartDatabaseHelper.
 * Course, PDF and quiz carts are counted apart, checkout totals add up the prices in a cart, and
 * adding an item from another category asks before replacing the cart. Each test starts from a
 * fresh user through newUser() and builds its state by tapping rows, so the steps inside a test
 * depend on their order. cart() reads the database directly to confirm what the screens wrote.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.dorvano.omdigitalstudy.activity.CourseActivity;
import com.dorvano.omdigitalstudy.activity.PdfActivity;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cart.CartDatabaseHelper;

/** Cart rules: one count per table, the total shown at checkout, one category per cart. */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest extends ShopHost {

    /**
     * Opens a new helper on the test application at each call, so a count read after a tap
     * reflects what the screens have written to the same database.
     */
    static CartDatabaseHelper cart() {
        return new CartDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachScreenCountsOnlyItsOwnCartAndSumsItsPrices() throws Exception {
        newUser();
        // Both Banking sub-courses go into the course cart, Reasoning at 499 and Quantitative
        // Aptitude at 599, and these two prices give the total checked below.
        CourseActivity grid = CourseCheckoutTest.banking();
        row(grid, R.id.rvCourse, 0).findViewById(R.id.rlLock).performClick();
        row(grid, R.id.rvCourse, 1).findViewById(R.id.rlLock).performClick();

        // Courses in the cart show no PDF or quiz cart button.
        PdfListActivity maths = PdfTest.pdfList(0);
        assertTrue(shown(maths, R.id.ll_buy));
        assertFalse(shown(maths, R.id.btnPayPdf));
        // One PDF goes into the PDF cart, which is kept apart from the course cart and must not
        // change the course count checked later.
        row(maths, R.id.rvPdf, 0).findViewById(R.id.rl_lock).performClick();
        Activity quizzes = open(PdfTest.home().findViewById(R.id.viewQuiz));
        // The quiz categories load from the server, so the wait holds until both rows are bound
        // before row 1 is tapped.
        waitFor(() -> rows(quizzes, R.id.rvQuiz) == 2);
        Activity quizList = open(row(quizzes, R.id.rvQuiz, 1).findViewById(R.id.llCategory));
        waitFor(() -> shown(quizList, R.id.ll_buy));
        assertFalse(shown(quizList, R.id.btnPayQuiz));

        // Both courses (and not the PDF) are checked out, at the sum of their prices.
        Activity courses = open(grid.findViewById(R.id.btnPaySubcategory));
        assertEquals("2", text(courses, R.id.txtTotalCourse));
        // 499 plus 599 gives 1098; the PDF added above is not part of this sum.
        assertEquals("₹ 1098", text(courses, R.id.txtTotalPayAmount));
        Activity pdfs = open(maths.findViewById(R.id.btnPayPdf));
        // The PDF cart, counted on its own screen, holds just the one PDF.
        assertEquals("1", text(pdfs, R.id.txtTotalPdf));
    }

    @Test
    public void addingFromAnotherCategoryAsksToReplaceTheCart() throws Exception {
        newUser();
        // PDFs: Algebra Notes (Maths Notes) is in the cart when a 2023 paper is added.
        PdfListActivity maths = PdfTest.pdfList(0);
        row(maths, R.id.rvPdf, 0).findViewById(R.id.rl_lock).performClick();
        PdfActivity papers = (PdfActivity) open(row(PdfTest.pdfTab(), R.id.rvPdf, 1).findViewById(R.id.rlCategory));
        PdfListActivity paper2023 = (PdfListActivity) open(row(papers, R.id.rvPdf, 0).findViewById(R.id.rlCategory));
        waitFor(() -> rows(paper2023, R.id.rvPdf) == 1);
        row(paper2023, R.id.rvPdf, 0).findViewById(R.id.rl_lock).performClick();
        // Declining the replace dialog must keep the earlier PDF in the cart and leave the new
        // paper's row locked.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, cart().pdfCount());
        assertTrue(shown(row(paper2023, R.id.rvPdf, 0), R.id.rl_lock));
        row(paper2023, R.id.rvPdf, 0).findViewById(R.id.rl_lock).performClick();
        // Accepting removes the PDF of the other category, so the count stays at 1 and the new
        // paper, at 19.0, is what remains.
        assertEquals(" You are already add pdf of another category. Are you sure remove pdf of another category?",
                answer(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, cart().pdfCount());
        assertTrue(shown(row(paper2023, R.id.rvPdf, 0), R.id.txt_remove));
        assertEquals("₹ 19.0", text(open(paper2023.findViewById(R.id.btnPayPdf)), R.id.txtTotalPayAmount));

        // Courses: the cart holds a course of another main category when Reasoning is added.
        cart().addCourseCart("71", "Other Course", "100", "7");
        CourseActivity grid = CourseCheckoutTest.banking();
        row(grid, R.id.rvCourse, 0).findViewById(R.id.rlLock).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shown(row(grid, R.id.rvCourse, 0), R.id.rlLock));
        row(grid, R.id.rvCourse, 0).findViewById(R.id.rlLock).performClick();
        assertEquals(" You are already add courses of another category. Are you sure remove courses of another category?",
                answer(DialogInterface.BUTTON_POSITIVE));
        // After the replacement only Reasoning is left, so the total is its 499 and not the 100 of
        // the removed row.
        assertEquals(1, cart().courseCount());
        assertTrue(shown(row(grid, R.id.rvCourse, 0), R.id.txtRemove));
        assertEquals("₹ 499", text(open(grid.findViewById(R.id.btnPaySubcategory)), R.id.txtTotalPayAmount));
    }
}
