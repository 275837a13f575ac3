/*
 * Tests of the notification list and of push handling. list() opens the list and waits until both
 * load indicators are done; the tests then compare row texts, tap rows, pull to refresh, and check
 * the error text when the server is stopped. The bell test checks Home's unread badge count and
 * that the badge is hidden after returning from the list. The push test calls the messaging
 * service directly and reads the results from the notification manager.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.NotificationActivity;
import com.dorvano.omdigitalstudy.activity.QuizInstructionActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;
import com.dorvano.omdigitalstudy.utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import com.google.firebase.messaging.RemoteMessage;

/** Notifications: the list, its refresh and row taps, the bell badge, and a push shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppHost {

    static NotificationActivity list() {
        NotificationActivity list = launch(NotificationActivity.class, new Intent());
        // Both the refresh flag and the dialog are checked, so neither load indicator is still
        // active when the caller reads the rows.
        waitFor(() -> !list.refreshLayout.mRefreshing && !list.progressDialog.isShowing());
        return list;
    }

    @Test
    public void listShowsEachKindAndAPullReloadsIt() {
        HomeTest.login();
        NotificationActivity list = list();
        // The rows flatten each item's texts in order: the first item has a title, date, message
        // and link, and the other three have a title and date only.
        List<String> rows = Arrays.asList("Welcome", "01-12-2026", "New mock tests are live.", "https://omdigitalstudy.example/mock-tests",
                "New course: Banking Exams", "05-12-2026", "New quiz: GK Quiz 1", "10-12-2026", "New mock test: SSC Mock 1", "12-12-2026");
        assertEquals(rows, texts(list.recyclerView));
        assertFalse(list.noDataText.isShown());
        assertEquals("Notification", list.getTitle().toString());

        // A pull reloads the same data; the error text must stay hidden and the same rows must
        // come back.
        HomeTest.pull(list.refreshLayout);
        assertFalse(list.errorText.isShown());
        waitFor(() -> !list.refreshLayout.mRefreshing && !list.progressDialog.isShowing());
        assertEquals(rows, texts(list.recyclerView));

        ViewGroup recycler = list.recyclerView;
        // Tapping the second row starts nothing, while the first row, which carries a link, opens
        // that link with ACTION_VIEW.
        recycler.getChildAt(1).findViewById(R.id.rlNotification).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        recycler.getChildAt(0).findViewById(R.id.rlNotification).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://omdigitalstudy.example/mock-tests", open.getDataString());
    }

    @Test
    public void aQuizNotificationStartsTheQuizOnlyWhenTheUserMayTakeIt() throws Exception {
        HomeTest.login();
        NotificationActivity list = list();
        // Tapping the quiz row goes to the server first, so the test waits for a started activity
        // before following it.
        list.recyclerView.getChildAt(2).findViewById(R.id.rlNotification).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        QuizInstructionActivity instructions = (QuizInstructionActivity) follow(list);
        assertEquals("GK Quiz 1", instructions.getIntent().getStringExtra("quiz_name"));
        // The test waits until quizTime reaches 600, the value this quiz loads.
        waitFor(() -> instructions.quizTime == 600);

        // The fourth row is a mock test the user has not bought. It shows a toast, starts no
        // screen, and the dialog held in typeOrDialog is closed again.
        list.recyclerView.getChildAt(3).findViewById(R.id.rlNotification).performClick();
        waitFor(() -> "You are not buy this mock test.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(((ProgressDialog) list.adapter.typeOrDialog).isShowing());
    }

    @Test
    public void refreshShowsTheErrorWhenTheServerIsDown() {
        NotificationActivity list = list();
        // Stopping the server after the first load makes only the refresh fail. The error appears
        // in errorText, and the progress dialog is closed.
        server.stop();
        HomeTest.pull(list.refreshLayout);
        waitFor(() -> !list.refreshLayout.mRefreshing && !list.progressDialog.isShowing());
        assertEquals(list.getString(R.string.no_connection_error), list.errorText.getText().toString());
        assertTrue(list.errorText.isShown());
        assertFalse(list.progressDialog.isShowing());
    }

    @Test
    public void bellOpensTheListAndTheBadgeClearsOnReturn() throws Exception {
        HomeActivity out = HomeTest.home();
        // When logged out, the bell opens social login rather than the list.
        out.notificationImage.performClick();
        assertEquals(SocialLoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        HomeTest.login();
        // The controller is kept so the same Home can later go through stop and restart.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitFor(() -> home.notificationCountText.isShown());
        // The badge shows 4, matching the four rows the list loads below.
        assertEquals("4", home.notificationCountText.getText().toString());
        home.notificationImage.performClick();
        NotificationActivity list = (NotificationActivity) follow(home);
        waitFor(() -> !list.refreshLayout.mRefreshing && !list.progressDialog.isShowing());
        assertEquals(4, list.recyclerView.getChildCount());
        // Taking Home through pause, stop, restart and resume stands for coming back from the
        // list; the badge must then be gone.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, home.notificationCountText.getVisibility());
    }

    @Test
    public void pushShowsANotificationThatOpensTheList() {
        // setupService builds the service so that onMessageReceived can be called directly with
        // hand-made messages.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("title", "Mock test 5");
        data.putString("message", "Starts at 10 am.");
        // The image is a real PNG served by the test server, so the service can fetch and decode
        // it into the notification's picture.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.files.put("/uploads/push.png", png.toByteArray());
        data.putString("image", server.baseUrl() + "/uploads/push.png");
        service.onMessageReceived(new RemoteMessage(data));
        // The second message copies the data keys and adds gcm.n notification fields; its shown
        // title and text come from those fields.
        Bundle both = new Bundle(data);
        both.putString("gcm.n.title", "Result out");
        both.putString("gcm.n.body", "See your rank.");
        service.onMessageReceived(new RemoteMessage(both));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        // The test does not rely on the order of getAllNotifications; it picks the data
        // notification by its title.
        Notification first = shown.get(0).extras.getString(Notification.EXTRA_TITLE).equals("Mock test 5") ? shown.get(0) : shown.get(1);
        Notification second = first == shown.get(0) ? shown.get(1) : shown.get(0);
        assertEquals("Starts at 10 am.", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(first.extras.get(Notification.EXTRA_PICTURE) instanceof Bitmap);
        assertEquals("Result out", second.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("See your rank.", second.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The data notification's tap intent opens the notification list.
        Intent opens = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());

        // A push with no data shows no picture, not the one of the push before it.
        manager.cancelAll();
        // Only a notification title is set here, with no data keys.
        Bundle plain = new Bundle();
        plain.putString("gcm.n.title", "Holiday");
        service.onMessageReceived(new RemoteMessage(plain));
        assertNull(shadowOf(manager).getAllNotifications().get(0).extras.get(Notification.EXTRA_PICTURE));
        // Nor does a push with neither data nor a notification part keep the last title.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertNull(shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE));
    }
}
