/*
 * Routes backend replies, refresh gestures, the push-token task and the profile upload reply for
 * many screens through one class. Each instance pairs a target screen with a kind, and every
 * callback switches on kind and casts target to the screen that kind serves. List replies fill the
 * screen's item list and adapter through addCategories or listCategories, then endLoad hides the
 * error layout and closes the dialog. Failures, and replies that fail to parse, go through onError
 * and its matching case. The default branches serve MockFragment for replies and HomeFragment for
 * refresh, so any kind without its own case lands there.
 */
package com.google.android.gms.internal.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.MessageHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.ui.CourseCartAdapter;
import app.course.ui.MixedCategoryAdapter;
import app.course.ui.MultiTypeAdapter;
import app.course.ui.VideoListAdapter;
import app.dashboard.CourseFragment;
import app.dashboard.HomeFragment;
import app.dashboard.MockFragment;
import app.data.ResponseCallback;
import app.listener.ClickDispatcher;
import app.model.VideoItem;

import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.CompanyInfoActivity;
import com.dorvano.omdigitalstudy.activity.CourseListActivity;
import com.dorvano.omdigitalstudy.activity.EbookCategoryActivity;
import com.dorvano.omdigitalstudy.activity.EbookDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.LoginActivity;
import com.dorvano.omdigitalstudy.activity.MyCoursesActivity;
import com.dorvano.omdigitalstudy.activity.PdfCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.ProfileActivity;
import com.dorvano.omdigitalstudy.activity.QuizInstructionActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.SignupActivity;
import com.dorvano.omdigitalstudy.activity.SplashActivity;
import com.dorvano.omdigitalstudy.activity.VideoListActivity;
import com.razorpay.Checkout;

import messaging.TokenResult;

import model.BookCategory;
import model.CategoryItem;
import model.CourseCartItem;
import model.MyCourseItem;
import model.PricedCategory;
import model.Question;

import network.NetworkResponse;
import network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import refresh.RefreshListener;

import tasks.CompletionListener;
import tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * One callback class for many screens; kind picks the branch and target must be the screen that branch
 * casts to. Server replies: 2 CompanyInfo, 4 EbookCategory, 5 Home (notification count), 6 Login,
 * 7 MyCourses, 8 PdfCheckout (payment parameters), 11 QuizInstruction, 14 Splash (version check),
 * 15 VideoList, 18 CourseFragment, 20 MockFragment. Refresh: 3 CourseList, 19 HomeFragment. Push
 * token: 12 Signup. onResponse takes the reply of the profile image upload (ProfileActivity, kind 9).
 */
public final class ScreenReplyHandler implements ResponseCallback, RefreshListener, CompletionListener, ResultCallback {
    /**
     * Screen the callbacks write to; its class must match what the kind's branch casts to, or the
     * cast throws ClassCastException when the callback fires.
     */
    public final Object target;
    /**
     * Branch selector fixed at construction; the same value picks the case in onSuccess, onError
     * and onRefresh.
     */
    public final int kind;

