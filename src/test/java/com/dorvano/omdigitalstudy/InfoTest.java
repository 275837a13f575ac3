/*
 * Robolectric tests that go from Home's drawer to the company info screen. They check that each
 * drawer entry loads its own title and page heading, and that a stopped server gives a toast while
 * the screen stays open. Both tests wait for the progress dialog to close before asserting,
 * because the page arrives asynchronously.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.dorvano.omdigitalstudy.activity.CompanyInfoActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Info pages opened from the drawer: each shows its own page from the server. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest extends AppHost {

    @Test
    public void drawerOpensEachInfoPage() throws Exception {
        HomeActivity home = HomeTest.home();
        int[] items = {R.id.nav_about, R.id.nav_privacy, R.id.nav_terms};
        String[] titles = {"About Us", "Privacy Policy", "Terms & Conditions"};
        String[] heads = {"<h3>About us</h3>", "<h3>Privacy policy</h3>", "<h3>Terms and conditions</h3>"};
        // The three arrays are read at the same index, so entry i of items must match entry i of
        // titles and heads.
        for (int i = 0; i < items.length; i++) {
            home.toggleImage.performClick();
            HomeTest.item(home.navigationView, items[i]).performClick();
            CompanyInfoActivity info = (CompanyInfoActivity) follow(home);
            waitFor(() -> !info.progressDialog.isShowing());
            assertEquals(titles[i], info.getTitle().toString());
            String page = shadowOf(info.webView).getLastLoadDataWithBaseURL().data;
            // The +5 is the length of "</h3>", so the prefix keeps the closing tag, giving for
            // example "<h3>About us</h3>".
            assertEquals(heads[i], page.substring(0, page.indexOf("</h3>") + 5));
        }
    }

    @Test
    public void infoPageShowsTheErrorWhenTheServerIsDown() throws Exception {
        HomeActivity home = HomeTest.home();
        // The server is stopped before the tap, so the page request fails and the connection-error
        // toast is expected instead of a page.
        server.stop();
        HomeTest.item(home.navigationView, R.id.nav_about).performClick();
        CompanyInfoActivity info = (CompanyInfoActivity) follow(home);
        waitFor(() -> !info.progressDialog.isShowing());
        assertEquals(info.getString(R.string.no_connection_error), ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
    }
}
