/*
 * Acts as a single callback object that a screen can hand to network requests, pull-to-refresh,
 * token tasks, a check action and a chart formatter. Every method reads the shared target and kind
 * fields, and each branch casts target to the screen it serves. Server replies are parsed once in
 * onSuccess. Any JSONException there is routed into onError with a fixed message, so the screen
 * leaves its loading state on bad input as well as on failure. Most success branches rebuild their
 * list and adapter from the reply, then close loading with the same helpers the error path uses.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;

import app.course.ui.CategoryAdapter;
import app.course.ui.PaidPdfAdapter;
import app.course.ui.QuizPaidAdapter;
import app.core.CommentCallback;
import app.dashboard.CourseFragment;
import app.dashboard.DiscussFragment;
import app.dashboard.MockFragment;
import app.dashboard.PdfFragment;
import app.data.ResponseCallback;
import app.listeners.NotificationRefreshTask;
import app.model.NotificationItem;
import app.model.PdfItem;
import app.model.QuizItem;

import com.dorvano.omdigitalstudy.activity.CourseCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.CourseOrderThankActivity;
import com.dorvano.omdigitalstudy.activity.EbookCategoryActivity;
import com.dorvano.omdigitalstudy.activity.ForgotActivity;
import com.dorvano.omdigitalstudy.activity.LoginActivity;
import com.dorvano.omdigitalstudy.activity.MockCategoryActivity;
import com.dorvano.omdigitalstudy.activity.NotificationActivity;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;
import com.dorvano.omdigitalstudy.activity.QuizCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.QuizOrderThankActivity;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;
import com.dorvano.omdigitalstudy.activity.VideoCategoryActivity;
import com.google.android.gms.internal.ads.ScreenReplyHandler;

import listener.CheckCallback;

import messaging.TokenResult;

import model.DiscussItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import refresh.RefreshListener;

import runnables.StopRefreshRunnable;

import tasks.CompletionListener;
import tasks.Task;

import java.util.ArrayList;

/**
 * One callback class for many screens; kind picks the branch and target must be the screen that
 * branch casts to. Server replies: 7 CourseCheckout (order saved), 9 Forgot, 11 MockCategory,
 * 12 Notification, 13 PdfList, 15 QuizCheckout (order saved), 16 QuizList, 19 VideoCategory,
 * 23 DiscussFragment, 25 PdfFragment. Refresh: 8 EbookCategory, 22 CourseFragment, 24
 * MockFragment. Push token: 10 Login. 17 checks QuizQuestion's third option; 18 formats the
 * values of QuizResult's pie chart.
 */
public final class ScreenReplyListener implements ResponseCallback, RefreshListener, CompletionListener, CheckCallback {
    /**
     * This must match kind. A kind whose branch casts to another screen type throws
     * ClassCastException at the first cast.
     */
    public final Object target;
    public final int kind;

