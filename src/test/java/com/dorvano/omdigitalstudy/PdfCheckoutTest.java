/*
 * Tests of buying PDFs on top of ShopHost. A lock tap adds a PDF to the cart and shows the pay
 * button, and the remove tap undoes it. Checkout pays through the Checkout class, whose next
 * payment is set to succeed with a given id; a payment that was not set fails. pay walks through
 * the thank-you and Home steps, and pdfCart reads the count from the local cart database, so the
 * tests can see when an order empties the cart.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.PdfCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;
import com.dorvano.omdigitalstudy.activity.PdfOrderThankActivity;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cart.CartDatabaseHelper;

/** PDF cart: add, remove, check out, pay (failed, then paid), thank-you, Home, PDFs unlocked. */
@RunWith(RobolectricTestRunner.class)
public class PdfCheckoutTest extends ShopHost {

    static int pdfCart() {
        // Each call opens a new helper on the application context and returns its PDF count.
        return new CartDatabaseHelper(RuntimeEnvironment.getApplication()).pdfCount();
    }

    /** Pays on the checkout screen; a paid order opens the thank-you screen, then Home. */
    static void pay(Activity checkout, String paymentId) throws Exception {
        // This must be set before the tap. Without it the payment fails as in the first test, the
        // screen stays open, and the wait below never ends.
        Checkout.succeedNextPaymentWith(paymentId);
        checkout.findViewById(R.id.btnPayNow).performClick();
        waitFor(checkout::isFinishing);
        Activity thanks = follow(checkout);
        assertTrue(thanks instanceof PdfOrderThankActivity);
        thanks.findViewById(R.id.btnHome).performClick();
        assertEquals(HomeActivity.class.getName(), next(thanks).getComponent().getClassName());
    }

    @Test
    public void cartCheckoutFailsUnpaidThenSavesTheOrder() throws Exception {
        asha();
        PdfListActivity maths = PdfTest.pdfList(0);
        row(maths, R.id.rvPdf, 0).findViewById(R.id.rl_lock).performClick();
        assertTrue(shown(row(maths, R.id.rvPdf, 0), R.id.txt_remove));
        assertTrue(shown(maths, R.id.btnPayPdf));
        row(maths, R.id.rvPdf, 0).findViewById(R.id.txt_remove).performClick();
        assertTrue(shown(row(maths, R.id.rvPdf, 0), R.id.rl_lock));
        assertFalse(shown(maths, R.id.btnPayPdf));
        row(maths, R.id.rvPdf, 0).findViewById(R.id.rl_lock).performClick();

        PdfCheckoutActivity checkout = (PdfCheckoutActivity) open(maths.findViewById(R.id.btnPayPdf));
        assertEquals("1", text(checkout, R.id.txtTotalPdf));
        assertEquals("₹ 29.0", text(checkout, R.id.txtTotalPayAmount));
        // No successful payment was set for this tap, so it fails with a toast and the PDF stays
        // in the cart.
        checkout.findViewById(R.id.btnPayNow).performClick();
        waitFor(() -> "Your transaction is failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(checkout.isFinishing());
        assertEquals(1, pdfCart());

        pay(checkout, "pay_pdf_1");
        // Paying empties the cart, and the reopened list shows the view/download row in place of
        // the lock.
        assertEquals(0, pdfCart());
        View algebra = row(PdfTest.pdfList(0), R.id.rvPdf, 0);
        assertFalse(shown(algebra, R.id.rl_lock));
        assertTrue("Algebra Notes is bought", shown(algebra, R.id.llViewDownload));
    }

    @Test
    public void unlockCategoryAsksBeforeEmptyingTheCart() throws Exception {
        newUser();
        PdfListActivity maths = PdfTest.pdfList(0);
        row(maths, R.id.rvPdf, 0).findViewById(R.id.rl_lock).performClick();
        maths.findViewById(R.id.btnPayCategory).performClick();
        // Cancelling the confirmation starts nothing and leaves the carted PDF in place.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(next(maths));
        assertEquals(1, pdfCart());
        maths.findViewById(R.id.btnPayCategory).performClick();
        // answer returns the dialog message. Confirming empties the cart and opens checkout for
        // both PDFs of the category at the category price.
        assertEquals("Are you sure unlock all pdf in this category and remove pdf from cart?", answer(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, pdfCart());
        Activity checkout = follow(maths);
        assertEquals("2", text(checkout, R.id.txtTotalPdf));
        assertEquals("₹ 99", text(checkout, R.id.txtTotalPayAmount));

        pay(checkout, "pay_pdf_2");
        PdfListActivity after = PdfTest.pdfList(0);
        assertTrue(shown(row(after, R.id.rvPdf, 0), R.id.llViewDownload));
        // Once the whole category is bought, the unlock-category button is hidden.
        assertFalse("the whole category is bought", shown(after, R.id.btnPayCategory));
    }
}
