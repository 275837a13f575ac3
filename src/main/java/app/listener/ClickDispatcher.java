/*
 * Routes clicks from many screens through one View.OnClickListener that holds a target object and
 * an integer mode. Each click runs onClick, which switches on mode, casts target to the type that
 * mode expects and runs that screen's action. Actions include alert buttons, toolbar and
 * navigation menus, track selection, a date picker toggle, form validation with backend requests,
 * and screen navigation. Nothing is shared between instances. The pairing of mode and target is
 * checked only when a click arrives: a mismatch throws ClassCastException, and any mode outside 0
 * to 28 falls to the default branch.
 */
package app.listener;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ExpandedActionViewMenuPresenter;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.google.android.gms.internal.ads.AppHelpers;
import com.google.android.material.internal.NavigationMenuItemView;
import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.CommentReplyActivity;
import com.dorvano.omdigitalstudy.activity.CourseActivity;
import com.dorvano.omdigitalstudy.activity.CourseCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.CourseDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.CourseListActivity;
import com.dorvano.omdigitalstudy.activity.CourseOrderThankActivity;
import com.dorvano.omdigitalstudy.activity.EbookCategoryActivity;
import com.dorvano.omdigitalstudy.activity.EbookDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.FeedbackActivity;
import com.dorvano.omdigitalstudy.activity.MockCategoryActivity;
import com.dorvano.omdigitalstudy.activity.PdfCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;
import com.dorvano.omdigitalstudy.activity.PdfOrderThankActivity;
import com.dorvano.omdigitalstudy.activity.QuizCategoryActivity;
import com.dorvano.omdigitalstudy.activity.QuizCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.QuizInstructionActivity;
import com.dorvano.omdigitalstudy.activity.QuizOrderThankActivity;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;
import com.dorvano.omdigitalstudy.activity.SplashActivity;
import com.dorvano.omdigitalstudy.activity.VideoCategoryActivity;
import com.dorvano.omdigitalstudy.activity.VideoWebActivity;

import app.callback.ResponseHandler;
import app.core.CommentCallback;
import app.dashboard.CourseFragment;
import app.dashboard.MockFragment;
import app.dashboard.PdfFragment;
import app.dashboard.QuizReviewFragment;
import navigation.NavigationMenuPresenter;
import menuview.MenuAdapter;
import menuview.MenuItemView;
import task.CancellableTask;
import presenter.StatefulPresenter;
import dialog.DialogHolder;
import menu.MenuItemImpl;
import media.TrackSelectionOverride;

import java.util.Arrays;
import java.util.HashMap;

