/*
 * Routes asynchronous callbacks for many screens through one class: each instance holds a kind
 * number and a target object, and every callback method casts target to the type its branch
 * expects. Network replies arrive through onSuccess, onError and onErrorResponse; onSuccess parses
 * the JSON body, fills target's lists, adapters and views, or starts the next activity or a
 * Razorpay checkout. onRefresh reloads a screen, onMenuItemSelected swaps fragments in the home
 * activity, and the remaining methods adapt single-purpose listener interfaces (window insets,
 * side sheet width, JSON encoding, task completion) around the same target field. Most branches
 * end by dismissing a progress dialog held by target, so the caller must have shown that dialog
 * and must pass the target type that matches kind.
 */
package app.callback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.internal.RelativePadding;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.CourseCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.CourseListActivity;
import com.dorvano.omdigitalstudy.activity.EbookDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.FeedbackActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.MockCategoryActivity;
import com.dorvano.omdigitalstudy.activity.NotificationActivity;
import com.dorvano.omdigitalstudy.activity.PdfCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.PdfOrderThankActivity;
import com.dorvano.omdigitalstudy.activity.ProfileActivity;
import com.dorvano.omdigitalstudy.activity.QuizCategoryActivity;
import com.dorvano.omdigitalstudy.activity.QuizCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.QuizInstructionActivity;
import com.dorvano.omdigitalstudy.activity.QuizLeaderboardActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;
import com.dorvano.omdigitalstudy.activity.QuizResultActivity;
import com.dorvano.omdigitalstudy.activity.SignupActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;
import com.dorvano.omdigitalstudy.activity.VideoCategoryActivity;
import com.dorvano.omdigitalstudy.activity.VideoListActivity;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.razorpay.Checkout;

import request.AuthFailureError;
import request.VolleyError;
import request.NetworkFailure;
import request.NoConnectionError;
import request.ParseError;
import request.ErrorListener;
import request.ServerError;
import request.TimeoutError;

import tasks.Task;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;

import menu.MenuCallback;
import menu.MenuModel;

import viewcompat.ViewLayout;
import viewcompat.WindowInsetsData;

import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.ScheduledFuture;

import refresh.RefreshListener;

import runnables.StopRefreshRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.course.ui.CategoryAdapter;
import app.course.ui.CourseCartAdapter;
import app.course.ui.MixedCategoryAdapter;
import app.course.ui.MultiTypeAdapter;
import app.course.ui.QuizVideoAdapter;

import app.dashboard.AutoSlideRunnable;
import app.dashboard.CourseFragment;
import app.dashboard.DiscussFragment;
import app.dashboard.HomeFragment;
import app.dashboard.MockFragment;
import app.dashboard.PdfFragment;

import encoding.EncoderConfig;
import encoding.JsonEncoderContext;

import insets.InsetsListener;

import model.BookCategory;
import model.CategoryItem;
import model.CourseCartItem;
import app.model.PdfItem;
import model.PricedCategory;
import app.model.QuizItem;
import model.QuizLeaderboardItem;
import model.SliderItem;
import app.model.VideoItem;

import listener.CheckCallback;
import app.data.ResponseCallback;

import navigation.NavigationBar;

import resolver.TaskResolver;

/**
 * A single callback class serves many screens. The kind value picks the branch in onRefresh,
 * onError, onSuccess and onErrorResponse, and target must be the exact type that branch casts to.
 * Any kind not listed in a switch falls into its default branch and is cast there, so an
 * unexpected kind fails with ClassCastException.
 */
public final class ResponseHandler implements InsetsListener, MenuCallback, TaskContinuation, TaskCompleteListener, ResponseCallback, CourseItemClickListener, RefreshListener, ErrorListener, CheckCallback {
    // Selects which callback behaviour this instance performs.
    public final int kind;

    /**
     * The object every callback acts on. Methods cast it without checking, so its runtime type
     * must match the branch that kind selects. The swipe-dismiss constructor never sets it, so it
     * stays null there.
     */
    public Object target;

    /**
     * Handles the quiz result reply for kind 19. The "result" string decides which panel is shown,
     * and the progress dialog is dismissed on every path, including a parse failure.
     */
    private void showQuizResult(String response) {
        try {
            // Parsing fails with JSONException on a malformed body or a missing "result", which
            // the catch below turns into the generic message.
            JSONObject jsonObject = new JSONObject(response);
            // The code is stored on the activity before branching, so the activity can read it
            // even when the reply carries no extra fields.
            String result = jsonObject.getString("result");
            ((QuizResultActivity) target).resultCode = result;

            // Code "3" shows a rank such as rank 4 of 120 users as "4/120"; "2" shows the date the
            // result will appear; "1" shows the result panel without a rank; "0" changes no view;
            // any other code shows a generic error.
            if (result.equals("3")) {
                ((QuizResultActivity) target).isRankResult = true;

                ((QuizResultActivity) target).resultRank = jsonObject.getString("rank");
                ((QuizResultActivity) target).resultTotalUser = jsonObject.getString("total_user");

                ((QuizResultActivity) target).txtRankValue.setText(((QuizResultActivity) target).resultRank + "/" + ((QuizResultActivity) target).resultTotalUser);

                ((QuizResultActivity) target).rlRank.setVisibility(View.VISIBLE);
                ((QuizResultActivity) target).nsvResult.setVisibility(View.VISIBLE);

            } else if (result.equals("2")) {

                ((QuizResultActivity) target).resultDate = jsonObject.getString("result_date");

                ((QuizResultActivity) target).txtResultTime.setText(((QuizResultActivity) target).resultDate);

                ((QuizResultActivity) target).nsvNoResult.setVisibility(View.VISIBLE);
            } else if (result.equals("1")) {

                ((QuizResultActivity) target).nsvResult.setVisibility(View.VISIBLE);
            } else if (result.equals("0")) {

            } else {
                ((QuizResultActivity) target).errorTextView.setText("Something went wrong.");
            }

            ((QuizResultActivity) target).progressDialog.dismiss();
        } catch (JSONException e) {
            // A missing "rank", "total_user" or "result_date" also lands here, after resultCode
            // was already set.
            e.printStackTrace();
            ((QuizResultActivity) target).errorTextView.setText("Something went wrong.");
            ((QuizResultActivity) target).progressDialog.dismiss();
        }
    }

