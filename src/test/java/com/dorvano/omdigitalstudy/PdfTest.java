/*
 * Drives the PDF and ebook screens under Robolectric and checks what they load. home() launches
 * Home and waits for its layout, pdfTab() switches the bottom bar to the PDF tab, pdfList(i) opens
 * one category's list, and viewerUrl(...) reads the URL the viewer's WebView last loaded. Each
 * helper waits for its screen's asynchronous rows before returning, so a caller can index rows
 * straight away. The tests that check purchases and downloads call asha() first. The ebook test
 * starts signed out, so it can see the login screen open before it calls asha().
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.dorvano.omdigitalstudy.activity.EbookDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.PdfActivity;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;
import com.dorvano.omdigitalstudy.activity.PdfWebActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** PDF tab → categories → PDF list → viewer and download; ebook categories → description → list. */
@RunWith(RobolectricTestRunner.class)
public class PdfTest extends ShopHost {

    static HomeActivity home() {
        HomeActivity home = launch(HomeActivity.class, null);
        // A non-null viewEbook means Home's own content is on screen, which pdfTab() later uses to
        // tell that the tab has switched.
        waitFor(() -> home.findViewById(R.id.viewEbook) != null);
        // The loop calls next until it yields null, so nothing left from Home's start is still
        // pending when a test checks what it started itself.
        while (next(home) != null) {
            // the notification permission request Home makes is the host's
        }
        return home;
    }

    static HomeActivity pdfTab() {
        HomeActivity home = home();
        home.bottomBar.setSelectedItemId(R.id.nav_pdf);
        // Both parts must hold: viewEbook gone shows the tab content replaced Home's, and exactly
        // two rows matches the indexes 0 and 1 that the tests use.
        waitFor(() -> home.findViewById(R.id.viewEbook) == null && rows(home, R.id.rvPdf) == 2);
        return home;
    }

    /** The PDF list of the PDF tab's category at index i, loaded. */
    static PdfListActivity pdfList(int i) throws Exception {
        // The cast holds only for a category without sub-categories; the first test shows that
        // index 1 opens a PdfActivity instead.
        PdfListActivity list = (PdfListActivity) open(row(pdfTab(), R.id.rvPdf, i).findViewById(R.id.rlCategory));
        // The list fills asynchronously, so rows are read only after at least one has appeared.
        waitFor(() -> rows(list, R.id.rvPdf) > 0);
        return list;
    }

    static String viewerUrl(Activity viewer) {
        // A wrong screen fails here as an assertion, before the WebView lookup and cast.
        assertTrue(viewer instanceof PdfWebActivity);
        return shadowOf((WebView) viewer.findViewById(R.id.wvPdf)).getLastLoadedUrl();
    }

    @Test
    public void pdfCategoriesListAndViewer() throws Exception {
        // The ebook test shows that a category opens the login screen until asha() has run, so it
        // runs before any list is opened.
        asha();
        HomeActivity home = pdfTab();
        assertEquals("Maths Notes", text(row(home, R.id.rvPdf, 0), R.id.txtCategory));

        // A category with sub-categories lists them; a free one lists its PDFs without a buy area.
        PdfActivity papers = (PdfActivity) open(row(home, R.id.rvPdf, 1).findViewById(R.id.rlCategory));
        assertEquals("2024 Papers", text(row(papers, R.id.rvPdf, 1), R.id.txtCategory));
        // Row 1 of the sub-category list is the "2024 Papers" entry checked just above.
        PdfListActivity free = (PdfListActivity) open(row(papers, R.id.rvPdf, 1).findViewById(R.id.rlCategory));
        waitFor(() -> rows(free, R.id.rvPdf) == 1);
        assertEquals("Clerk Paper 2024", text(row(free, R.id.rvPdf, 0), R.id.txt_pdf));
        assertFalse(shown(free, R.id.ll_buy));
        // Tapping the eye icon of a free PDF starts the web viewer directly; viewerUrl asserts the
        // screen type.
        Activity viewer = open(row(free, R.id.rvPdf, 0).findViewById(R.id.imgView));
        assertTrue(viewerUrl(viewer).endsWith("/pdfs/clerk2024.pdf"));

        // A paid category: its paid PDF is locked with its price, its free one can be read.
        PdfListActivity maths = pdfList(0);
        assertEquals(2, rows(maths, R.id.rvPdf));
        // In this category row 0 is the paid PDF and row 1 is the free one.
        View algebra = row(maths, R.id.rvPdf, 0), geometry = row(maths, R.id.rvPdf, 1);
        assertTrue(shown(algebra, R.id.rl_lock));
        // The price is shown as the rupee sign, a space and a whole number.
        assertEquals("₹ 29", text(algebra, R.id.txt_price));
        assertFalse(shown(algebra, R.id.llViewDownload));
        assertTrue(shown(geometry, R.id.llViewDownload));
        // The pay-for-category button appears on a paid category even when nothing has been
        // picked.
        assertTrue(shown(maths, R.id.btnPayCategory));
        assertFalse("empty cart", shown(maths, R.id.btnPayPdf));
    }