    public ScreenReplyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        // Kinds 8 and 22 have their own branches. Any other kind, 24 among them, reloads a
        // MockFragment.
        switch (kind) {
            case 8:
                ((EbookCategoryActivity) target).loadEbooks();
                break;
            case 22:
                ((CourseFragment) target).loadCourses();
                break;
            default:
                ((MockFragment) target).loadData();
                break;
        }
    }

    /** The push token arrives: Login sends it with the login. */
    @Override
    public final void onComplete(Task task) {
        // On success the token is stored on the login screen. On failure it is only logged, and
        // idToken keeps whatever value it had.
        if (task.isSuccessful()) {
            ((LoginActivity) target).idToken = ((TokenResult) task.getResult()).token;
            return;
        }
        Log.e("Token Error", "getInstanceId failed", task.getException());
    }

    @Override
    public final void onCheck() {
        ((QuizQuestionActivity) target).optionRadio3.setChecked(true);
    }

    /** A slice's value (a percentage) as the pie chart shows it, for example "37.5 %". */
    public final String getFormattedValue(float value) {
        // For example, 37.5f gives "37.5 %" and 33.333f gives "33.3 %". "%%" prints a literal
        // percent sign. The decimal separator follows the default locale.
        return String.format("%.1f %%", value);
    }

    @Override
    public final void onError(String message) {
        // Each branch closes the screen's progress dialog and shows the message. The default
        // branch handles 25 and any unmatched kind.
        switch (kind) {
            case 7:
                ((CourseCheckoutActivity) target).progressDialog.dismiss();
                ((CourseCheckoutActivity) target).helper.showMessage(((CourseCheckoutActivity) target).rootLayout, message);
                break;
            case 9:
                ((ForgotActivity) target).progressDialog.dismiss();
                ((ForgotActivity) target).toastHelper.showMessage(((ForgotActivity) target).rootLayout, message);
                break;
            case 11:
                MockCategoryActivity mock = (MockCategoryActivity) target;
                // Success paths call endLoad with a null message. Here the error text is passed
                // instead.
                ScreenReplyHandler.endLoad(mock.errorLayout, mock.errorText, mock.refreshLayout, mock.progressDialog, message);
                break;
            case 12:
                NotificationActivity notification = (NotificationActivity) target;
                notification.errorText.setVisibility(View.VISIBLE);
                notification.errorText.setText(message);
                // This is posted to the refresh layout's message queue instead of being run at
                // once. The same posting ends the success path.
                notification.refreshLayout.post(new NotificationRefreshTask(notification, 1));
                notification.progressDialog.dismiss();
                break;
            case 13:
                PdfListActivity pdf = (PdfListActivity) target;
                // PdfList and QuizList have no refresh layout, so null is passed in its place.
                ScreenReplyHandler.endLoad(pdf.errorLayout, pdf.errorText, null, pdf.progressDialog, message);
                break;
            case 15:
                ((QuizCheckoutActivity) target).progressDialog.dismiss();
                ((QuizCheckoutActivity) target).toastHelper.showMessage(((QuizCheckoutActivity) target).rootLayout, message);
                break;
            case 16:
                QuizListActivity quiz = (QuizListActivity) target;
                ScreenReplyHandler.endLoad(quiz.errorLayout, quiz.txtErrorMsg, null, quiz.progressDialog, message);
                break;
            case 19:
                VideoCategoryActivity video = (VideoCategoryActivity) target;
                ScreenReplyHandler.endLoad(video.errorLayout, video.errorTextView, video.swipeRefreshLayout, video.progressDialog, message);
                break;
            case 23:
                DiscussFragment discuss = (DiscussFragment) target;
                discuss.errorText.setVisibility(View.VISIBLE);
                discuss.errorText.setText(message);
                discuss.discussLayout.setVisibility(View.GONE);
                discuss.noPaidLayout.setVisibility(View.GONE);
                // The error text is shown while both the discussion and no-purchase layouts are
                // hidden. noLoginLayout keeps its current state.
                discuss.refreshLayout.post(new StopRefreshRunnable(discuss, 16));
                discuss.loadingDialog.dismiss();
                break;
            default:
                PdfFragment pdfs = (PdfFragment) target;
                ScreenReplyHandler.endLoad(pdfs.errorLayout, pdfs.errorText, pdfs.swipeRefresh, pdfs.progressDialog, message);
                break;
        }
    }

    @Override
    public final void onSuccess(String response) {
        try {
            // The reply is parsed once for every kind. Invalid JSON goes straight to the catch
            // block below.
            JSONObject jsonObject = new JSONObject(response);
            switch (kind) {
                case 7:
                    CourseCheckoutActivity course = (CourseCheckoutActivity) target;
                    // Course orders clear the "course_cart" table, and the course thank-you screen
                    // follows.
                    saveOrder(course, course.progressDialog, course.rootLayout, course.cartDbHelper, "course_cart", CourseOrderThankActivity.class, jsonObject);
                    break;
                case 9:
                    ForgotActivity forgot = (ForgotActivity) target;
                    // Result "1": the password was sent to the mobile number.
                    if (jsonObject.getString("result").equals("1")) {
                        forgot.verifyMobileLayout.setVisibility(View.GONE);
                        forgot.verifiedMobileLayout.setVisibility(View.VISIBLE);
                    } else {
                        forgot.toastHelper.showMessage(forgot.rootLayout, "Mobile number is not registered.");
                    }
                    // The dialog closes for both results.
                    forgot.progressDialog.dismiss();
                    break;
                case 11:
                    MockCategoryActivity mock = (MockCategoryActivity) target;
                    // Mock categories use mode 1 and type "1". The PDF branch at the end uses 0
                    // and "0".
                    ScreenReplyHandler.listCategories(mock.recyclerView, mock.items, jsonObject.getJSONArray("mock"), 1, mock.activity, "1");
                    ScreenReplyHandler.endLoad(mock.errorLayout, mock.errorText, mock.refreshLayout, mock.progressDialog, null);
                    break;
                case 12:
                    NotificationActivity notification = (NotificationActivity) target;
                    // The list is emptied before refilling, so a refresh does not duplicate
                    // entries.
                    notification.notifications.clear();
                    JSONArray notifications = jsonObject.getJSONArray("notification");
                    for (int i = 0; i < notifications.length(); i++) {
                        JSONObject entry = notifications.getJSONObject(i);
                        // Type "0" carries title, message, url and image; types "1", "3", "4" and
                        // "8" carry their title as text1, text3, text4 or text8.
                        notification.notifications.add(new NotificationItem(entry.getString("date"), entry.getString("type"),
                                entry.optString("title"), entry.optString("message"), entry.optString("url"), entry.optString("image"),
                                entry.optString("text1"), entry.optString("text3"), entry.optString("text4"), entry.optString("text8"),
                                entry.optString("quiz_id")));
                    }
                    // The adapter is given the activity's own list and then set on the recycler
                    // view again, which redraws it.
                    notification.adapter.items = notification.notifications;
                    notification.recyclerView.setAdapter(notification.adapter);
                    notification.noDataText.setVisibility(notification.notifications.isEmpty() ? View.VISIBLE : View.GONE);
                    // The server counts them as seen now, so the home badge shows none.
                    notification.session.prefs.edit().putString("notif_count", "0").apply();
                    notification.refreshLayout.post(new NotificationRefreshTask(notification, 1));
                    notification.progressDialog.dismiss();
                    break;
                case 13:
                    PdfListActivity pdf = (PdfListActivity) target;
                    // pdfArray is rebuilt for each reply with one {"pdf_id": id} object per PDF,
                    // in the order the PDFs are added. Ids "4" and "9" give
                    // [{"pdf_id":"4"},{"pdf_id":"9"}].
                    pdf.pdfArray = new JSONArray();
                    JSONArray pdfs = jsonObject.getJSONArray("pdf");
                    for (int i = 0; i < pdfs.length(); i++) {
                        JSONObject entry = pdfs.getJSONObject(i);
                        // getString throws if any key is missing. Entries added before the bad one
                        // stay in items, and the reply ends in onError.
                        pdf.items.add(new PdfItem(entry.getString("id"), entry.getString("pdf_title"), entry.getString("pdf_link"),
                                entry.getString("price"), entry.getString("purchase_status")));
                        pdf.pdfArray.put(new JSONObject().put("pdf_id", entry.getString("id")));
                    }
                    // The whole-category price ("0" free) and whether the whole category is bought.
                    pdf.pdfPurchased = jsonObject.getString("category_price");
                    pdf.categoryPurchased = jsonObject.getString("category_paid");
                    // type, c_id and category come from the intent that opened this screen, which
                    // RowClickDispatcher fills for PDF categories.
                    pdf.pdfAdapter = new PaidPdfAdapter(pdf, pdf.items, pdf.getIntent().getStringExtra("type"),
                            pdf.getIntent().getStringExtra("c_id"), pdf.getIntent().getStringExtra("category"));
                    pdf.recyclerView.setAdapter(pdf.pdfAdapter);
                    // Both purchase fields are assigned above before updateBuyButtons() runs.
                    pdf.updateBuyButtons();
                    ScreenReplyHandler.endLoad(pdf.errorLayout, pdf.errorText, null, pdf.progressDialog, null);
                    break;
                case 15:
                    QuizCheckoutActivity quizCheckout = (QuizCheckoutActivity) target;
                    saveOrder(quizCheckout, quizCheckout.progressDialog, quizCheckout.rootLayout, quizCheckout.prefsHelper, "quiz_cart",
                            QuizOrderThankActivity.class, jsonObject);
                    break;
                case 16:
                    QuizListActivity quiz = (QuizListActivity) target;
                    // quiz_id objects are collected the same way as pdf_id objects in the PDF
                    // branch.
                    quiz.quizArray = new JSONArray();
                    JSONArray quizzes = jsonObject.getJSONArray("quiz");
                    for (int i = 0; i < quizzes.length(); i++) {
                        JSONObject entry = quizzes.getJSONObject(i);
                        ((ArrayList) quiz.quizList).add(new QuizItem(entry.getString("id"), entry.getString("title"),
                                entry.getString("description"), entry.getString("image"), entry.getString("quiz_time"),
                                entry.getString("negative_mark"), entry.getString("positive_mark"), entry.getString("price"),
                                entry.getString("purchase_id"), entry.getString("is_result"), entry.getString("result_date")));
                        quiz.quizArray.put(new JSONObject().put("quiz_id", entry.getString("id")));
                    }
                    // categoryState takes category_price and quizState takes category_paid, in
                    // that pairing.
                    quiz.categoryState = jsonObject.getString("category_price");
                    quiz.quizState = jsonObject.getString("category_paid");
                    // The intent extras come from RowClickDispatcher kind 8.
                    quiz.quizAdapter = new QuizPaidAdapter(quiz, quiz.quizList, quiz.getIntent().getStringExtra("type"),
                            quiz.getIntent().getStringExtra("c_id"), quiz.getIntent().getStringExtra("category"));
                    quiz.rvQuiz.setAdapter(quiz.quizAdapter);
                    quiz.updateBuyButtons();
                    ScreenReplyHandler.endLoad(quiz.errorLayout, quiz.txtErrorMsg, null, quiz.progressDialog, null);
                    break;
                case 19:
                    VideoCategoryActivity video = (VideoCategoryActivity) target;
                    ScreenReplyHandler.addCategories(video.videoItems, jsonObject.getJSONArray("video"), 2);
                    // A new adapter is created on each reply. Its categories list is what
                    // RowClickDispatcher kind 11 reads rows from.
                    CategoryAdapter videoAdapter = new CategoryAdapter(video.context);
                    videoAdapter.categories = video.videoItems;
                    video.videoRecyclerView.setAdapter(videoAdapter);
                    ScreenReplyHandler.endLoad(video.errorLayout, video.errorTextView, video.swipeRefreshLayout, video.progressDialog, null);
                    break;
                case 23:
                    showDiscussions((DiscussFragment) target, jsonObject);
                    break;
                default:
                    PdfFragment pdfFragment = (PdfFragment) target;
                    ScreenReplyHandler.listCategories(pdfFragment.recyclerView, pdfFragment.items, jsonObject.getJSONArray("pdf"), 0, pdfFragment.context, "0");
                    ScreenReplyHandler.endLoad(pdfFragment.errorLayout, pdfFragment.errorText, pdfFragment.swipeRefresh, pdfFragment.progressDialog, null);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that does not parse ends the load as a failed one.
            onError("Something went wrong.");
        }
    }

    /**
     * Order saved, as for PDFs: result "1" empties the cart table unless the whole category was
     * paid for (paid_for "1"), then the thank-you screen replaces the checkout; "-1" shows an error.
     */
    private static void saveOrder(Activity activity, ProgressDialog dialog, View rootLayout, SQLiteOpenHelper cart, String table,
                                  Class thanks, JSONObject jsonObject) throws JSONException {
        // A reply without "result" throws JSONException, which onSuccess routes to onError.
        String result = jsonObject.getString("result");
        if (result.equals("1")) {
            // The checkout intent must carry "paid_for". A missing extra gives null here, and the
            // resulting NullPointerException is not caught by onSuccess.
            if (!activity.getIntent().getStringExtra("paid_for").equals("1")) {
                SQLiteDatabase db = cart.getWritableDatabase();
                // A null where clause deletes every row in the table.
                db.delete(table, null, null);
                db.close();
            }
            // Finishing before the start removes the checkout from the back stack, so Back does
            // not return to it.
            activity.finish();
            activity.startActivity(new Intent(activity, thanks));
        } else if (result.equals("-1")) {
            MessageHelper.showMessage(rootLayout, "Some error found.");
        }
        dialog.dismiss();
    }

    /**
     * Discussions: result "1" lists them, any other result shows that discussions are for buyers
     * of a course, or, when logged out (the fragment loads on every resume), keeps the login prompt.
     * Each comment (with its replies) is kept as a map of its reply keys.
     */
    private static void showDiscussions(DiscussFragment fragment, JSONObject jsonObject) throws JSONException {
        // Both flags are read before any view changes. The login check is made at reply time, not
        // request time.
        boolean listed = jsonObject.getString("result").equals("1"), in = fragment.loginSession.isLoggedIn();
        // The list is cleared for every result, so a listed reply never holds items from a
        // previous load.
        fragment.discussItems.clear();
        if (listed) {
            JSONArray discuss = jsonObject.getJSONArray("discuss");
            for (int i = 0; i < discuss.length(); i++) {
                JSONObject entry = discuss.getJSONObject(i);
                ArrayList comments = new ArrayList();
                JSONArray commentArray = entry.getJSONArray("comments");
                for (int c = 0; c < commentArray.length(); c++) {
                    // Each comment, including its replies, is turned into a map by
                    // CommentCallback.map. Kind 2 of RowClickDispatcher later reads the "id" and
                    // "replies" entries from maps in comment rows.
                    comments.add(CommentCallback.map(commentArray.getJSONObject(c)));
                }
                fragment.discussItems.add(new DiscussItem(entry.getString("id"), entry.getString("name"), entry.getString("user_photo"),
                        entry.getString("date"), entry.getString("question"), entry.getString("upvotes"), entry.getString("my_upvote"), comments));
            }
            fragment.adapter.items = fragment.discussItems;
            fragment.discussList.setAdapter(fragment.adapter);
        }
        // Listed and logged in shows only the discussions. Not listed and logged in shows the
        // no-purchase layout. Logged out shows the login prompt, and when the result is also "1"
        // the discussions stay visible alongside it.
        fragment.discussLayout.setVisibility(listed ? View.VISIBLE : View.GONE);
        fragment.noPaidLayout.setVisibility(listed || !in ? View.GONE : View.VISIBLE);
        fragment.noLoginLayout.setVisibility(in ? View.GONE : View.VISIBLE);
        // Any error text left over from an earlier failed load is hidden.
        fragment.errorText.setVisibility(View.GONE);
        fragment.refreshLayout.post(new StopRefreshRunnable(fragment, 16));
        fragment.loadingDialog.dismiss();
    }
}
