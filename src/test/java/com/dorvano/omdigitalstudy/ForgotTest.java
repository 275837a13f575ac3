/*
 * Drives the forgot-password screen. An 11-digit mobile number is refused with a field error, an
 * unregistered number leaves the verify panel up with a toast, and a registered one swaps to the
 * verified panel. Login then finishes the screen and opens LoginActivity, passing on the menu and
 * c_id extras the screen was started with.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.ForgotActivity;
import com.dorvano.omdigitalstudy.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgot password: the mobile check, the reply for an unknown and a registered number, back to login. */
@RunWith(RobolectricTestRunner.class)
public class ForgotTest extends AppHost {

    @Test
    public void registeredMobileShowsTheVerifiedPanel() throws Exception {
        ForgotActivity a = launch(ForgotActivity.class, new Intent().putExtra("menu", "0").putExtra("c_id", "41").putExtra("category", "Videos"));
        a.mobileInput.setText("98765000011");
        a.findViewById(R.id.btnVerify).performClick();
        assertEquals("Enter Valid Mobile Number", a.mobileInput.getError().toString());
        // No toast at all is shown for the malformed number, only the field error.
        assertEquals(0, ShadowToast.shownToastCount());

        a.mobileInput.setText("9876599999");
        a.findViewById(R.id.btnVerify).performClick();
        waitFor(() -> "Mobile number is not registered.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.verifyMobileLayout.getVisibility());
        assertEquals(View.GONE, a.verifiedMobileLayout.getVisibility());

        // This number is registered on the server, so the verified panel replaces the verify one.
        a.mobileInput.setText("9876500003");
        a.findViewById(R.id.btnVerify).performClick();
        waitFor(() -> a.verifiedMobileLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.verifyMobileLayout.getVisibility());

        a.findViewById(R.id.btnLogin).performClick();
        assertTrue(a.isFinishing());
        LoginActivity login = (LoginActivity) follow(a);
        assertEquals("0", login.menu);
        assertEquals("41", login.getIntent().getStringExtra("c_id"));
    }
}
