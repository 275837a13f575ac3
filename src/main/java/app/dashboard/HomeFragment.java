/*
 * Fragment for the home dashboard: an auto-advancing image slider with indicator dots, plus six
 * section grids for courses, mock exams, quizzes, pdfs, ebooks and videos. onCreateView finds the
 * views, creates empty item lists, and wires the retry button, section headers and pull-to-refresh
 * to listeners. It then calls loadHomeData, which sends the home request and hands the reply to a
 * handler holding this fragment. setupSlider attaches the slider adapter and dots and then starts
 * auto sliding. Auto sliding uses a Timer that fires on its own thread and posts AutoSlideRunnable
 * to a Handler. onPause and a refresh stop both, and each start builds a new pair.
 */
package app.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ResponseHandler;
import app.course.ui.SliderAdapter;
import app.slider.SliderPageTransformer;
import dialogs.ProgressDialogs;

import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.utils.WrapContentViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

//Home Fragment
public class HomeFragment extends Fragment {

    public static final int DEFAULT_TYPE = 0;

    public View rootView;
    public Context context;
    public LinearLayout homeContainer, dotsContainer;
    public ProgressDialog loadingDialog;
    public RelativeLayout errorLayout;
    public AppCompatTextView errorText;
    public SwipeRefreshLayout refreshLayout;

    //slider
    public int currentSlide = 0;
    public WrapContentViewPager sliderPager;
    /**
     * One indicator image per slider page. SliderPageListener highlights the image that matches
     * the selected page.
     */
    public AppCompatImageView[] dotViews;
    public ArrayList sliderItems;
    /**
     * Number of dots, taken from the slider adapter's count in setupSlider.
     */
    public int dotCount;

    //course
    public RecyclerView courseList;
    public ArrayList courseItems;

    //mock exam
    public RecyclerView mockList;
    public ArrayList mockItems;

    //quiz
    public RecyclerView quizList;
    public ArrayList quizItems;

    //pdf
    public RecyclerView pdfList;
    public ArrayList pdfItems;

    //ebook
    public RecyclerView ebookList;
    public ArrayList ebookItems;

    //video
    public RecyclerView videoList;
    public ArrayList videoItems;

    //handler
    public Timer slideTimer;
    /**
     * Created in startAutoSlide, so it posts to the looper of the thread that called that method.
     * SliderTimerTask posts through it.
     */
    public Handler handler;

    //runnable
    public final int slideDelay = 5000;
    public final int timerDelay = 5000;
    public final int timerPeriod = 5000;
    public AutoSlideRunnable slideRunnable;