    /**
     * Handles the signup reply for kind 20. Result "1" stores a login session and moves to the
     * screen named by the "menu" extra the activity was started with. The dialog is dismissed
     * after the try block, so it closes on success, failure and parse errors alike.
     */
    private void handleSignupResponse(String response) {
        try {
            // A malformed body skips every branch and goes straight to the dismiss below.
            JSONObject jsonObject = new JSONObject(response);

            // Results "-1" and "-2" show the same message; any result other than these two and "1"
            // shows nothing.
            if (jsonObject.getString("result").equals("-1")) {
                ((SignupActivity) target).toastHelper.showMessage(((SignupActivity) target).rootLayout, "Already Created Account. Please Login Now.");
            } else if (jsonObject.getString("result").equals("-2")) {
                ((SignupActivity) target).toastHelper.showMessage(((SignupActivity) target).rootLayout, "Already Created Account. Please Login Now.");
            } else if (jsonObject.getString("result").equals("1")) {
                // All five user fields must be present; a missing one throws before any session is
                // created.
                JSONObject data = jsonObject.getJSONObject("data");

                // These values, with the activity's device id, are the full set passed to the
                // session helper.
                String id = data.getString("id");
                String image = data.getString("user_photo");
                String name = data.getString("name");
                String mobile = data.getString("mobile_no");
                String email = data.getString("email");

                ((SignupActivity) target).helper.createLoginSession(id, image, name, mobile, email, ((SignupActivity) target).deviceId);

                // Both variables are assigned in every branch of the chain below, so the
                // startActivity call always has an intent and a context.
                Intent intent;
                // Some branches use the activity itself and others its context field; both are
                // used only to start the next screen.
                Context context;

                // The "menu" extra picks the destination: "0" opens the video list, "3" the quiz
                // list, "4" the ebook description, and any other value the home screen.
                if (((SignupActivity) target).getIntent().getStringExtra("menu").equals("0")) {

                    // The video list needs only the category id and name that were handed to
                    // signup.
                    intent = new Intent(((SignupActivity) target).context, VideoListActivity.class);

                    // Forwarded unchanged from the signup intent so the next screen opens on the
                    // same category.
                    intent.putExtra("c_id", ((SignupActivity) target).getIntent().getStringExtra("c_id"));
                    // The category name travels with its id.
                    intent.putExtra("category", ((SignupActivity) target).getIntent().getStringExtra("category"));

                    ((SignupActivity) target).finish();

                    // finish has already been called, but the activity can still start the intent
                    // in the same callback.
                    context = ((SignupActivity) target);
                } else if (((SignupActivity) target).getIntent().getStringExtra("menu").equals("3")) {
                    // The quiz list also needs type, amount and description, so the purchase
                    // details survive the signup detour.
                    intent = new Intent(((SignupActivity) target).context, QuizListActivity.class);

                    // Category id forwarded from the signup intent.
                    intent.putExtra("c_id", ((SignupActivity) target).getIntent().getStringExtra("c_id"));
                    // Category name forwarded with it.
                    intent.putExtra("category", ((SignupActivity) target).getIntent().getStringExtra("category"));

                    // Type, amount and description are copied as strings exactly as they arrived.
                    intent.putExtra("type", ((SignupActivity) target).getIntent().getStringExtra("type"));
                    // Amount stays a string; nothing here parses it.
                    intent.putExtra("amount", ((SignupActivity) target).getIntent().getStringExtra("amount"));
                    // Description completes the set the quiz list reads.
                    intent.putExtra("description", ((SignupActivity) target).getIntent().getStringExtra("description"));

                    ((SignupActivity) target).finish();

                    // This branch starts the next screen from the activity's context field.
                    context = ((SignupActivity) target).context;
                } else if (((SignupActivity) target).getIntent().getStringExtra("menu").equals("4")) {
                    // The ebook description screen receives the same five extras as the quiz list.
                    intent = new Intent(((SignupActivity) target).context, EbookDescriptionActivity.class);

                    // Category id forwarded from the signup intent.
                    intent.putExtra("c_id", ((SignupActivity) target).getIntent().getStringExtra("c_id"));
                    // Category name forwarded with it.
                    intent.putExtra("category", ((SignupActivity) target).getIntent().getStringExtra("category"));

                    // Purchase details copied through unchanged.
                    intent.putExtra("type", ((SignupActivity) target).getIntent().getStringExtra("type"));
                    // Amount kept as a string.
                    intent.putExtra("amount", ((SignupActivity) target).getIntent().getStringExtra("amount"));
                    // Description completes the forwarded set.
                    intent.putExtra("description", ((SignupActivity) target).getIntent().getStringExtra("description"));

                    ((SignupActivity) target).finish();

                    // Same context choice as the quiz branch.
                    context = ((SignupActivity) target).context;
                } else {

                    // The fallback opens the home screen with no extras.
                    intent = new Intent(((SignupActivity) target).context, HomeActivity.class);

                    ((SignupActivity) target).finish();

                    // The home branch starts from the activity itself.
                    context = ((SignupActivity) target);
                }

                // Runs only for result "1"; the other results leave the user on the signup screen.
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            // Only the stack trace is printed; the dismiss below still runs.
            e.printStackTrace();
        }

        ((SignupActivity) target).progressDialog.dismiss();
    }

    /**
     * Fills the home fragment from one JSON reply with six sections, appends each section's
     * entries to the fragment's lists, then attaches an adapter to each list that has entries.
     * Entries are appended, not replacing earlier ones, so a repeated load adds to what is already
     * in the lists unless the fragment clears them first.
     */
    private void loadHomeData(String response) {
        // A JSONException at any point stops parsing. Sections read so far stay in the lists, but
        // no adapters are attached and the error and home layouts are left as they were.
        try {
            ((HomeFragment) target).refreshLayout.setVisibility(View.VISIBLE);

            // Every section key ("slider", "course", "mock", "quiz", "video", "pdf", "ebook") must
            // be present; a missing one throws.
            JSONObject jsonObject = new JSONObject(response);
            // Slider entries are not capped; every element becomes a SliderItem.
            JSONArray slider = jsonObject.getJSONArray("slider");

            for (int i = 0; i < slider.length(); i++) {
                JSONObject jsonEntry = slider.getJSONObject(i);

                // The value is discarded, but a missing "id" still throws and ends the load.
                jsonEntry.getString("id");
                ((HomeFragment) target).sliderItems.add(
                        new SliderItem(
                                jsonEntry.getString("image"),
                                jsonEntry.getString("category_id"),
                                jsonEntry.getString("menu"),
                                jsonEntry.getString("menu_id"),
                                jsonEntry.getString("link")
                        )
                );
            }

            // Only the first 4 course entries are used; a reply with 10 courses adds indices 0 to
            // 3 and breaks at index 4.
            JSONArray course = jsonObject.getJSONArray("course");

            for (int i = 0; i < course.length(); i++) {
                // The loop breaks rather than skipping, so later entries are never read.
                if (i < 4) {
                    JSONObject jsonEntry = course.getJSONObject(i);
                    // "childs" is optional; without it the item gets null children.
                    JSONArray childs = null;

                    // has() is checked first because getJSONArray throws on a missing key.
                    if (jsonEntry.has("childs")) {
                        childs = jsonEntry.getJSONArray("childs");
                    }

                    // These keys and "price", "validity", "description" and "is_paid" are
                    // required; "childs" is the only optional one.
                    String courseId = jsonEntry.getString("c_id");
                    String category = jsonEntry.getString("category");
                    String image = jsonEntry.getString("image");
                    // The menu value is unused, but the key must exist or the load fails.
                    jsonEntry.getString("menu");

                    ((HomeFragment) target).courseItems.add(
                            new CourseCartItem(
                                    courseId,
                                    category,
                                    image,
                                    jsonEntry.getString("price"),
                                    jsonEntry.getString("validity"),
                                    jsonEntry.getString("description"),
                                    jsonEntry.getString("is_paid"),
                                    childs
                            )
                    );
                } else {
                    // Reached at index 4, ending the course section.
                    break;
                }
            }

            // Mock entries are capped at 6 and become PricedCategory items without a validity
            // field.
            JSONArray mock = jsonObject.getJSONArray("mock");

            for (int i = 0; i < mock.length(); i++) {
                // Indices 0 to 5 are read, then the loop breaks.
                if (i < 6) {
                    JSONObject jsonEntry = mock.getJSONObject(i);
                    // Null unless the entry has a "childs" array.
                    JSONArray childs = null;

                    // Checked before reading, since a missing array would throw.
                    if (jsonEntry.has("childs")) {
                        childs = jsonEntry.getJSONArray("childs");
                    }

                    // Id, name, image, price and description are all required keys.
                    String categoryId = jsonEntry.getString("c_id");
                    String category = jsonEntry.getString("category");
                    String image = jsonEntry.getString("image");
                    // Read only so a missing "menu" fails the load.
                    jsonEntry.getString("menu");

                    ((HomeFragment) target).mockItems.add(
                            new PricedCategory(
                                    categoryId,
                                    category,
                                    image,
                                    jsonEntry.getString("price"),
                                    jsonEntry.getString("description"),
                                    childs
                            )
                    );
                } else {
                    // Stops the mock section after six entries.
                    break;
                }
            }

            // Quiz entries follow the same shape and 6-entry cap as mock entries.
            JSONArray quiz = jsonObject.getJSONArray("quiz");

            for (int i = 0; i < quiz.length(); i++) {
                // Indices 0 to 5 only.
                if (i < 6) {
                    JSONObject jsonEntry = quiz.getJSONObject(i);
                    // Children stay null when absent.
                    JSONArray childs = null;

                    // Guarded read of the optional children array.
                    if (jsonEntry.has("childs")) {
                        childs = jsonEntry.getJSONArray("childs");
                    }

                    // Required keys for a quiz category.
                    String categoryId = jsonEntry.getString("c_id");
                    String category = jsonEntry.getString("category");
                    String image = jsonEntry.getString("image");
                    // Value unused; the key is still required.
                    jsonEntry.getString("menu");

                    ((HomeFragment) target).quizItems.add(
                            new PricedCategory(
                                    categoryId,
                                    category,
                                    image,
                                    jsonEntry.getString("price"),
                                    jsonEntry.getString("description"),
                                    childs
                            )
                    );
                } else {
                    // Stops the quiz section after six entries.
                    break;
                }
            }

            // Video entries are capped at 6 and carry no price or description, only id, name,
            // image and children.
            JSONArray video = jsonObject.getJSONArray("video");

            for (int i = 0; i < video.length(); i++) {
                // Indices 0 to 5 only.
                if (i < 6) {
                    JSONObject jsonEntry = video.getJSONObject(i);
                    // Children stay null when absent.
                    JSONArray childs = null;

                    // Guarded read of the optional children array.
                    if (jsonEntry.has("childs")) {
                        childs = jsonEntry.getJSONArray("childs");
                    }

                    // Required keys for a video category.
                    String categoryId = jsonEntry.getString("c_id");
                    String category = jsonEntry.getString("category");
                    String image = jsonEntry.getString("image");
                    // Value unused; the key is still required.
                    jsonEntry.getString("menu");

                    ((HomeFragment) target).videoItems.add(
                            new CategoryItem(
                                    categoryId,
                                    category,
                                    image,
                                    childs
                            )
                    );
                } else {
                    // Stops the video section after six entries.
                    break;
                }
            }

            // PDF entries are capped at 4 and become BookCategory items.
            JSONArray pdf = jsonObject.getJSONArray("pdf");

            for (int i = 0; i < pdf.length(); i++) {
                // Indices 0 to 3 only.
                if (i < 4) {
                    JSONObject jsonEntry = pdf.getJSONObject(i);
                    // Children stay null when absent.
                    JSONArray childs = null;

                    // Guarded read of the optional children array.
                    if (jsonEntry.has("childs")) {
                        childs = jsonEntry.getJSONArray("childs");
                    }

                    // Required keys for a PDF category, together with price and description.
                    String categoryId = jsonEntry.getString("c_id");
                    String category = jsonEntry.getString("category");
                    String image = jsonEntry.getString("image");
                    // Value unused; the key is still required.
                    jsonEntry.getString("menu");

                    ((HomeFragment) target).pdfItems.add(
                            new BookCategory(
                                    categoryId,
                                    category,
                                    image,
                                    jsonEntry.getString("price"),
                                    jsonEntry.getString("description"),
                                    childs
                            )
                    );
                } else {
                    // Stops the PDF section after four entries.
                    break;
                }
            }

            // Ebook entries share the PDF shape and the 4-entry cap.
            JSONArray ebook = jsonObject.getJSONArray("ebook");

            for (int i = 0; i < ebook.length(); i++) {
                // Indices 0 to 3 only.
                if (i < 4) {
                    JSONObject jsonEntry = ebook.getJSONObject(i);
                    // Children stay null when absent.
                    JSONArray childs = null;

                    // Guarded read of the optional children array.
                    if (jsonEntry.has("childs")) {
                        childs = jsonEntry.getJSONArray("childs");
                    }

                    // Required keys for an ebook category.
                    String categoryId = jsonEntry.getString("c_id");
                    String category = jsonEntry.getString("category");
                    String image = jsonEntry.getString("image");
                    // Value unused; the key is still required.
                    jsonEntry.getString("menu");

                    ((HomeFragment) target).ebookItems.add(
                            new BookCategory(
                                    categoryId,
                                    category,
                                    image,
                                    jsonEntry.getString("price"),
                                    jsonEntry.getString("description"),
                                    childs
                            )
                    );
                } else {
                    // Stops the ebook section after four entries.
                    break;
                }
            }

            // Adapters are created only for non-empty lists, so an empty section keeps whatever
            // adapter its list already had.
            if (((HomeFragment) target).sliderItems.size() > 0) {
                // The slider is set up from the fragment's list after all sections are parsed.
                HomeFragment.setupSlider(((HomeFragment) target));
            }

            if (((HomeFragment) target).courseItems.size() > 0) {
                // The seven string arguments are passed as literals exactly as shown; only the
                // context comes from the fragment.
                CourseCartAdapter adapter = new CourseCartAdapter(((HomeFragment) target).context, "0", "", "", "", "", "", "");
                // The adapter shares the fragment's list rather than receiving a copy, so later
                // changes to the list are seen by the adapter.
                adapter.items = ((HomeFragment) target).courseItems;
                ((HomeFragment) target).courseList.setAdapter(adapter);
            }

            if (((HomeFragment) target).videoItems.size() > 0) {
                // Video categories use the plain category adapter.
                CategoryAdapter adapter = new CategoryAdapter(((HomeFragment) target).context);
                // Same shared-list assignment as the course adapter.
                adapter.categories = ((HomeFragment) target).videoItems;
                ((HomeFragment) target).videoList.setAdapter(adapter);
            }

            if (((HomeFragment) target).mockItems.size() > 0) {
                // Mock and quiz use the same adapter with first argument 1 and differ only in the
                // third: "1" for mock, "0" for quiz.
                MixedCategoryAdapter adapter = new MixedCategoryAdapter(1, ((HomeFragment) target).context, "1");
                // Shared list assignment for the mock section.
                adapter.items = ((HomeFragment) target).mockItems;
                ((HomeFragment) target).mockList.setAdapter(adapter);
            }

            if (((HomeFragment) target).quizItems.size() > 0) {
                // Quiz differs from mock only in the final flag "0".
                MixedCategoryAdapter adapter = new MixedCategoryAdapter(1, ((HomeFragment) target).context, "0");
                // Shared list assignment for the quiz section.
                adapter.items = ((HomeFragment) target).quizItems;
                ((HomeFragment) target).quizList.setAdapter(adapter);
            }

            if (((HomeFragment) target).pdfItems.size() > 0) {
                // PDF and ebook use first argument 0 and differ only in the last flag: "0" for
                // PDF, "1" for ebook.
                MixedCategoryAdapter adapter = new MixedCategoryAdapter(0, ((HomeFragment) target).context, "0");
                // Shared list assignment for the PDF section.
                adapter.items = ((HomeFragment) target).pdfItems;
                ((HomeFragment) target).pdfList.setAdapter(adapter);
            }

            if (((HomeFragment) target).ebookItems.size() > 0) {
                // Ebook shares the PDF settings except the final flag.
                MixedCategoryAdapter adapter = new MixedCategoryAdapter(0, ((HomeFragment) target).context, "1");
                // Shared list assignment for the ebook section.
                adapter.items = ((HomeFragment) target).ebookItems;
                ((HomeFragment) target).ebookList.setAdapter(adapter);
            }

            ((HomeFragment) target).errorLayout.setVisibility(View.GONE);
            ((HomeFragment) target).homeContainer.setVisibility(View.VISIBLE);

            ((HomeFragment) target).refreshLayout.post(new AutoSlideRunnable(((HomeFragment) target), 1));

            ((HomeFragment) target).loadingDialog.dismiss();
        } catch (JSONException e) {
            // The parse error only prints a trace; the runnable and dismiss below still run, so
            // the refresh spinner and dialog are cleared even on failure.
            e.printStackTrace();

            ((HomeFragment) target).refreshLayout.post(new AutoSlideRunnable(((HomeFragment) target), 1));

            ((HomeFragment) target).loadingDialog.dismiss();
        }
    }

    // Configures swipe-to-dismiss alpha distances and direction; no target is kept.
    public ResponseHandler(SwipeDismissBehavior behavior) {
        // Kind 4 is set so the field is final, but no branch in this class checks for it.
        this.kind = 4;
        // Alpha begins to fall at 0.1 of the swipe distance and reaches its end at 0.6.
        behavior.alphaStartSwipeDistance = 0.1F;
        // The end distance must exceed the start distance for the fade to progress.
        behavior.alphaEndSwipeDistance = 0.6F;
        // The direction value is written directly to the behavior.
        behavior.swipeDirection = 0;
    }

    /**
     * Kind 3 keeps the side sheet as target, which the width methods below cast to.
     */
    public ResponseHandler(SideSheetBehavior behavior) {
        this.kind = 3;
        // getAvailableWidth and getSheetWidth read their values from this object.
        this.target = behavior;
    }

    /**
     * General constructor; kind and target must agree, or the first callback throws
     * ClassCastException.
     */
    public ResponseHandler(Object target, int kind) {
        this.kind = kind;
        // Stored without checks; the cast happens when a callback fires.
        this.target = target;
    }

    /**
     * Adds system bar insets to the padding the view had before insets were applied and writes the
     * sum back as relative padding. initialPadding is mutated in place, so the same object shows
     * the accumulated values afterwards.
     */
    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, RelativePadding initialPadding) {
        // Bottom padding grows by the bottom inset, for example 8 plus a 48 inset gives 56.
        initialPadding.bottom += insets.getBottomInset();
        // Direction is read per call, so a layout-direction change takes effect on the next insets
        // pass.
        boolean isRtl = ViewLayout.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int leftInset = insets.getLeftInset();
        int rightInset = insets.getRightInset();
        // In left-to-right layouts start takes the left inset; in right-to-left it takes the right
        // one. With start 8, left inset 10 and right inset 20, LTR gives start 18 and RTL gives
        // start 28.
        int start = initialPadding.start += isRtl ? rightInset : leftInset;
        // End mirrors start: with end 4, LTR adds the right inset to give 24, and RTL adds the
        // left inset to give 14.
        int end = initialPadding.end += isRtl ? leftInset : rightInset;
        // Relative padding is used so start and end map to the correct physical sides for the
        // layout direction.
        ViewLayout.setPaddingRelative(view, start, initialPadding.top, end, initialPadding.bottom);
        // The insets are returned unchanged, so they keep flowing to child views.
        return insets;
    }

