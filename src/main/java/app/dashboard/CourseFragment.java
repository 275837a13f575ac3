/*
 * Fragment that shows the course categories in a grid and fetches them from the backend.
 * onCreateView looks up the views and wires the pull-to-refresh and retry controls to listeners
 * built around this fragment. It then starts the first load. loadCourses shows the loading dialog,
 * clears the old list only during a refresh, and sends a request whose reply goes to a handler
 * that also holds this fragment. The public fields are the state those listeners and handlers
 * reach through the fragment.
 */
package app.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.ScreenReplyListener;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.ClickDispatcher;
import dialogs.ProgressDialogs;

import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.dorvano.omdigitalstudy.R;

import java.util.ArrayList;
import java.util.HashMap;

//Courses Category List
public class CourseFragment extends Fragment {

    public static final int DEFAULT_TYPE = 0;

    public View rootView;
    public Context context;
    public ProgressDialog loadingDialog;
    public RelativeLayout errorLayout;
    public AppCompatTextView errorText;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView courseList;
    /**
     * Items for the course grid. The list is created empty in onCreateView before the first load
     * and emptied by loadCourses on refresh.
     */
    public ArrayList courseItems;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_course, container, false);
        context = getContext();
        // The loading dialog must exist before loadCourses runs, because that method shows it
        // first.
        loadingDialog = ProgressDialogs.create(context);

        RelativeLayout rootLayout = rootView.findViewById(R.id.rlRoot);
        errorLayout = rootView.findViewById(R.id.rlError);
        errorText = rootView.findViewById(R.id.errorTextView);

        View retryButton = rootView.findViewById(R.id.btnRetry);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        //Course List
        courseItems = new ArrayList<>();
        courseList = rootView.findViewById(R.id.rvCourse);
        GridLayoutManager courseManager = new GridLayoutManager(2);
        courseList.setLayoutManager(courseManager);

        // The refresh listener and the retry dispatcher both receive this fragment, and through it
        // they reach its fields and loadCourses.
        refreshLayout.setOnRefreshListener(new ScreenReplyListener(this, 22));

        retryButton.setOnClickListener(new ClickDispatcher(this, 26));

        // This is called only after refreshLayout and courseItems are assigned, since loadCourses
        // reads the first and may clear the second.
        loadCourses();

        return rootView;
    }

    public final void loadCourses() {
        loadingDialog.show();
        // The list is cleared only when refreshLayout.mRefreshing is set. On the first load nothing
        // is cleared, and results go into the new empty list.
        if (refreshLayout.mRefreshing) {
            courseItems.clear();
        }
        // The course request carries no parameters.
        HashMap<String, String> params = new HashMap<>();
        BackendRequest request = new BackendRequest(context, "https://admin.studyportal.example/mobileapp/getCourseData", params, new ScreenReplyHandler(this, 18));
        request.send();
    }

}
