/*
 * Routes each row click by kind. It works out the row's position from the holder, casts arg to the
 * adapter or item that kind expects, and either starts a screen through open() or sends a server
 * request whose reply goes to a separate callback (kinds 5 and 13). Kind 2 is the only kind that
 * builds its own dialog. Kind 9 changes the question screen's fields directly. Screens opened with
 * a menu value require a logged-in user.
 */
package androidx.appcompat.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResponseHandler;
import app.course.ui.CategoryAdapter;
import app.course.ui.CommentAdapter;
import app.course.ui.CourseCartAdapter;
import app.course.ui.MixedCategoryAdapter;
import app.course.ui.MultiTypeAdapter;
import app.course.ui.QuizVideoAdapter;
import app.course.ui.ReplyClickListener;
import app.course.ui.VideoListAdapter;
import app.course.ui.VideoPdfCallback;
import app.listener.DialogBuilder;
import app.model.NotificationItem;
import app.model.PdfItem;
import app.model.VideoItem;

import com.dorvano.omdigitalstudy.R;
import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.activity.CourseDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.CourseListActivity;
import com.dorvano.omdigitalstudy.activity.EbookDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.PdfActivity;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;
import com.dorvano.omdigitalstudy.activity.PdfWebActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;
import com.dorvano.omdigitalstudy.activity.VideoActivity;
import com.dorvano.omdigitalstudy.activity.VideoListActivity;
import com.dorvano.omdigitalstudy.activity.VideoPlayerActivity;
import com.dorvano.omdigitalstudy.activity.VideoWebActivity;
import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

import model.BookCategory;
import model.CategoryItem;
import model.CourseCartItem;
import model.MyCourseItem;
import model.PricedCategory;
import model.Question;

import session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Click on a list row; owner is the row holder (the adapter for kinds 3 and 9) and arg what the
 * row needs. Each kind opens what its row stands for: 2 the reply dialog of a comment, 3 a course,
 * 4 a bought course, 5 a notification's link or quiz, 6 a PDF or e-book category, 7 a course PDF,
 * 8 a quiz or mock category, 9 a question of the review grid, 11 a video category, 12 a course
 * video, 13 a listed video (its link comes from the server).
 */
public final class RowClickDispatcher implements View.OnClickListener {
    /**
     * When this is not a RecyclerView.ViewHolder, the position computed in onClick stays 0. Kinds
     * 3 and 9 do not use that position.
     */
    public final Object owner;
    public final int kind;
    /**
     * This is the adapter for most kinds. For kind 3 it is the CourseCartItem itself, and for kind
     * 9 it is the row's ViewHolder.
     */
    public final Object arg;