    /**
     * Marks the second option of the quiz question as chosen; target must be a
     * QuizQuestionActivity.
     */
    @Override
    public final void onCheck() {
        ((QuizQuestionActivity) target).optionRadio2.setChecked(true);
    }

    /**
     * Writes obj as JSON to writer using the encoder registry held in target, which must be an
     * EncoderConfig. A fresh context per call means no state carries between calls.
     */
    public final void serialize(Object obj, Writer writer) throws IOException {
        EncoderConfig config = (EncoderConfig) target;
        // The object encoders, value encoders, fallback encoder and null-skipping flag all come
        // from the config.
        JsonEncoderContext encoderContext = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        // An encoding failure throws out of this method before close, leaving the writer
        // unflushed.
        encoderContext.add(obj);
        // Close comes before the flush so any pending JSON structure is finished before buffered
        // output is pushed.
        encoderContext.close();
        // Flushes the underlying JSON writer so the caller's Writer receives every byte.
        encoderContext.jsonWriter.flush();
    }

    /**
     * Width left inside the side sheet after both margins, clamped at zero. A 300 wide child with
     * margins 16 and 24 gives 260; margins totalling more than the width give 0.
     */
    public final int getAvailableWidth() {
        return Math.max(0, getSheetWidth() - ((SideSheetBehavior) target).innerMargin - ((SideSheetBehavior) target).outerMargin);
    }

