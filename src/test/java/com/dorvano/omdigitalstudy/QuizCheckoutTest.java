/*
 * Exercises the quiz cart kept in CartDatabaseHelper and the payment step run through
 * com.razorpay.Checkout. pay() allows one success, presses pay, waits for the checkout to finish
 * and follows to the thanks screen. answer() presses a button on the newest alert and idles the
 * main looper so the press has taken effect before the caller asserts. Each test logs in and opens
 * a category list through QuizListTest. It fills or empties the cart, pays, then reopens the list
 * to see which rows the server now unlocks. Category 22 costs 149 for the whole and is the one
 * paid for.
 */
package com.dorvano.omdigitalstudy;

import static com.dorvano.omdigitalstudy.QuizListTest.list;
import static com.dorvano.omdigitalstudy.QuizListTest.login;
import static com.dorvano.omdigitalstudy.QuizListTest.row;
import static com.dorvano.omdigitalstudy.QuizListTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.QuizCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.QuizOrderThankActivity;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cart.CartDatabaseHelper;

/** The quiz cart, paying for it or for a whole category, and what the order unlocks. */
@RunWith(RobolectricTestRunner.class)
public class QuizCheckoutTest extends AppHost {

    /** Pays on the checkout screen: fails unless the test lets it succeed; success goes on to the thanks screen. */
    static QuizOrderThankActivity pay(QuizCheckoutActivity checkout) throws Exception {
        // The success has to be allowed before the click; the first test shows that pressing pay
        // without it ends in the failure toast.
        Checkout.succeedNextPaymentWith("pay_1");
        checkout.findViewById(R.id.btnPayNow).performClick();
        // The checkout finishes only after a successful payment, so the thanks screen is read only
        // then, through follow.
        waitFor(checkout::isFinishing);
        return (QuizOrderThankActivity) follow(checkout);
    }

    static void answer(boolean yes) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dialog's click handler and anything it posts, so cart counts and started
        // activities are current for the caller.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void cartCheckoutFailsUnpaidThenUnlocksPaidQuiz() throws Exception {
        login();
        QuizListActivity quizzes = list("22", "0", "149");
        row(quizzes, 0).findViewById(R.id.btnBuy).performClick();
        // Row 1 is added too, to show that a cart icon takes the place of the buy button.
        row(quizzes, 1).findViewById(R.id.btnBuy).performClick();
        assertEquals("cart", state(row(quizzes, 1)));
        assertEquals(2, quizzes.helper.quizCount());
        assertEquals(View.VISIBLE, quizzes.btnPayQuiz.getVisibility());
        // Tapping the cart icon takes that quiz out again: its row goes back to buy and the count
        // drops from 2 to 1.
        row(quizzes, 1).findViewById(R.id.imgCart).performClick();
        assertEquals("buy", state(row(quizzes, 1)));
        assertEquals(1, quizzes.helper.quizCount());

        quizzes.btnPayQuiz.performClick();
        QuizCheckoutActivity checkout = (QuizCheckoutActivity) follow(quizzes);
        assertEquals("1", text(checkout.getWindow().getDecorView(), R.id.txtTotalQuiz));
        // One quiz remains, and its price is shown with one decimal, here "₹ 49.0". The category
        // path below shows "₹ 149" with no decimal.
        assertEquals("\u20b9 49.0", text(checkout.getWindow().getDecorView(), R.id.txtTotalPayAmount));
        // No success was allowed, so the payment fails, the failure toast appears and the cart
        // keeps its one quiz.
        checkout.findViewById(R.id.btnPayNow).performClick();
        waitFor(() -> "Your transaction is failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, quizzes.helper.quizCount());

        QuizOrderThankActivity thanks = pay(checkout);
        // A new helper on the thanks screen sees the same stored cart, now empty after the paid
        // order.
        assertEquals(0, new CartDatabaseHelper(thanks).quizCount());
        thanks.findViewById(R.id.btnHome).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(thanks).getNextStartedActivity().getComponent().getClassName());

        QuizListActivity after = list("22", "0", "149");
        waitFor(() -> row(after, 1) != null);
        // Only the quiz that was paid for turns into start; the one removed from the cart still
        // offers buy.
        assertEquals("start", state(row(after, 0)));
        assertEquals("buy", state(row(after, 1)));
    }

    @Test
    public void unlockAllClearsCartAndBuysTheCategory() throws Exception {
        login();
        QuizListActivity quizzes = list("22", "0", "149");
        row(quizzes, 0).findViewById(R.id.btnBuy).performClick();
        quizzes.btnPayCategory.performClick();
        // Declining the confirmation changes nothing: the cart keeps its quiz and no screen is
        // started.
        answer(false);
        assertEquals(1, quizzes.helper.quizCount());
        assertEquals(null, shadowOf(quizzes).getNextStartedActivity());

        quizzes.btnPayCategory.performClick();
        answer(true);
        // Accepting empties the cart before the checkout opens, so the category order does not
        // also carry the picked quiz.
        assertEquals(0, quizzes.helper.quizCount());
        QuizCheckoutActivity checkout = (QuizCheckoutActivity) follow(quizzes);
        assertEquals("2", text(checkout.getWindow().getDecorView(), R.id.txtTotalQuiz));
        // The total is the category amount passed to list, 149, for both of its quizzes.
        assertEquals("\u20b9 149", text(checkout.getWindow().getDecorView(), R.id.txtTotalPayAmount));
        pay(checkout);

        QuizListActivity after = list("22", "0", "149");
        waitFor(() -> row(after, 1) != null);
        assertEquals("start", state(row(after, 0)));
        assertEquals("start", state(row(after, 1)));
        // Once every quiz is bought, the pay-for-category button is hidden.
        assertEquals(View.GONE, after.btnPayCategory.getVisibility());
    }

    @Test
    public void cartHoldsQuizzesOfOneCategoryOnly() {
        login();
        QuizListActivity current = list("22", "0", "149");
        row(current, 0).findViewById(R.id.btnBuy).performClick();
        // Category 31 has type "1", a mock, at 199; adding from it while the cart holds a quiz of
        // category 22 raises a confirmation.
        QuizListActivity mocks = list("31", "1", "199");
        row(mocks, 0).findViewById(R.id.btnBuy).performClick();
        // Declining keeps the earlier quiz: the count stays 1 and the mock row still shows buy.
        answer(false);
        assertEquals(1, mocks.helper.quizCount());
        assertEquals("buy", state(row(mocks, 0)));

        row(mocks, 0).findViewById(R.id.btnBuy).performClick();
        // Accepting swaps the cart's contents: the count is still 1, but it is now the mock, shown
        // by the cart icon.
        answer(true);
        assertEquals(1, mocks.helper.quizCount());
        assertEquals("cart", state(row(mocks, 0)));
        assertTrue(mocks.btnPayQuiz.getVisibility() == View.VISIBLE);
    }
}
