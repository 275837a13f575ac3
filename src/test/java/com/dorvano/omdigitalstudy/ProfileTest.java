/*
 * Signs in the seed user through LoginTest, opens the profile with the intent the drawer would
 * send, and checks the name, mobile and email shown. It then answers the photo chooser twice by
 * hand. A cancelled result must leave the progress dialog hidden. A real PNG must start an upload
 * whose toast, server record and session image all agree. Finally the my-courses button is
 * followed to a list with one course.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.dorvano.omdigitalstudy.activity.MyCoursesActivity;
import com.dorvano.omdigitalstudy.activity.ProfileActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import session.SessionManager;

/** Profile: the user's details, a new photo picked and uploaded into the session, the my-courses link. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppHost {

    @Test
    public void photoIsUploadedAndMyCoursesOpen() throws Exception {
        LoginTest.signIn("9876500001", "asha123");
        ProfileActivity a = launch(ProfileActivity.class, MyCoursesTest.drawer(R.id.nav_profile));
        assertEquals("Asha Verma", text(a, R.id.txtName));
        assertEquals("9876500001", text(a, R.id.txtMobile));
        assertEquals("asha@mail.test", text(a, R.id.txtEmail));

        // A cancelled chooser uploads nothing.
        a.findViewById(R.id.btnEditPhoto).performClick();
        // The edit button starts a chooser for a result, and the test answers it directly with
        // receiveResult instead of a real picker.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, asked.intent.getAction());
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertFalse(a.progressDialog.isShowing());

        // An 8×8 red PNG is written to the cache so the returned Uri points at a file that exists
        // and decodes.
        File photo = new File(a.getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(R.id.btnEditPhoto).performClick();
        asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The dialog is up right after the result, so the upload starts at once; the toast is then
        // awaited because the upload finishes asynchronously.
        assertTrue(a.progressDialog.isShowing());
        waitFor(() -> "Profile image is updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.progressDialog.isShowing());
        // The server keeps the stored path under "uploads/1-", and the session's "image" entry
        // must equal that exact server value.
        String stored = server.users.getJSONObject(0).getString("user_photo");
        assertTrue(stored, stored.startsWith("uploads/1-"));
        assertEquals(stored, new SessionManager(a).getUserDetails().get("image"));

        a.findViewById(R.id.btnMyCourses).performClick();
        MyCoursesActivity courses = (MyCoursesActivity) follow(a);
        // The courses list fills asynchronously, so its one row is awaited before it is read.
        waitFor(() -> courses.recyclerView.getChildCount() == 1);
        assertEquals("Reasoning", text(courses.recyclerView.getChildAt(0), R.id.txtCategory));
    }
}