    /**
     * Reads the current child width from the side sheet behavior; target must be the
     * SideSheetBehavior from the kind 3 constructor.
     */
    public final int getSheetWidth() {
        return ((SideSheetBehavior) target).childWidth;
    }

    /**
     * Delegates continuation to the resolver held in target and returns whatever it produces.
     */
    @Override
    public final Object getTaskResult(Task task) {
        return ((TaskResolver) target).resolve(task);
    }

    /**
     * Reloads the screen for the pull-to-refresh gesture. Kinds 7, 12, 13 and 22 call the matching
     * activity loader; kind 24 checks login first; every other kind is treated as a PdfFragment.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 7:
                ((QuizCategoryActivity) target).loadQuizData();
                break;
            case 12:
                ((MockCategoryActivity) target).loadData();
                break;
            case 13:
                ((NotificationActivity) target).loadNotifications();
                break;
            case 22:
                ((VideoCategoryActivity) target).loadVideos();
                break;
            case 24:
                // The cast is done once because this branch uses several fields of the fragment.
                DiscussFragment discussFragment = (DiscussFragment) target;
                // Only logged-in users trigger a reload; otherwise the fragment switches to its
                // login prompt.
                if (discussFragment.loginSession.isLoggedIn()) {
                    discussFragment.loadDiscussions();
                } else {
                    // The spinner is stopped through a posted runnable, since no load will stop it
                    // for a logged-out user.
                    discussFragment.refreshLayout.post(new StopRefreshRunnable(discussFragment, 16));

                    // Only the login prompt stays visible; the unpaid, discussion and error views
                    // are hidden.
                    discussFragment.noLoginLayout.setVisibility(View.VISIBLE);
                    discussFragment.noPaidLayout.setVisibility(View.GONE);
                    discussFragment.discussLayout.setVisibility(View.GONE);
                    discussFragment.errorText.setVisibility(View.GONE);
                }
                break;
            default:
                ((PdfFragment) target).loadData();
                break;
        }
    }

    /**
     * A null drawable leaves the current icon in place.
     */
    public final void setFabIcon(Drawable drawable) {
        if (drawable != null) {
            FloatingActionButton.setIcon((FloatingActionButton) target, drawable);
        }
    }