    public ScreenReplyHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Adds the category tiles of a reply array to items, as type 0 BookCategory, 1 PricedCategory,
     * 2 CategoryItem or 3 CourseCartItem. "childs" is optional, as on the home screen.
     */
    public static void addCategories(ArrayList items, JSONArray array, int type) throws JSONException {
        // Each entry needs c_id, category and image, plus the extra fields its type reads; a
        // missing one throws JSONException and stops the loop, leaving earlier entries already
        // added.
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            // Entries without childs get null children instead of failing.
            JSONArray childs = entry.has("childs") ? entry.getJSONArray("childs") : null;
            String id = entry.getString("c_id"), name = entry.getString("category"), image = entry.getString("image");
            // Types 2 and 3 are tested first, then 1. Any other type builds a BookCategory, e.g.
            // type 0 from the ebook reply. Only type 3 reads validity and is_paid.
            items.add(type == 2 ? new CategoryItem(id, name, image, childs)
                    : type == 3 ? new CourseCartItem(id, name, image, entry.getString("price"), entry.getString("validity"),
                    entry.getString("description"), entry.getString("is_paid"), childs)
                    : type == 1 ? new PricedCategory(id, name, image, entry.getString("price"), entry.getString("description"), childs)
                    : new BookCategory(id, name, image, entry.getString("price"), entry.getString("description"), childs));
        }
    }

    /**
     * Adds the tiles of a reply array (type 0 or 1, as addCategories) to items and lists them in a
     * MixedCategoryAdapter of that type; categoryType is the adapter's "0" or "1".
     */
    public static void listCategories(RecyclerView list, ArrayList items, JSONArray array, int type, Context context, String categoryType)
            throws JSONException {
        // Tiles are appended, not replaced, so a caller that reloads must clear the list first.
        // The adapter is handed the same list object, so later changes to the list are seen
        // through it.
        addCategories(items, array, type);
        MixedCategoryAdapter adapter = new MixedCategoryAdapter(type, context, categoryType);
        adapter.items = items;
        list.setAdapter(adapter);
    }

    /**
     * Ends a list load: a null error hides the error layout, otherwise the error text shows in it.
     * The refresh spinner (if the screen has one) stops and the dialog closes.
     */
    public static void endLoad(View errorLayout, TextView errorText, SwipeRefreshLayout refresh, ProgressDialog dialog, String error) {
        // With an error, the error text is shown and set. With null, the error text is left as it
        // was, but its layout is hidden, so nothing shows.
        if (error != null) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(error);
        }
        errorLayout.setVisibility(error == null ? View.GONE : View.VISIBLE);
        // Screens without a refresh layout, such as the video list, pass null here.
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        // The dialog is dismissed last on both the success and the failure path.
        dialog.dismiss();
    }

    @Override
    public final void onRefresh() {
        // Kind 3 reloads the course list; any other kind, such as 19, is taken as the home
        // fragment's refresh.
        switch (kind) {
            case 3:
                ((CourseListActivity) target).loadCourseList();
                break;
            default:
                ((HomeFragment) target).loadHomeData();
                break;
        }
    }

    /** The push token arrives: Signup sends it with the sign-up. */
    @Override
    public final void onComplete(Task task) {
        // On success the token is stored on the sign-up screen for its later request; on failure
        // it is only logged, and idToken keeps whatever value it had.
        if (task.isSuccessful()) {
            ((SignupActivity) target).idToken = ((TokenResult) task.getResult()).token;
            return;
        }
        Log.e("Token Error", "getInstanceId failed", task.getException());
    }

    /** Reply of the profile image upload: result "1" keeps the new image path in the session. */
    public final void onResponse(NetworkResponse response) {
        // Kind is not checked here, so any handler whose onResponse runs must have a
        // ProfileActivity target. The dialog shown before the upload is dismissed first, whatever
        // the reply.
        ProfileActivity activity = (ProfileActivity) target;
        activity.progressDialog.dismiss();
        try {
            // The bytes are decoded as UTF-8. On result "1", the returned user_photo path is
            // written to the session prefs under image; any other result only shows the retry
            // toast.
            JSONObject jsonObject = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
            if (jsonObject.getString("result").equals("1")) {
                activity.session.prefs.edit().putString("image", jsonObject.getString("user_photo")).apply();
                MessageHelper.showToast(activity, "Profile image is updated.");
            } else {
                MessageHelper.showToast(activity, "Some error found. Please try again.");
            }
        } catch (JSONException e) {
            // A body that is not JSON is only logged; no toast shows and the preview keeps the new
            // bitmap.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(String message) {
        // Each failure branch undoes its screen's loading state: it dismisses the dialog and puts
        // the message in the screen's message helper, error text or error layout. Kind 5 only
        // writes the message to the log.
        switch (kind) {
            case 2:
                ((CompanyInfoActivity) target).progressDialog.dismiss();
                MessageHelper.showMessage(((CompanyInfoActivity) target).rootLayout, message);
                break;
            case 4:
                EbookCategoryActivity ebook = (EbookCategoryActivity) target;
                endLoad(ebook.errorLayout, ebook.errorText, ebook.refreshLayout, ebook.progressDialog, message);
                break;
            case 5:
                // The badge keeps its stored count when the check fails.
                Log.e("checkNotifications", message);
                break;
            case 6:
                ((LoginActivity) target).progressDialog.dismiss();
                ((LoginActivity) target).toastHelper.showMessage(((LoginActivity) target).rootLayout, message);
                break;
            case 7:
                ((MyCoursesActivity) target).progressDialog.dismiss();
                ((MyCoursesActivity) target).toastHelper.showMessage(((MyCoursesActivity) target).rootLayout, message);
                break;
            case 8:
                ((PdfCheckoutActivity) target).progressDialog.dismiss();
                ((PdfCheckoutActivity) target).utils.showMessage(((PdfCheckoutActivity) target).rootLayout, message);
                break;
            // The error replaces the start button, so a quiz whose questions did not load cannot
            // be started.
            case 11:
                ((QuizInstructionActivity) target).txtErrorMsg.setVisibility(View.VISIBLE);
                ((QuizInstructionActivity) target).txtErrorMsg.setText(message);
                ((QuizInstructionActivity) target).btnStart.setVisibility(View.GONE);
                ((QuizInstructionActivity) target).progressDialog.dismiss();
                break;
            case 14:
                // A tap anywhere on the splash sends the check again.
                SplashActivity splash = (SplashActivity) target;
                splash.toastHelper.showMessage(splash.rootLayout, message);
                // The retry listener is given this handler, not the activity.
                splash.rootLayout.setOnClickListener(new ClickDispatcher(this, 23));
                break;
            case 15:
                VideoListActivity videos = (VideoListActivity) target;
                // The video list has no refresh layout, so null is passed for it.
                endLoad(videos.errorLayout, videos.errorTextView, null, videos.progressDialog, message);
                break;
            case 18:
                CourseFragment courses = (CourseFragment) target;
                endLoad(courses.errorLayout, courses.errorText, courses.refreshLayout, courses.loadingDialog, message);
                break;
            // Kind 20 and every other kind without a case end the mock fragment's load, so only a
            // MockFragment target is valid for them.
            default:
                MockFragment mock = (MockFragment) target;
                endLoad(mock.errorLayout, mock.errorText, mock.swipeRefresh, mock.progressDialog, message);
                break;
        }
    }

    @Override
    public final void onSuccess(String response) {
        try {
            // The whole reply is parsed once before the switch; a body that is not a JSON object
            // goes straight to the catch.
            JSONObject jsonObject = new JSONObject(response);
            switch (kind) {
                case 2:
                    ((CompanyInfoActivity) target).webView.loadDataWithBaseURL(null, jsonObject.getString("info"), "text/html", "utf-8", null);
                    ((CompanyInfoActivity) target).progressDialog.dismiss();
                    break;
                case 4:
                    EbookCategoryActivity ebook = (EbookCategoryActivity) target;
                    // Ebook categories become type 0 tiles (BookCategory) and are listed with
                    // category type "1".
                    listCategories(ebook.ebookList, ebook.ebookItems, jsonObject.getJSONArray("ebook"), 0, ebook.context, "1");
                    endLoad(ebook.errorLayout, ebook.errorText, ebook.refreshLayout, ebook.progressDialog, null);
                    break;
                case 5:
                    HomeActivity home = (HomeActivity) target;
                    // The count is written to the session before updateNotificationBadge is
                    // called.
                    home.session.prefs.edit().putString("notif_count", jsonObject.getString("notif_count")).apply();
                    home.updateNotificationBadge();
                    break;
                case 6:
                    login(jsonObject);
                    break;
                case 7:
                    MyCoursesActivity myCourses = (MyCoursesActivity) target;
                    JSONArray course = jsonObject.getJSONArray("course");
                    // Course rows are appended to the activity's list, which is then given to a
                    // new MultiTypeAdapter in mode 1; an empty array shows the no-course text.
                    for (int i = 0; i < course.length(); i++) {
                        JSONObject entry = course.getJSONObject(i);
                        myCourses.courses.add(new MyCourseItem(entry.getString("c_id"), entry.getString("category"),
                                entry.getString("image"), entry.getString("expiry_date")));
                    }
                    MultiTypeAdapter courseAdapter = new MultiTypeAdapter(myCourses.activity, 1);
                    courseAdapter.items = myCourses.courses;
                    myCourses.recyclerView.setAdapter(courseAdapter);
                    myCourses.noCourseText.setVisibility(myCourses.courses.isEmpty() ? View.VISIBLE : View.GONE);
                    myCourses.progressDialog.dismiss();
                    break;
                case 8:
                    pay((PdfCheckoutActivity) target, jsonObject);
                    break;
                case 11:
                    QuizInstructionActivity quiz = (QuizInstructionActivity) target;
                    JSONArray questions = jsonObject.getJSONArray("questions");
                    for (int i = 0; i < questions.length(); i++) {
                        // All ten string fields are required for each question, and each question
                        // starts with -1 and 0 as its last two values.
                        JSONObject q = questions.getJSONObject(i);
                        ((ArrayList) quiz.questions).add(new Question(q.getString("id"), q.getString("question"), q.getString("image"),
                                q.getString("option1"), q.getString("option2"), q.getString("option3"), q.getString("option4"),
                                q.getString("answer"), q.getString("instruction"), q.getString("explanation"), -1, 0));
                    }
                    // The quiz time, in seconds.
                    quiz.quizTime = Integer.parseInt(jsonObject.getString("quiz_time"));
                    quiz.wvDescription.loadDataWithBaseURL(null, quiz.getIntent().getStringExtra("quiz_description"), "text/html", "utf-8", null);
                    // With no questions, the no-question text shows and the start button hides;
                    // otherwise the reverse.
                    quiz.txtNoQuestion.setVisibility(quiz.questions.isEmpty() ? View.VISIBLE : View.GONE);
                    quiz.btnStart.setVisibility(quiz.questions.isEmpty() ? View.GONE : View.VISIBLE);
                    quiz.progressDialog.dismiss();
                    break;
                case 14:
                    // "1" is the current version; "2" asks for an update; "-2" and "-3" are the
                    // blocked and unverified user dialogs.
                    SplashActivity splash = (SplashActivity) target;
                    // Any result other than the four listed leaves the splash on screen with
                    // nothing done.
                    String result = jsonObject.getString("result");
                    if (result.equals("1")) {
                        // The splash is finished so back from the home screen does not return to
                        // it.
                        splash.finish();
                        splash.startActivity(new Intent(splash.context, HomeActivity.class));
                    } else if (result.equals("2")) {
                        SplashActivity.showUpdateDialog(splash);
                    } else if (result.equals("-2")) {
                        SplashActivity.showBlockedUserDialog(splash);
                    } else if (result.equals("-3")) {
                        SplashActivity.showUnverifiedUserDialog(splash);
                    }
                    break;
                case 15:
                    VideoListActivity videos = (VideoListActivity) target;
                    JSONArray video = jsonObject.getJSONArray("video");
                    for (int i = 0; i < video.length(); i++) {
                        JSONObject entry = video.getJSONObject(i);
                        // Each video keeps its server id, unlike those built with the two-argument
                        // VideoItem constructor.
                        videos.videoItems.add(new VideoItem(entry.getString("id"), entry.getString("title"), entry.getString("link")));
                    }
                    VideoListAdapter videoAdapter = new VideoListAdapter(videos.context);
                    videoAdapter.videoItems = videos.videoItems;
                    videos.videoRecyclerView.setAdapter(videoAdapter);
                    endLoad(videos.errorLayout, videos.errorTextView, null, videos.progressDialog, null);
                    break;
                case 18:
                    CourseFragment courses = (CourseFragment) target;
                    // Course tiles are type 3 (CourseCartItem) and go into a CourseCartAdapter
                    // built with "0" and six empty strings.
                    addCategories(courses.courseItems, jsonObject.getJSONArray("course"), 3);
                    CourseCartAdapter cartAdapter = new CourseCartAdapter(courses.context, "0", "", "", "", "", "", "");
                    cartAdapter.items = courses.courseItems;
                    courses.courseList.setAdapter(cartAdapter);
                    endLoad(courses.errorLayout, courses.errorText, courses.refreshLayout, courses.loadingDialog, null);
                    break;
                default:
                    MockFragment mock = (MockFragment) target;
                    // Mock tiles are type 1 (PricedCategory), listed with category type "1".
                    listCategories(mock.recyclerView, mock.items, jsonObject.getJSONArray("mock"), 1, mock.context, "1");
                    endLoad(mock.errorLayout, mock.errorText, mock.swipeRefresh, mock.progressDialog, null);
                    break;
            }
        } catch (JSONException e) {
            // The message goes through the same kind switch, so, for example, a bad kind 5 reply
            // is only logged, while a bad kind 18 reply shows in the course fragment's error
            // layout.
            e.printStackTrace();
            // A reply that does not parse ends the load as a failed one.
            onError("Something went wrong.");
        }
    }

    /**
     * Login reply, as the social login: result "1" saves the user and opens the screen the login
     * was asked for (menu "0" video list, "3" quiz list, "4" ebook description, else home).
     */
    private void login(JSONObject jsonObject) throws JSONException {
        // Only result "1" leaves the screen. Every path, including results shown as wrong
        // credentials, ends by dismissing the dialog.
        LoginActivity activity = (LoginActivity) target;
        String result = jsonObject.getString("result");
        if (result.equals("1")) {
            JSONObject data = jsonObject.getJSONObject("data");
            // The session is created with the device id held by the login screen.
            activity.session.createLoginSession(data.getString("id"), data.getString("user_photo"), data.getString("name"),
                    data.getString("mobile_no"), data.getString("email"), activity.deviceId);
            // The menu value picks the next screen: for example, "3" opens QuizListActivity, and
            // any value other than "0", "3" or "4" opens home.
            Class screen = activity.menu.equals("0") ? VideoListActivity.class : activity.menu.equals("3") ? QuizListActivity.class
                    : activity.menu.equals("4") ? EbookDescriptionActivity.class : HomeActivity.class;
            Intent intent = new Intent(activity.activity, screen);
            // The video, quiz and ebook screens get the extras this login screen was opened with.
            if (screen != HomeActivity.class) {
                intent.putExtras(activity.getIntent());
            }
            // The login screen finishes before the next one starts, so back does not return to it.
            activity.finish();
            activity.startActivity(intent);
        } else if (result.equals("-2")) {
            activity.toastHelper.showMessage(activity.rootLayout, "Your account is blocked. Contact to our team.");
        } else if (result.equals("-3")) {
            activity.toastHelper.showMessage(activity.rootLayout, "Your account is unverified. Contact to our team.");
        } else if (result.equals("-4")) {
            activity.toastHelper.showMessage(activity.rootLayout, "Already login on another device.");
        } else {
            // Any result other than "1", "-2", "-3" and "-4" is reported as a wrong number or
            // password.
            activity.toastHelper.showMessage(activity.rootLayout, "Invalid mobile number or password.");
        }
        activity.progressDialog.dismiss();
    }

    /** Opens the Razorpay checkout with the order of the payment parameters, as for courses. */
    private static void pay(PdfCheckoutActivity activity, JSONObject jsonObject) throws JSONException {
        // The order id is kept on the activity before the checkout opens.
        activity.orderId = jsonObject.getString("orderid");
        Checkout.preload(activity.getApplicationContext());
        Checkout checkout = new Checkout();
        checkout.setKeyID(jsonObject.getString("keyid"));
        checkout.setImage(R.drawable.ic_logo);
        JSONObject options = new JSONObject();
        options.put("name", activity.getResources().getString(com.razorpay.R.string.app_name));
        options.put("description", "PDF");
        options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
        options.put("order_id", activity.orderId);
        options.put("currency", "INR");
        // The activity's amount text is scaled by 100 to the currency's smallest unit and sent as
        // a double string, e.g. "199" gives "19900.0".
        options.put("amount", String.valueOf(Double.parseDouble(activity.amount) * 100));
        checkout.open(activity, options);
        // The dialog is dismissed after open has been called.
        activity.progressDialog.dismiss();
    }
}