    @Test
    public void downloadShowsProgressUntilDone() throws Exception {
        asha();
        PdfListActivity maths = pdfList(0);
        // Row 1 is the free geometry PDF, so its download icon is visible and clickable.
        row(maths, R.id.rvPdf, 1).findViewById(R.id.imgDownload).performClick();
        // The click must show its dialog synchronously, because the latest dialog is read at once.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) maths.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request must be queued for one click.
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/pdfs/geometry.pdf"));
        assertEquals("Geometry Notes", shadowOf(request).getTitle().toString());
        // The test feeds progress into the shadow request. The app reads it back: 100 of 200 bytes
        // gives the 50% that is expected in the dialog message.
        shadowOf(request).setTotalSize(200);
        shadowOf(request).setBytesSoFar(100);
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        waitFor(() -> "Downloading PDF...50%".equals(shadowOf(progress).getMessage().toString()));
        // A successful status must end the polling and close the dialog.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitFor(() -> !progress.isShowing());
    }

    @Test
    public void ebookNeedsLoginThenOpensDescriptionAndList() throws Exception {
        // No one is signed in yet, so the first category tap has to land on the login screen.
        HomeActivity home = home();
        Activity ebooks = open(home.findViewById(R.id.viewEbook));
        waitFor(() -> rows(ebooks, R.id.rvPdf) == 2);
        assertEquals("English Stories", text(row(ebooks, R.id.rvPdf, 1), R.id.txtCategory));
        assertTrue(open(row(ebooks, R.id.rvPdf, 1).findViewById(R.id.rlCategory)) instanceof SocialLoginActivity);

        asha();
        // After asha() the same row opens the description instead of the login screen.
        Activity description = open(row(ebooks, R.id.rvPdf, 1).findViewById(R.id.rlCategory));
        assertTrue(description instanceof EbookDescriptionActivity);
        // The description is loaded as HTML data with a base URL, not from a URL, so the loaded
        // data is searched for its text.
        assertTrue(shadowOf((WebView) description.findViewById(R.id.wvDescription)).getLastLoadDataWithBaseURL().data.contains("Short stories"));
        PdfListActivity list = (PdfListActivity) open(description.findViewById(R.id.btnContinue));
        // Continue both opens the list and finishes the description, so the description is not
        // left on the back stack.
        assertTrue(description.isFinishing());
        waitFor(() -> rows(list, R.id.rvPdf) == 1);
        View story = row(list, R.id.rvPdf, 0);
        assertEquals("The Honest Woodcutter", text(story, R.id.txt_pdf));
        assertTrue("an ebook is read, not downloaded", shown(story, R.id.txtView));
        assertTrue(viewerUrl(open(story.findViewById(R.id.txtView))).endsWith("/pdfs/woodcutter.pdf"));
    }
}