    /**
     * Required by MenuCallback; this class ignores mode changes.
     */
    @Override
    public final void onMenuModeChange(MenuModel menu) {

    }

    /**
     * Cancels the future held in target once the task finishes. Passing false lets a run that has
     * already started finish rather than interrupting it.
     */
    @Override
    public final void onComplete(Task task) {
        ScheduledFuture scheduledFuture = (ScheduledFuture) target;
        scheduledFuture.cancel(false);
    }

    /**
     * Switches the home activity's fragment for a bottom navigation tap. The listener stored on
     * the NavigationBar must be a ResponseHandler whose own target is a HomeActivity.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // Stays true for the five known items and becomes false only for an unknown id.
        boolean handled = true;

        // Read from the bar each call, so changing the bar's listener takes effect on the next
        // tap.
        Object listener = ((NavigationBar) target).selectedListener;
        // With no listener the method returns false without changing the screen.
        if (listener != null) {
            ResponseHandler homeHandler = (ResponseHandler) listener;
            // Each known id flags whether home is selected, opens a newly created fragment and
            // sets the title.
            int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_home) {
                ((HomeActivity) homeHandler.target).setHomeSelected(1);

                ((HomeActivity) homeHandler.target).openFragment(new HomeFragment());
                ((HomeActivity) homeHandler.target).titleView.setText(com.razorpay.R.string.app_name);
            } else if (itemId == R.id.nav_mock) {
                ((HomeActivity) homeHandler.target).setHomeSelected(0);
                ((HomeActivity) homeHandler.target).openFragment(new MockFragment());
                ((HomeActivity) homeHandler.target).titleView.setText("Mock Test");
            } else if (itemId == R.id.nav_pdf) {
                ((HomeActivity) homeHandler.target).setHomeSelected(0);
                ((HomeActivity) homeHandler.target).openFragment(new PdfFragment());
                ((HomeActivity) homeHandler.target).titleView.setText("PDF");
            } else if (itemId == R.id.nav_discuss) {
                ((HomeActivity) homeHandler.target).setHomeSelected(0);
                ((HomeActivity) homeHandler.target).openFragment(new DiscussFragment());
                ((HomeActivity) homeHandler.target).titleView.setText("Discuss");
            } else if (itemId == R.id.nav_course) {
                ((HomeActivity) homeHandler.target).setHomeSelected(0);
                ((HomeActivity) homeHandler.target).openFragment(new CourseFragment());
                ((HomeActivity) homeHandler.target).titleView.setText("Course");
            } else {
                // Unknown ids leave the current fragment and title in place.
                handled = false;
            }

            // An unknown id returns true here; the five known ids fall through to return false.
            if (!handled) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reports a request failure on the screen picked by kind. Most branches dismiss the progress
     * dialog and show message as a toast or snackbar; kind 21 only logs it, and the default treats
     * target as a HomeFragment.
     */
    @Override
    public final void onError(String message) {
        switch (this.kind) {
            case 7:
                QuizCategoryActivity quizCategories = (QuizCategoryActivity) target;
                // Ends the load with the error text, using the same helper the success path calls
                // with a null message.
                ScreenReplyHandler.endLoad(quizCategories.errorLayout, quizCategories.errorText, quizCategories.refreshLayout, quizCategories.progressDialog, message);
                break;
            case 8:
                ((CourseCheckoutActivity) target).progressDialog.dismiss();
                ((CourseCheckoutActivity) target).helper.showToast(((CourseCheckoutActivity) target).activity, message);
                break;
            case 9:
                ((CourseListActivity) target).errorText.setVisibility(View.VISIBLE);
                ((CourseListActivity) target).errorText.setText(message);

                ((CourseListActivity) target).errorLayout.setVisibility(View.VISIBLE);
                ((CourseListActivity) target).homeLayout.setVisibility(View.GONE);

                ((CourseListActivity) target).refreshLayout.post(new StopRefreshRunnable(target, 9));

                ((CourseListActivity) target).progressDialog.dismiss();
                break;
            case 10:
                ((FeedbackActivity) target).progressDialog.dismiss();
                ((FeedbackActivity) target).toastHelper.showMessage(((FeedbackActivity) target).rootLayout, message);
                break;
            case 14:
                ((PdfCheckoutActivity) target).progressDialog.dismiss();
                ((PdfCheckoutActivity) target).utils.showMessage(((PdfCheckoutActivity) target).rootLayout, message);
                break;
            case 16:
                ((QuizCheckoutActivity) target).progressDialog.dismiss();
                ((QuizCheckoutActivity) target).toastHelper.showToast(((QuizCheckoutActivity) target).activity, message);
                break;
            case 17:
                ((QuizLeaderboardActivity) target).progressDialog.dismiss();
                ((QuizLeaderboardActivity) target).toastHelper.showMessage(((QuizLeaderboardActivity) target).rootLayout, message);
                break;
            case 19:
                ((QuizResultActivity) target).errorTextView.setText(message);
                ((QuizResultActivity) target).progressDialog.dismiss();
                break;
            case 20:
                ((SignupActivity) target).progressDialog.dismiss();
                ((SignupActivity) target).toastHelper.showMessage(((SignupActivity) target).rootLayout, message);
                break;
            case 21:
                // No view changes and no dialog dismissal happen for this kind.
                Log.e("facebookError", message);
                break;
            case 23:
                ((ProgressDialog) ((MixedCategoryAdapter) target).typeOrDialog).dismiss();
                // The toast uses the adapter's context, as the adapter is not a context itself.
                Toast.makeText(((MixedCategoryAdapter) target).context, message, Toast.LENGTH_SHORT).show();
                break;
            default:
                ((HomeFragment) target).errorText.setVisibility(View.VISIBLE);
                ((HomeFragment) target).errorText.setText(message);

                ((HomeFragment) target).errorLayout.setVisibility(View.VISIBLE);
                ((HomeFragment) target).homeContainer.setVisibility(View.GONE);

                ((HomeFragment) target).refreshLayout.post(new AutoSlideRunnable(((HomeFragment) target), 1));

                ((HomeFragment) target).loadingDialog.dismiss();
                break;
        }
    }