    public RowClickDispatcher(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Opens the screen with the extras given as name, value pairs. With a menu the screen needs a
     * logged-in user: without one the login opens instead and goes on to the screen for that menu.
     */
    private static void open(Context context, Class screen, String menu, String... extras) {
        // With menu null, the screen opens with no session check. With menu "3" and no logged-in
        // user, SocialLoginActivity opens instead, still carrying menu "3" and every extra.
        Intent intent = new Intent(context, menu == null || new SessionManager(context).isLoggedIn() ? screen : SocialLoginActivity.class);
        // This is put on every intent, even when menu is null.
        intent.putExtra("menu", menu);
        // Extras are read as name, value pairs: extras[i] is the name and extras[i + 1] its value.
        // Callers must pass an even count, or the last name reads past the end of the array.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // This is the row's current position in its adapter, read at click time rather than when
        // the listener was made. It is 0 when owner is an adapter.
        int position = owner instanceof RecyclerView.ViewHolder ? ((RecyclerView.ViewHolder) owner).getAdapterPosition() : 0;
        switch (kind) {
            case 2:
                // The reply dialog of this comment; its send button posts the reply.
                CommentAdapter comments = (CommentAdapter) arg;
                // Each comment row is a HashMap. Its "id" and "replies" entries go to the send
                // button's listener, and the replies list is passed as the same object, not a
                // copy.
                HashMap comment = (HashMap) comments.rows.get(position);
                View dialogView = LayoutInflater.from(comments.context).inflate(R.layout.dialog_send_discuss, null);
                // The input is stored on the adapter, replacing the input from any earlier reply
                // dialog.
                comments.replyInput = dialogView.findViewById(R.id.etQuestion);
                dialogView.findViewById(R.id.btnSend).setOnClickListener(
                        new ReplyClickListener(position, comments, (String) comment.get("id"), (ArrayList) comment.get("replies")));
                DialogBuilder builder = new DialogBuilder(comments.context);
                builder.setView(dialogView);
                // The dialog is stored on the adapter before show(), replacing any earlier dialog
                // reference.
                comments.replyDialog = builder.create();
                comments.replyDialog.show();
                break;
            case 3:
                // A course opens its description; from there a course with sub-courses opens
                // them, and one without opens its content.
                CourseCartAdapter courses = (CourseCartAdapter) owner;
                CourseCartItem course = (CourseCartItem) arg;
                // A course with a non-null childs list passes that list as a string, along with
                // its price, validity and purchase status. A course without one passes only c_id,
                // name and description.
                if (course.childs != null) {
                    open(courses.context, CourseDescriptionActivity.class, null, "child", course.childs.toString(),
                            "category", course.categoryId, "category_name", course.name, "price", course.price,
                            "validity", course.validity, "description", course.description, "is_paid", course.purchaseStatus,
                            "level", courses.level.equals("0") ? "1" : "0");
                } else {
                    // In this branch "category" carries the course name, while in the branch above
                    // the name goes under "category_name".
                    open(courses.context, CourseDescriptionActivity.class, null, "c_id", course.categoryId, "category", course.name,
                            "description", course.description);
                }
                break;
            case 4:
                MultiTypeAdapter myCourses = (MultiTypeAdapter) arg;
                MyCourseItem myCourse = (MyCourseItem) myCourses.items.get(position);
                open(myCourses.context, CourseListActivity.class, null, "c_id", myCourse.id, "category", myCourse.name);
                break;
            case 5:
                MixedCategoryAdapter notifications = (MixedCategoryAdapter) arg;
                NotificationItem notification = (NotificationItem) notifications.items.get(position);
                // A non-empty url opens in whatever app handles ACTION_VIEW. Otherwise a non-empty
                // quizId starts the quiz request. When both are empty, the click does nothing.
                if (!notification.url.equals("")) {
                    notifications.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notification.url)));
                } else if (!notification.quizId.equals("")) {
                    // For this adapter, typeOrDialog holds a ProgressDialog. startRequest receives
                    // it and returns the map the request parameters go into.
                    HashMap params = AppHelpers.startRequest((ProgressDialog) notifications.typeOrDialog);
                    params.put("userid", notifications.dbHelper.getUserDetails().get("userid"));
                    params.put("quiz_id", notification.quizId);
                    // The server's reply goes to a ResponseHandler of kind 23 holding this
                    // adapter.
                    new BackendRequest(notifications.context, "https://admin.learnhub.example/mobileapp/startQuiz", params, new ResponseHandler(notifications, 23)).send();
                }
                break;
            case 6:
                // Type "0" is a PDF category, "1" an e-book category (the adapter keeps the type).
                MixedCategoryAdapter books = (MixedCategoryAdapter) arg;
                BookCategory book = (BookCategory) books.items.get(position);
                // For this adapter, typeOrDialog holds the type string "0" or "1".
                String bookType = (String) books.typeOrDialog;
                if (book.childs != null) {
                    open(books.context, PdfActivity.class, null, "category", book.name, "child", book.childs.toString(), "type", bookType);
                } else {
                    // Type "1" with no children opens EbookDescriptionActivity with menu "4", so
                    // it needs a login. Type "0" opens PdfListActivity with a null menu and no
                    // login check. PdfListActivity later reads the c_id, category and type extras
                    // set here.
                    open(books.context, bookType.equals("1") ? EbookDescriptionActivity.class : PdfListActivity.class,
                            bookType.equals("1") ? "4" : null, "c_id", book.categoryId, "category", book.name, "type", bookType,
                            "amount", book.price, "description", book.description);
                }
                break;
            case 7:
                MultiTypeAdapter pdfs = (MultiTypeAdapter) arg;
                PdfItem pdf = (PdfItem) pdfs.items.get(position);
                // A link not starting with "http" (which also covers "https") is treated as
                // relative and prefixed with the admin host. For example, "files/a.pdf" becomes
                // the host followed by "files/a.pdf".
                open(pdfs.context, PdfWebActivity.class, null, "title", pdf.name, "type", "0",
                        "url", pdf.url.startsWith("http") ? pdf.url : "https://admin.learninghub.example/" + pdf.url);
                break;
            case 8:
                // Type "0" is a quiz category, "1" a mock test category.
                MixedCategoryAdapter quizzes = (MixedCategoryAdapter) arg;
                PricedCategory quiz = (PricedCategory) quizzes.items.get(position);
                // Menu "3" is always passed, so quiz and mock categories always need a logged-in
                // user. The type is passed through unchanged.
                open(quizzes.context, QuizListActivity.class, "3", "c_id", quiz.categoryId, "category", quiz.name,
                        "type", (String) quizzes.typeOrDialog, "amount", quiz.price, "description", quiz.description);
                break;
            case 9:
                // Shows the question of this number and closes the review grid.
                QuizQuestionActivity activity = (QuizQuestionActivity) ((MultiTypeAdapter) owner).context;
                // The question index comes from the clicked grid cell held in arg, not from owner,
                // which is the adapter.
                int index = ((RecyclerView.ViewHolder) arg).getAdapterPosition();
                // With questionCount 10, index 9 is last: the next button is hidden and submit is
                // shown. Index 0 hides the previous button. A single question (count 1) hides both
                // previous and next and shows submit.
                boolean last = index == activity.questionCount - 1;
                // The index and question are set first, then the buttons are updated, and only
                // after that is showCurrentQuestion() called.
                activity.currentIndex = index;
                activity.currentQuestion = (Question) activity.questions.get(index);
                activity.previousButton.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
                activity.nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
                activity.submitButton.setVisibility(last ? View.VISIBLE : View.GONE);
                activity.showCurrentQuestion();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                // This removes whatever fragment fills the activity's content container.
                transaction.remove(fragmentManager.findFragmentById(android.R.id.content));
                // commitInternal(false) is what commit() runs, so it can throw if the activity's
                // state was already saved.
                transaction.commitInternal(false);
                break;
            case 11:
                CategoryAdapter videos = (CategoryAdapter) arg;
                CategoryItem category = (CategoryItem) videos.categories.get(position);
                // A category with children opens VideoActivity with the child list. A leaf
                // category opens VideoListActivity with menu "0", which needs a logged-in user.
                if (category.childs != null) {
                    open(videos.context, VideoActivity.class, null, "category", category.name, "child", category.childs.toString());
                } else {
                    open(videos.context, VideoListActivity.class, "0", "c_id", category.categoryId, "category", category.name);
                }
                break;
            case 13:
                VideoListAdapter list = (VideoListAdapter) arg;
                // The link is not known on the device. The reply to getVideoLink goes to
                // VideoPdfCallback kind 0 together with this adapter.
                HashMap params = AppHelpers.startRequest(list.progressDialog);
                params.put("userid", list.dbHelper.getUserDetails().get("userid"));
                params.put("video_id", ((VideoItem) list.videoItems.get(position)).id);
                new BackendRequest(list.context, "https://admin.learnhub.example/mobileapp/getVideoLink", params, new VideoPdfCallback(list, 0)).send();
                break;
            // Kind 12 lands here, as does any kind not matched above.
            default:
                // A YouTube link opens the YouTube player, another web link the video player, and
                // anything else (a video id) the web player.
                QuizVideoAdapter videoList = (QuizVideoAdapter) arg;
                VideoItem video = (VideoItem) videoList.items.get(position);
                // "youtu" matches both youtube.com and youtu.be links, and extractYoutubeId turns
                // the link into the id passed as "videoid".
                if (video.url.contains("youtu")) {
                    open(videoList.context, YoutubePlayerActivity.class, null, "videoid", videoList.extractYoutubeId(video.url),
                            "title", video.title, "category", videoList.typeOrCategory);
                } else {
                    open(videoList.context, video.url.contains("http") ? VideoPlayerActivity.class : VideoWebActivity.class, null,
                            "link", video.url, "title", video.title, "category", videoList.typeOrCategory);
                }
                break;
        }
    }
}