    //Builds the slider pages and indicator dots, then starts auto sliding
    public static void setupSlider(HomeFragment fragment) {
        fragment.sliderPager.setPageTransformer(new SliderPageTransformer());
        // Keeps three pages on each side of the current one alive. With child clipping off,
        // neighbouring pages can draw outside the pager's bounds.
        fragment.sliderPager.setOffscreenPageLimit(3);
        fragment.sliderPager.setClipChildren(false);
        SliderAdapter sliderAdapter = new SliderAdapter(fragment.context);
        sliderAdapter.items = fragment.sliderItems;
        fragment.sliderPager.setAdapter(sliderAdapter);
        SliderPageListener pageListener = new SliderPageListener(fragment);
        // The listener list is created lazily. loadHomeData sets it to null on refresh, so the old
        // listener is dropped and only this new one is added.
        if (fragment.sliderPager.pageChangeListeners == null) {
            fragment.sliderPager.pageChangeListeners = new ArrayList<>();
        }
        fragment.sliderPager.pageChangeListeners.add(pageListener);
        fragment.dotCount = sliderAdapter.getCount();
        fragment.dotViews = new AppCompatImageView[fragment.dotCount];
        // Example: 4 slides give 4 dots, each wrap-content with 5 px margins left and right, and
        // all unselected at first.
        for (int i = 0; i < fragment.dotCount; i++) {
            fragment.dotViews[i] = new AppCompatImageView(fragment.context, null);
            fragment.dotViews[i].setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.custom_nonselected_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            fragment.dotsContainer.addView(fragment.dotViews[i], params);
        }
        // The first dot is selected to match page 0, which the pager shows first.
        fragment.dotViews[0].setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.custom_selected_dot));
        // Auto sliding starts only after the dots exist, because each page change updates them
        // through SliderPageListener.
        fragment.startAutoSlide();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        context = getContext();
        loadingDialog = ProgressDialogs.create(context);

        RelativeLayout rootLayout = rootView.findViewById(R.id.rlRoot);
        errorLayout = rootView.findViewById(R.id.rlError);
        errorText = rootView.findViewById(R.id.errorTextView);

        homeContainer = rootView.findViewById(R.id.llHome);
        View retryButton = rootView.findViewById(R.id.btnRetry);

        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        //Slider
        sliderPager = rootView.findViewById(R.id.viewPager);
        dotsContainer = rootView.findViewById(R.id.llSliderDots);
        // Every item list is created empty here before loadHomeData runs, so the refresh branch
        // there always has lists to clear.
        sliderItems = new ArrayList<>();

        //Home List
        courseItems = new ArrayList<>();
        mockItems = new ArrayList<>();
        quizItems = new ArrayList<>();
        pdfItems = new ArrayList<>();
        ebookItems = new ArrayList<>();
        videoItems = new ArrayList<>();

        courseList = rootView.findViewById(R.id.rvCourse);
        mockList = rootView.findViewById(R.id.rvMock);
        quizList = rootView.findViewById(R.id.rvQuiz);
        pdfList = rootView.findViewById(R.id.rvPdf);
        ebookList = rootView.findViewById(R.id.rvEbook);
        videoList = rootView.findViewById(R.id.rvVideo);

        // Nested scrolling is off on all six lists, so none of them dispatches nested scroll
        // events to its parent.
        courseList.setNestedScrollingEnabled(false);
        mockList.setNestedScrollingEnabled(false);
        quizList.setNestedScrollingEnabled(false);
        pdfList.setNestedScrollingEnabled(false);
        ebookList.setNestedScrollingEnabled(false);
        videoList.setNestedScrollingEnabled(false);

        GridLayoutManager courseManager = new GridLayoutManager(2);
        courseList.setLayoutManager(courseManager);

        GridLayoutManager mockManager = new GridLayoutManager(3);
        mockList.setLayoutManager(mockManager);

        GridLayoutManager quizManager = new GridLayoutManager(3);
        quizList.setLayoutManager(quizManager);

        GridLayoutManager pdfManager = new GridLayoutManager(2);
        pdfList.setLayoutManager(pdfManager);

        GridLayoutManager ebookManager = new GridLayoutManager(2);
        ebookList.setLayoutManager(ebookManager);

        GridLayoutManager videoManager = new GridLayoutManager(3);
        videoList.setLayoutManager(videoManager);

        // The pull-to-refresh, retry and six section header listeners all hold this fragment.
        // HomeClickListener actions 0 to 6 follow the order of the calls below: retry first, then
        // the six sections.
        refreshLayout.setOnRefreshListener(new ScreenReplyHandler(this, 19));

        retryButton.setOnClickListener(new HomeClickListener(this, 0));

        View courseLayout = rootView.findViewById(R.id.viewCourse);
        courseLayout.setOnClickListener(new HomeClickListener(this, 1));

        View mockLayout = rootView.findViewById(R.id.viewMock);
        mockLayout.setOnClickListener(new HomeClickListener(this, 2));

        View quizLayout = rootView.findViewById(R.id.viewQuiz);
        quizLayout.setOnClickListener(new HomeClickListener(this, 3));

        View pdfLayout = rootView.findViewById(R.id.viewPdf);
        pdfLayout.setOnClickListener(new HomeClickListener(this, 4));

        View ebookLayout = rootView.findViewById(R.id.viewEbook);
        ebookLayout.setOnClickListener(new HomeClickListener(this, 5));

        View videoLayout = rootView.findViewById(R.id.viewVideo);
        videoLayout.setOnClickListener(new HomeClickListener(this, 6));

        // Called last, once the lists and refreshLayout that loadHomeData reads are assigned.
        loadHomeData();

        return rootView;
    }


    @Override
    public final void onPause() {
        // Sets the lifecycle's super-call flag, then stops auto sliding so pages stop changing
        // while the fragment is paused.
        mCalled = true;
        stopAutoSlide();
    }

    /**
     * Called from onCreateView and by the retry button through HomeClickListener action 0.
     */
    public final void loadHomeData() {
        loadingDialog.show();
        // Clears old state only when refreshLayout.mRefreshing is set. Removing the dots and the
        // page listener keeps a second setupSlider from adding a duplicate set. Auto sliding stops
        // and currentSlide returns to 0 before sliderItems is emptied, so the runnable never reads
        // a stale index into a cleared list.
        if (refreshLayout.mRefreshing) {
            dotsContainer.removeAllViews();
            sliderPager.pageChangeListeners = null;

            stopAutoSlide();
            currentSlide = 0;

            sliderItems.clear();
            courseItems.clear();
            mockItems.clear();
            quizItems.clear();
            pdfItems.clear();
            ebookItems.clear();
            videoItems.clear();
        }
        // The home request carries no parameters.
        HashMap<String, String> params = new HashMap<>();
        BackendRequest request = new BackendRequest(context, "https://admin.studyportal.example/mobileapp/getHomeData", params, new ResponseHandler(this, 25));
        request.send();
    }

    /**
     * Each call creates a fresh Handler, runnable and Timer and stores them over the previous
     * references.
     */
    public final void startAutoSlide() {
        //Auto Slider
        handler = new Handler();
        slideRunnable = new AutoSlideRunnable(this, 0);
        // The runnable fires once after slideDelay. The timer then posts it again at timerDelay
        // and every timerPeriod after that.
        handler.postDelayed(slideRunnable, slideDelay);
        slideTimer = new Timer();
        slideTimer.schedule(new SliderTimerTask(this), timerDelay, timerPeriod);
    }

    public final void stopAutoSlide() {
        // Does nothing until startAutoSlide has set both fields, so onPause before the slider is
        // built is a no-op.
        if (handler != null && slideTimer != null) {
            // Removing pending posts and cancelling the timer together stop both sources of slide
            // steps.
            handler.removeCallbacks(slideRunnable);
            slideTimer.cancel();
        }
    }
}