    /**
     * Handles a successful reply for the kind's screen. Kinds 19 and 20 and the default delegate
     * to the private parsers above; the other branches parse inline. Most print parse errors and
     * still dismiss the dialog afterwards.
     */
    @Override
    public final void onSuccess(String response) {
        switch (this.kind) {
            case 7:
                // The quiz categories are the "quiz" list of the home data.
                QuizCategoryActivity quizCategories = (QuizCategoryActivity) target;
                try {
                    // Quiz categories are built with the same flags the home quiz list uses: type
                    // 1 and "0".
                    ScreenReplyHandler.listCategories(quizCategories.recyclerView, quizCategories.items, new JSONObject(response).getJSONArray("quiz"), 1,
                            quizCategories.activity, "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called after the try, so the load ends even when parsing fails; the null message
                // means no error text.
                ScreenReplyHandler.endLoad(quizCategories.errorLayout, quizCategories.errorText, quizCategories.refreshLayout, quizCategories.progressDialog, null);
                break;
            case 21:
                // The Facebook account (the profile reply: name, email) is registered like a
                // Google one.
                try {
                    // name and email must both be present before registration runs; a missing one
                    // skips registration.
                    JSONObject account = new JSONObject(response);
                    ((SocialLoginActivity) target).userName = account.getString("name");
                    ((SocialLoginActivity) target).userEmail = account.getString("email");
                    ((SocialLoginActivity) target).registerSocialUser();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                try {
                    // The reply must carry "orderid" and "keyid"; a missing one stops before the
                    // checkout opens.
                    JSONObject jsonObject = new JSONObject(response);

                    ((CourseCheckoutActivity) target).orderId = jsonObject.getString("orderid");

                    // Preloading with the application context prepares the checkout before it is
                    // opened.
                    Checkout.preload(((CourseCheckoutActivity) target).getApplicationContext());
                    Checkout checkout = new Checkout();

                    // The key id comes from the server reply for each order.
                    final String key = jsonObject.getString("keyid");
                    checkout.setKeyID(key);
                    checkout.setImage(R.drawable.ic_logo);

                    JSONObject options = new JSONObject();
                    // The shop name is the app name string resource.
                    options.put("name", ((CourseCheckoutActivity) target).getResources().getString(com.razorpay.R.string.app_name));

                    options.put("description", "Course");
                    options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                    // The order id stored on the activity ties this payment to the order the
                    // server just created.
                    options.put("order_id", ((CourseCheckoutActivity) target).orderId);

                    options.put("currency", "INR");
                    // Amount is sent in the smallest currency unit: "499" becomes 49900.0. A
                    // non-numeric amount throws NumberFormatException, which this catch does not
                    // cover.
                    options.put("amount", String.valueOf(Double.parseDouble(((CourseCheckoutActivity) target).amount) * 100));

                    // The activity is passed as the host for the checkout screen.
                    checkout.open(((CourseCheckoutActivity) target), options);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((CourseCheckoutActivity) target).progressDialog.dismiss();
                break;
            case 9:
                try {
                    ((CourseListActivity) target).refreshLayout.setVisibility(View.VISIBLE);

                    // The reply needs "video", "pdf" and "quiz" arrays, read in that order.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray video = jsonObject.getJSONArray("video");

                    for (int i = 0; i < video.length(); i++) {
                        JSONObject jsonEntry = video.getJSONObject(i);

                        // Value discarded; a missing "id" still fails the load.
                        jsonEntry.getString("id");
                        ((CourseListActivity) target).videoItems.add(
                                new VideoItem(
                                        jsonEntry.getString("title"),
                                        jsonEntry.getString("link")
                                )
                        );
                    }

                    if (((CourseListActivity) target).videoItems.size() > 0) {
                        // The video adapter gets the category name from the activity's own intent.
                        QuizVideoAdapter adapter = new QuizVideoAdapter(1, ((CourseListActivity) target).context, ((CourseListActivity) target).getIntent().getStringExtra("category"));
                        // The adapter shares the activity's list.
                        adapter.items = ((CourseListActivity) target).videoItems;
                        ((CourseListActivity) target).videoList.setAdapter(adapter);
                    }

                    JSONArray pdf = jsonObject.getJSONArray("pdf");

                    for (int i = 0; i < pdf.length(); i++) {
                        JSONObject jsonEntry = pdf.getJSONObject(i);

                        // "pdf_url" is read only to require the key; the item is built from id,
                        // title and link.
                        String pdfId = jsonEntry.getString("id");
                        String pdfTitle = jsonEntry.getString("pdf_title");
                        String pdfLink = jsonEntry.getString("pdf_link");
                        jsonEntry.getString("pdf_url");

                        ((CourseListActivity) target).pdfItems.add(
                                new PdfItem(
                                        pdfId,
                                        pdfTitle,
                                        pdfLink,
                                        "0",
                                        "null"
                                )
                        );
                    }

                    if (((CourseListActivity) target).pdfItems.size() > 0) {
                        // Type 2 selects the PDF layout of the multi-type adapter.
                        MultiTypeAdapter adapter = new MultiTypeAdapter(((CourseListActivity) target).context, 2);
                        adapter.items = ((CourseListActivity) target).pdfItems;
                        ((CourseListActivity) target).pdfList.setAdapter(adapter);
                    }

                    // Quiz entries need eleven keys, read in the order the QuizItem constructor
                    // takes them.
                    JSONArray quiz = jsonObject.getJSONArray("quiz");

                    for (int i = 0; i < quiz.length(); i++) {
                        JSONObject jsonEntry = quiz.getJSONObject(i);

                        ((CourseListActivity) target).quizItems.add(
                                new QuizItem(
                                        jsonEntry.getString("id"),
                                        jsonEntry.getString("title"),
                                        jsonEntry.getString("description"),
                                        jsonEntry.getString("image"),
                                        jsonEntry.getString("quiz_time"),
                                        jsonEntry.getString("negative_mark"),
                                        jsonEntry.getString("positive_mark"),
                                        "0",
                                        "null",
                                        jsonEntry.getString("is_result"),
                                        jsonEntry.getString("result_date")
                                )
                        );
                    }

                    if (((CourseListActivity) target).quizItems.size() > 0) {
                        // Quiz entries use type 0 of the quiz/video adapter with flag "0".
                        QuizVideoAdapter adapter = new QuizVideoAdapter(0, ((CourseListActivity) target).context, "0");
                        adapter.items = ((CourseListActivity) target).quizItems;
                        ((CourseListActivity) target).quizList.setAdapter(adapter);
                    }

                    ((CourseListActivity) target).errorLayout.setVisibility(View.GONE);
                    ((CourseListActivity) target).homeLayout.setVisibility(View.VISIBLE);

                    ((CourseListActivity) target).refreshLayout.post(new StopRefreshRunnable(target, 9));

                    ((CourseListActivity) target).progressDialog.dismiss();
                } catch (JSONException e) {
                    // Parse errors only print a trace; the lines below still clear the spinner and
                    // dialog.
                    e.printStackTrace();
                }

                ((CourseListActivity) target).refreshLayout.post(new StopRefreshRunnable(target, 9));

                ((CourseListActivity) target).progressDialog.dismiss();
                break;
            case 10:
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Only result "1" counts as sent; any other value shows the retry message.
                    if (jsonObject.getString("result").equals("1")) {
                        ((FeedbackActivity) target).toastHelper.showMessage(((FeedbackActivity) target).rootLayout, "Your feedback is successfully sent.");
                        ((FeedbackActivity) target).feedbackInput.setText("");
                    } else {
                        ((FeedbackActivity) target).toastHelper.showMessage(((FeedbackActivity) target).rootLayout, "Some error found. Please try again.");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((FeedbackActivity) target).progressDialog.dismiss();
                break;
            case 14:
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Result "-1" shows an error; "1" moves on; any other value shows nothing.
                    if (jsonObject.getString("result").equals("-1")) {
                        ((PdfCheckoutActivity) target).utils.showMessage(((PdfCheckoutActivity) target).rootLayout, "Some error found.");
                    } else if (jsonObject.getString("result").equals("1")) {
                        Intent intent = new Intent(((PdfCheckoutActivity) target).activity, PdfOrderThankActivity.class);

                        // The cart table is cleared unless the "paid_for" extra is "1".
                        if (!((PdfCheckoutActivity) target).getIntent().getStringExtra("paid_for").equals("1")) {
                            SQLiteDatabase db = ((PdfCheckoutActivity) target).payment.getWritableDatabase();

                            // Null selection arguments delete every row in the cart table.
                            db.delete("pdf_cart", null, null);
                            // The database is closed right after the delete.
                            db.close();
                        }

                        ((PdfCheckoutActivity) target).finish();

                        ((PdfCheckoutActivity) target).startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((PdfCheckoutActivity) target).progressDialog.dismiss();
                break;
            case 16:
                try {
                    // Same checkout flow as the course branch, with "Quizzes" as the description
                    // and totalAmount as the price.
                    JSONObject jsonObject = new JSONObject(response);

                    ((QuizCheckoutActivity) target).orderId = jsonObject.getString("orderid");

                    Checkout.preload(((QuizCheckoutActivity) target).getApplicationContext());
                    Checkout checkout = new Checkout();

                    // The key id comes from the server reply.
                    final String key = jsonObject.getString("keyid");
                    checkout.setKeyID(key);
                    checkout.setImage(R.drawable.ic_logo);

                    JSONObject options = new JSONObject();
                    options.put("name", ((QuizCheckoutActivity) target).getResources().getString(com.razorpay.R.string.app_name));

                    options.put("description", "Quizzes");
                    options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                    options.put("order_id", ((QuizCheckoutActivity) target).orderId);

                    options.put("currency", "INR");
                    // A total of "120" is sent as 12000.0; a non-numeric total throws outside this
                    // catch.
                    options.put("amount", String.valueOf(Double.parseDouble(((QuizCheckoutActivity) target).totalAmount) * 100));

                    checkout.open(((QuizCheckoutActivity) target), options);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((QuizCheckoutActivity) target).progressDialog.dismiss();
                break;
            case 17:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Every leaderboard entry needs six keys; entries are appended to the
                    // activity's list.
                    JSONArray quizLeaderboard = jsonObject.getJSONArray("quiz_leaderboard");

                    for (int i = 0; i < quizLeaderboard.length(); i++) {
                        JSONObject jsonEntry = quizLeaderboard.getJSONObject(i);

                        QuizLeaderboardItem leaderboardItem = new QuizLeaderboardItem(
                                jsonEntry.getString("name"),
                                jsonEntry.getString("user_photo"),
                                jsonEntry.getString("rank"),
                                jsonEntry.getString("total_time"),
                                jsonEntry.getString("remain_time"),
                                jsonEntry.getString("total_correct_ques")
                        );

                        ((QuizLeaderboardActivity) target).entries.add(leaderboardItem);
                    }

                    JSONArray userData = jsonObject.getJSONArray("user_data");
                    // Only the first user_data entry is read; an empty array throws.
                    JSONObject userEntry = userData.getJSONObject(0);

                    ((QuizLeaderboardActivity) target).txtRankUser.setText(userEntry.getString("rank"));
                    ((QuizLeaderboardActivity) target).txtNameUser.setText(userEntry.getString("name"));

                    // The session image decides between a remote photo and the bundled default
                    // picture.
                    if (!((QuizLeaderboardActivity) target).sessionHelper.getUserDetails().get("image").equals("")) {
                        ((QuizLeaderboardActivity) target).imgPhotoUser.setImageURI(Uri.parse("https://panel.learnhub.example/" + ((QuizLeaderboardActivity) target).sessionHelper.getUserDetails().get("image")));
                    } else {
                        ((QuizLeaderboardActivity) target).imgPhotoUser.setImageDrawable(((QuizLeaderboardActivity) target).getResources().getDrawable(R.drawable.img_man));
                    }

                    // Both times are parsed as ints; the shown time is total minus remaining, for
                    // example 600 - 150 = 450.
                    int totalTime = Integer.parseInt(userEntry.getString("total_time"));
                    int remainTime = Integer.parseInt(userEntry.getString("remain_time"));
                    ((QuizLeaderboardActivity) target).txtTimeUser.setText(((QuizLeaderboardActivity) target).formatDuration(totalTime - remainTime));

                    ((QuizLeaderboardActivity) target).txtPointUser.setText(userEntry.getString("total_correct_ques"));

                    // Type 3 selects the leaderboard layout of the multi-type adapter.
                    MultiTypeAdapter adapter = new MultiTypeAdapter(((QuizLeaderboardActivity) target).activity, 3);
                    adapter.items = ((QuizLeaderboardActivity) target).entries;
                    ((QuizLeaderboardActivity) target).rvLeaderboard.setAdapter(adapter);
                } catch (Exception e) {
                    // This catch covers every exception, including number parsing, so the dismiss
                    // below always runs.
                    e.printStackTrace();
                }

                ((QuizLeaderboardActivity) target).progressDialog.dismiss();
                break;
            case 19:
                showQuizResult(response);
                break;
            case 20:
                handleSignupResponse(response);
                break;
            case 23:
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Result "1" opens the instructions; "-1" and "0" show a toast; other values
                    // show nothing.
                    if (jsonObject.getString("result").equals("1")) {
                        JSONObject quiz = jsonObject.getJSONObject("quiz");

                        Intent intent = new Intent(((MixedCategoryAdapter) target).context, QuizInstructionActivity.class);
                        // Type "0" is passed as a literal to the instruction screen.
                        intent.putExtra("type", "0");

                        // Quiz id, name, description, time and marks are forwarded from the
                        // reply's "quiz" object.
                        intent.putExtra("id", quiz.getString("id"));

                        intent.putExtra("quiz_name", quiz.getString("title"));
                        intent.putExtra("quiz_description", quiz.getString("description"));

                        intent.putExtra("quiz_time", quiz.getString("quiz_time"));
                        intent.putExtra("negative_mark", quiz.getString("negative_mark"));
                        intent.putExtra("positive_mark", quiz.getString("positive_mark"));

                        ((MixedCategoryAdapter) target).context.startActivity(intent);
                    } else if (jsonObject.getString("result").equals("-1")) {
                        // Shown when the reply marks the mock test as not purchased.
                        Toast.makeText(((MixedCategoryAdapter) target).context, "You are not buy this mock test.", Toast.LENGTH_SHORT).show();
                    } else if (jsonObject.getString("result").equals("0")) {
                        // Shown when the reply marks the mock test as unavailable.
                        Toast.makeText(((MixedCategoryAdapter) target).context, "Mock test is not available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((ProgressDialog) ((MixedCategoryAdapter) target).typeOrDialog).dismiss();
                break;
            default:
                // Every kind not listed, including the home screen's, is parsed as home data.
                loadHomeData(response);
                break;
        }
    }

    /**
     * Turns a network error into a readable message. Kind 15 logs and dismisses the profile
     * dialog; every other kind maps the error type to a string resource and passes it to the
     * request's callback.
     */
    public final void onErrorResponse(VolleyError networkError) {
        switch (this.kind) {
            case 15:
                ((ProfileActivity) target).progressDialog.dismiss();
                // Logs the error's message; nothing is shown to the user for this kind.
                Log.e("error_image", networkError.getMessage());
                return;
            default:
                // Types are checked in this order and the first match wins; an error of none of
                // these six types reaches no callback.
                if (networkError instanceof NoConnectionError) {
                    ((com.facebook.BackendRequest) target).callback.onError(((com.facebook.BackendRequest) target).context.getString(R.string.no_connection_error));
                } else if (networkError instanceof NetworkFailure) {
                    ((com.facebook.BackendRequest) target).callback.onError(((com.facebook.BackendRequest) target).context.getString(R.string.network_error));
                } else if (networkError instanceof TimeoutError) {
                    ((com.facebook.BackendRequest) target).callback.onError(((com.facebook.BackendRequest) target).context.getString(R.string.time_out_error));
                } else if (networkError instanceof ServerError) {
                    ((com.facebook.BackendRequest) target).callback.onError(((com.facebook.BackendRequest) target).context.getString(R.string.server_error));
                } else if (networkError instanceof AuthFailureError) {
                    ((com.facebook.BackendRequest) target).callback.onError(((com.facebook.BackendRequest) target).context.getString(R.string.auth_failure_error));
                } else if (networkError instanceof ParseError) {
                    ((com.facebook.BackendRequest) target).callback.onError(((com.facebook.BackendRequest) target).context.getString(R.string.parse_error));
                }
                // Returning here ends the method without another fall-through.
                return;
        }
    }
}