// Dispatches a click to the target object according to the mode.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * The object each case casts and acts on. Its required type depends on mode, and being final,
     * a listener stays bound to one object for its lifetime.
     */
    public final Object target;
    /**
     * Chooses the branch in onClick. It is public and not final, so a reassignment takes effect on
     * the next click.
     */
    public int mode;

    /**
     * Takes any target with no type check, so a target that does not fit mode fails only on the
     * first click, not here.
     */
    public ClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Shortcut that binds a TrackSelectionView to the track-selection branch, mode 5.
     */
    public ClickDispatcher(TrackSelectionView view) {
        this(view, 5);
    }

    @Override
    public final void onClick(View view) {
        // Only cases 0, 5, 7 and 8 read the clicked view; every other case ignores it and acts on
        // target alone. Each case performs one action and returns.
        switch (mode) {
            case 0:
                // Matches the clicked view by identity against up to three buttons and sends a
                // copy of that button's stored message. Because it sends a copy, the stored
                // message stays available for later clicks.
                AlertController animator = (AlertController) target;
                Message message = null;
                if (view == animator.firstButton && animator.firstButtonMessage != null) {
                    message = Message.obtain(animator.firstButtonMessage);
                } else if (view == animator.secondButton && animator.secondButtonMessage != null) {
                    message = Message.obtain(animator.secondButtonMessage);
                } else if (view == animator.thirdButton && animator.thirdButtonMessage != null) {
                    message = Message.obtain(animator.thirdButtonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs after the button check even when no button matched or no message was set,
                // so the handler gets what code 1 with the owner on every click.
                animator.handler.obtainMessage(1, animator.owner).sendToTarget();
                return;
            case 1:
                // Both null checks make the click do nothing when the toolbar has no expanded
                // presenter or no expanded item.
                ExpandedActionViewMenuPresenter expandedPresenter = ((Toolbar) target).mExpandedMenuPresenter;
                MenuItemImpl expandedItem = null;
                if (expandedPresenter != null) {
                    expandedItem = expandedPresenter.mCurrentExpandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            case 2:
                ((CancellableTask) target).cancel();
                return;
            case 3:
                ((StatefulPresenter) target).handleClick();
                return;
            case 4:
                ((DialogHolder) target).dialog.dismiss();
                return;
            case 5:
                // Track rows carry a Pair(groupIndex, trackIndex) tag. The disable and default
                // rows are told apart from them by identity.
                TrackSelectionView selectionView = (TrackSelectionView) target;
                CheckedTextView disableView = selectionView.disableView;
                CheckedTextView defaultView = selectionView.defaultView;
                // Both the disable and default rows clear any override. They differ only in
                // isDisabled, which decides which of the two rows ends up checked at the end.
                if (view == disableView) {
                    selectionView.isDisabled = true;
                    selectionView.override = null;
                } else if (view == defaultView) {
                    selectionView.isDisabled = false;
                    selectionView.override = null;
                } else {
                    selectionView.isDisabled = false;
                    // Any other clicked view must carry a Pair of two Integers, or the casts and
                    // unboxing throw.
                    Pair tag = (Pair) view.getTag();
                    int groupIndex = (Integer) tag.first;
                    int trackIndex = (Integer) tag.second;
                    TrackSelectionOverride override = selectionView.override;
                    // Multi-select editing happens only when an override already exists for the
                    // same group and multiple overrides are allowed. Otherwise the selection is
                    // replaced with this one track, so picking a track in another group drops the
                    // previous group's selection.
                    if (override != null && override.groupIndex == groupIndex && selectionView.allowMultipleOverrides) {
                        // The check mark is read before it is refreshed, so checked means this
                        // click is deselecting the track.
                        boolean checked = ((CheckedTextView) view).isChecked();
                        int[] tracks = override.tracks;
                        if (checked) {
                            // Deselecting the only selected track does not fall back to default.
                            // It clears the override and marks the view disabled.
                            if (override.length == 1) {
                                selectionView.override = null;
                                selectionView.isDisabled = true;
                            } else {
                                // Copies every track except trackIndex into an array one shorter.
                                // Example: tracks {0, 2, 3} and trackIndex 2 give {0, 3} for the
                                // same group.
                                int[] remaining = new int[tracks.length - 1];
                                int count = 0;
                                for (int track : tracks) {
                                    if (track != trackIndex) {
                                        remaining[count] = track;
                                        count++;
                                    }
                                }
                                selectionView.override = new TrackSelectionOverride(remaining, groupIndex);
                            }
                        } else {
                            // Appends the clicked track at the end, so the order follows clicks
                            // rather than index. Example: {0, 3} plus track 2 gives {0, 3, 2}.
                            int[] extended = Arrays.copyOf(tracks, tracks.length + 1);
                            extended[extended.length - 1] = trackIndex;
                            selectionView.override = new TrackSelectionOverride(extended, groupIndex);
                        }
                    } else {
                        selectionView.override = new TrackSelectionOverride(new int[]{trackIndex}, groupIndex);
                    }
                }
                // Only the disable and default rows are refreshed here. The default row is checked
                // just when the view is neither disabled nor overridden.
                selectionView.disableView.setChecked(selectionView.isDisabled);
                defaultView.setChecked(!selectionView.isDisabled && selectionView.override == null);
                return;
            case 6:
                com.google.android.material.datepicker.MaterialDatePicker picker =
                        (com.google.android.material.datepicker.MaterialDatePicker) target;
                // Toggles between the two selector modes
                int selectorMode = picker.inputMode;
                // An input mode other than 1 or 2 is left unchanged.
                if (selectorMode == 2) {
                    picker.setInputMode(1);
                } else if (selectorMode == 1) {
                    picker.setInputMode(2);
                }
                return;
            case 7:
                // The clicked view must be a NavigationMenuItemView. Updates to item state are
                // suspended while the menu action runs and resumed afterwards, so changes made
                // during the action are applied together.
                NavigationMenuItemView menuItemView = (NavigationMenuItemView) view;
                NavigationMenuPresenter navigationMenu = (NavigationMenuPresenter) target;
                if (navigationMenu.itemState != null) {
                    navigationMenu.itemState.updateSuspended = true;
                }
                MenuItemImpl itemData = menuItemView.getItemData();
                boolean performed = navigationMenu.menu.performItemAction(itemData, navigationMenu, 0);
                boolean checkedChanged = true;
                // A new checked item is recorded, and the menu view refreshed, only when an item
                // exists, it is checkable and the menu reports that it performed the action.
                if (itemData != null && itemData.isCheckable() && performed) {
                    navigationMenu.itemState.setCheckedItem(itemData);
                } else {
                    checkedChanged = false;
                }
                if (navigationMenu.itemState != null) {
                    navigationMenu.itemState.updateSuspended = false;
                }
                if (checkedChanged) {
                    navigationMenu.updateMenuView(false);
                }
                return;
            case 8:
                // The item is marked checked only when performItemAction returns false.
                MenuItemImpl item = ((MenuItemView) view).getItemData();
                MenuAdapter menuAdapter = (MenuAdapter) target;
                if (!menuAdapter.menu.performItemAction(item, menuAdapter.presenter, 0))
                    item.setChecked(true);
                return;
            case 9:
                // An empty comment shows a message on the root layout and sends nothing. The check
                // is isEmpty, so text of only spaces is still sent.
                CommentReplyActivity activity = (CommentReplyActivity) target;
                String comment = activity.commentInput.getText().toString();
                if (!comment.isEmpty()) {
                    // AppHelpers.startRequest takes the progress dialog and returns the map that
                    // the request parameters go into.
                    HashMap params = AppHelpers.startRequest(activity.progressDialog);
                    // The user id comes from the session's user details, and discuss_id comes from
                    // the intent that started the activity.
                    params.put("userid", activity.sessionManager.getUserDetails().get("userid"));
                    params.put("discuss_id", activity.getIntent().getStringExtra("discuss_id"));
                    params.put("comment", comment);

                    // The reply goes to CommentCallback, which is given the activity, the sent
                    // text and code 22.
                    new com.facebook.BackendRequest(
                            activity.activity,
                            "https://api.learnhub.example/mobileapp/submitComment",
                            params,
                            new CommentCallback(activity, comment, 22)
                    ).send();
                } else
                    androidx.fragment.app.MessageHelper.showMessage(activity.rootLayout, "Please write a comment");
                return;
            case 10:
                ((CourseCheckoutActivity) target).getParams();
                return;
            case 11:
                CourseDescriptionActivity descriptionActivity = (CourseDescriptionActivity) target;
                Intent intent;
                // The presence of the child extra picks the destination. With it, eight extras go
                // to CourseActivity. Without it, only c_id and category go to CourseListActivity.
                // This screen is not finished, so it stays on the back stack.
                if (descriptionActivity.getIntent().hasExtra("child")) {
                    intent = new Intent(descriptionActivity.activity, CourseActivity.class);
                    intent.putExtra("child", descriptionActivity.getIntent().getStringExtra("child"));
                    intent.putExtra("category", descriptionActivity.getIntent().getStringExtra("category"));
                    intent.putExtra("category_name", descriptionActivity.getIntent().getStringExtra("category_name"));
                    intent.putExtra("price", descriptionActivity.getIntent().getStringExtra("price"));
                    intent.putExtra("validity", descriptionActivity.getIntent().getStringExtra("validity"));
                    intent.putExtra("description", descriptionActivity.getIntent().getStringExtra("description"));
                    intent.putExtra("is_paid", descriptionActivity.getIntent().getStringExtra("is_paid"));
                    intent.putExtra("level", descriptionActivity.getIntent().getStringExtra("level"));
                } else {
                    intent = new Intent(descriptionActivity.activity, CourseListActivity.class);
                    intent.putExtra("c_id", descriptionActivity.getIntent().getStringExtra("c_id"));
                    intent.putExtra("category", descriptionActivity.getIntent().getStringExtra("category"));
                }
                descriptionActivity.activity.startActivity(intent);
                return;

            case 12:
                ((CourseOrderThankActivity) target).onBackPressed();
                return;
            case 13:
                ((EbookCategoryActivity) target).loadEbooks();
                return;
            case 14:
                EbookDescriptionActivity ebookActivity = (EbookDescriptionActivity) target;
                Intent pdfListIntent = new Intent(ebookActivity.context, PdfListActivity.class);
                pdfListIntent.putExtra("c_id", ebookActivity.getIntent().getStringExtra("c_id"));
                pdfListIntent.putExtra("category", ebookActivity.getIntent().getStringExtra("category"));
                pdfListIntent.putExtra("type", ebookActivity.getIntent().getStringExtra("type"));
                pdfListIntent.putExtra("amount", ebookActivity.getIntent().getStringExtra("amount"));
                pdfListIntent.putExtra("description", ebookActivity.getIntent().getStringExtra("description"));
                // Unlike case 11, this finishes the current screen before starting the list, so
                // pressing back does not return to it.
                ebookActivity.finish();
                ebookActivity.context.startActivity(pdfListIntent);
                return;
            case 15:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                // All four inputs are saved into the activity's fields before validation, so they
                // hold the latest text even when a check fails.
                feedbackActivity.nameValue = feedbackActivity.nameInput.getText().toString();
                feedbackActivity.mobileValue = feedbackActivity.mobileInput.getText().toString();
                feedbackActivity.emailValue = feedbackActivity.emailInput.getText().toString();
                feedbackActivity.feedbackValue = feedbackActivity.feedbackInput.getText().toString();
                // Checks run in a fixed order: name, mobile, email, feedback. The first failure
                // sets an error on that field, focuses it and stops, so one click shows at most
                // one error. Example: a valid name with mobile "12345" fails the length test, and
                // email is never checked.
                if (feedbackActivity.nameValue.isEmpty() || !feedbackActivity.nameValue.matches(feedbackActivity.alphaPattern)) {
                    feedbackActivity.nameInput.setError("Enter Your Name");
                    feedbackActivity.nameInput.requestFocus();
                } else if (feedbackActivity.mobileValue.length() != 10 ||
                        !feedbackActivity.mobileValue.matches(feedbackActivity.mobilePattern)) {
                    feedbackActivity.mobileInput.setError("Enter Valid Mobile Number");
                    feedbackActivity.mobileInput.requestFocus();
                } else if (feedbackActivity.emailValue.isEmpty() ||
                        !feedbackActivity.emailValue.matches(feedbackActivity.emailPattern)) {
                    feedbackActivity.emailInput.setError("Enter Valid Email ID");
                    feedbackActivity.emailInput.requestFocus();
                } else if (feedbackActivity.feedbackValue.isEmpty()) {
                    feedbackActivity.feedbackInput.setError("Write Feedback");
                    feedbackActivity.feedbackInput.requestFocus();
                } else if (!feedbackActivity.feedbackValue.matches(feedbackActivity.alphanumericPattern)) {
                    feedbackActivity.feedbackInput.setError("Feedback should be contain only alphabets and digits");
                    feedbackActivity.feedbackInput.requestFocus();
                } else {
                    // The request is built only after every check passes. Its response goes to
                    // ResponseHandler with the activity and code 10.
                    HashMap params = AppHelpers.startRequest(feedbackActivity.progressDialog);
                    params.put("name", feedbackActivity.nameValue);
                    params.put("email", feedbackActivity.emailValue);
                    params.put("mobile_no", feedbackActivity.mobileValue);
                    params.put("feedback", feedbackActivity.feedbackValue);
                    new com.facebook.BackendRequest(
                            feedbackActivity.context, "https://api.learnhub.example/mobileapp/saveFeedback",
                            params,
                            new ResponseHandler(feedbackActivity, 10)
                    ).send();
                }
                return;
            case 16:
                ((MockCategoryActivity) target).loadData();
                return;
            case 17:
                ((PdfCheckoutActivity) target).getParams();
                return;
            case 18:
                ((PdfOrderThankActivity) target).onBackPressed();
                return;
            case 19:
                ((QuizCategoryActivity) target).loadQuizData();
                return;
            case 20:
                ((QuizCheckoutActivity) target).getParams();
                return;
            case 21:
                QuizInstructionActivity instructionActivity = (QuizInstructionActivity) target;
                // When an interstitial ad is loaded, this click only shows the ad. The question
                // screen is started here only when no ad is loaded.
                if (instructionActivity.interstitialAd != null)
                    instructionActivity.interstitialAd.show(instructionActivity);
                else {
                    Log.e("TAG", "The interstitial wasn't loaded yet.");
                    Intent questionIntent = new Intent(instructionActivity.activity, QuizQuestionActivity.class);
                    questionIntent.putExtra("questions", instructionActivity.questions);
                    // The quiz id is read from the id extra but passed on under the key quiz_id.
                    questionIntent.putExtra("quiz_id", instructionActivity.getIntent().getStringExtra("id"));
                    questionIntent.putExtra("quiz_name", instructionActivity.getIntent().getStringExtra("quiz_name"));
                    questionIntent.putExtra("negative_mark", instructionActivity.getIntent().getStringExtra("negative_mark"));
                    questionIntent.putExtra("positive_mark", instructionActivity.getIntent().getStringExtra("positive_mark"));
                    // The quiz time comes from quizTime, not from an intent extra.
                    questionIntent.putExtra("quiz_time", instructionActivity.quizTime);
                    questionIntent.putExtra("type", instructionActivity.getIntent().getStringExtra("type"));
                    // The instruction screen is finished before the question screen starts, so
                    // pressing back from the quiz does not reopen it.
                    instructionActivity.finish();
                    instructionActivity.startActivity(questionIntent);
                }
                return;
            case 22:
                ((QuizOrderThankActivity) target).onBackPressed();
                return;
            case 23:
                // The target is a ScreenReplyHandler whose own target field must be a
                // SplashActivity, which is passed to the static version check.
                SplashActivity.checkAppVersion((SplashActivity) ((ScreenReplyHandler) target).target);
                return;
            case 24:
                ((VideoCategoryActivity) target).loadVideos();
                return;
            case 25:
                VideoWebActivity videoActivity = (VideoWebActivity) target;
                // Portrait when currently landscape, otherwise landscape
                videoActivity.setRequestedOrientation(
                        videoActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            case 26:
                ((CourseFragment) target).loadCourses();
                return;
            case 27:
                ((MockFragment) target).loadData();
                return;
            case 28:
                ((PdfFragment) target).loadData();
                return;
            default:
                // Any mode outside 0 to 28 lands here and treats target as a QuizReviewFragment.
                // Nothing happens when the host's content container holds no fragment.
                QuizReviewFragment fragment = (QuizReviewFragment) target;
                if (fragment.getActivity().getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {

                    androidx.fragment.app.FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                    // Builds the transaction directly so the slide animations can be set on it.
                    // Pop animations are zeroed, so reversing it from the back stack would not
                    // animate.
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    transaction.mEnterAnim = R.anim.slide_in_up;
                    transaction.mExitAnim = R.anim.slide_out_down;
                    transaction.mPopEnterAnim = 0;
                    transaction.mPopExitAnim = 0;
                    // Removes whatever fragment currently occupies the content container, which
                    // need not be this fragment itself.
                    transaction.remove(fragment.getActivity().getSupportFragmentManager().findFragmentById(android.R.id.content));
                    transaction.commitInternal(false);
                }
                return;

        }
    }
}
