/*
 * Exercises the course cart from the Banking grid through checkout and payment. banking() and
 * courseCart() are helpers that the cart tests also call. pay() taps Pay Now on a checkout screen
 * that Checkout.succeedNextPaymentWith has already primed, then follows the thank-you screen on to
 * Home. Without that priming the first tap fails with a toast and leaves the cart as it was, and
 * the first test depends on that.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.CourseActivity;
import com.dorvano.omdigitalstudy.activity.CourseCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.CourseOrderThankActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cart.CartDatabaseHelper;

/** Course cart: add, remove, check out, pay (failed, then paid), thank-you, Home, course paid. */
@RunWith(RobolectricTestRunner.class)
public class CourseCheckoutTest extends ShopHost {

    /**
     * Opens the first course tile, Banking Exams, and continues past its description to the
     * sub-course grid.
     */
    static CourseActivity banking() throws Exception {
        return (CourseActivity) CourseTest.enter(CourseTest.courseTab(), R.id.rvCourse, 0);
    }

    /**
     * Reads the course cart count straight from the database, whatever screen is open.
     */
    static int courseCart() {
        return new CartDatabaseHelper(RuntimeEnvironment.getApplication()).courseCount();
    }

    /** Pays on the checkout screen; a paid order opens the thank-you screen, then Home. */
    static void pay(Activity checkout) throws Exception {
        checkout.findViewById(R.id.btnPayNow).performClick();
        // The checkout screen finishes only after a paid order, so waiting for isFinishing first
        // makes the followed screen the thank-you one.
        waitFor(checkout::isFinishing);
        Activity thanks = follow(checkout);
        assertTrue(thanks instanceof CourseOrderThankActivity);
        thanks.findViewById(R.id.btnHome).performClick();
        assertEquals(HomeActivity.class.getName(), next(thanks).getComponent().getClassName());
    }

    @Test
    public void cartCheckoutFailsUnpaidThenSavesTheOrder() throws Exception {
        asha();
        CourseActivity grid = banking();
        View aptitude = row(grid, R.id.rvCourse, 1);
        aptitude.findViewById(R.id.rlLock).performClick();
        // The row is looked up again after the tap because the list may rebind, and the old view
        // may then not show the new state.
        aptitude = row(grid, R.id.rvCourse, 1);
        assertTrue(shown(aptitude, R.id.txtRemove));
        assertTrue(shown(grid, R.id.btnPaySubcategory));
        aptitude.findViewById(R.id.txtRemove).performClick();
        assertTrue(shown(row(grid, R.id.rvCourse, 1), R.id.rlLock));
        // Removing the only item must hide the cart's pay button and leave the database empty.
        assertFalse(shown(grid, R.id.btnPaySubcategory));
        assertEquals(0, courseCart());
        row(grid, R.id.rvCourse, 1).findViewById(R.id.rlLock).performClick();

        CourseCheckoutActivity checkout = (CourseCheckoutActivity) open(grid.findViewById(R.id.btnPaySubcategory));
        assertEquals("1", text(checkout, R.id.txtTotalCourse));
        assertEquals("₹ 599", text(checkout, R.id.txtTotalPayAmount));
        // No payment result has been primed, so this attempt fails: the screen stays open and the
        // course stays in the cart.
        checkout.findViewById(R.id.btnPayNow).performClick();
        waitFor(() -> "Your transaction is failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(checkout.isFinishing());
        assertEquals(1, courseCart());

        Checkout.succeedNextPaymentWith("pay_course_1");
        pay(checkout);
        // A saved order empties the cart, and a freshly opened grid shows the bought course
        // without its price lock.
        assertEquals(0, courseCart());
        CourseActivity after = banking();
        assertFalse("Quantitative Aptitude is bought", shown(row(after, R.id.rvCourse, 1), R.id.rlPriceLock));
    }

    @Test
    public void unlockFullCourseAsksBeforeEmptyingTheCart() throws Exception {
        newUser();
        CourseActivity grid = banking();
        // The full-unlock price of 999 is below the 1098 that the two sub-courses cost one by one.
        assertEquals("Unlock full course in ₹ 999", text(grid, R.id.btnPayMainCategory));
        row(grid, R.id.rvCourse, 0).findViewById(R.id.rlLock).performClick();

        grid.findViewById(R.id.btnPayMainCategory).performClick();
        // Cancelling leaves the grid where it is: no screen is started and the one course stays in
        // the cart.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(next(grid));
        assertEquals(1, courseCart());
        grid.findViewById(R.id.btnPayMainCategory).performClick();
        assertEquals("Are you sure unlock full course and remove course added in cart?", answer(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, courseCart());
        // The full unlock checks out both sub-courses, so the count is 2 while the amount is the
        // 999 bundle price and not their sum.
        Activity checkout = follow(grid);
        assertEquals("2", text(checkout, R.id.txtTotalCourse));
        assertEquals("₹ 999", text(checkout, R.id.txtTotalPayAmount));

        Checkout.succeedNextPaymentWith("pay_course_2");
        pay(checkout);
        CourseActivity after = banking();
        // Once paid, neither sub-course is locked and the full-unlock button is hidden.
        assertFalse(shown(row(after, R.id.rvCourse, 0), R.id.rlPriceLock));
        assertFalse(shown(row(after, R.id.rvCourse, 1), R.id.rlPriceLock));
        assertFalse(shown(after, R.id.btnPayMainCategory));
    }
}
