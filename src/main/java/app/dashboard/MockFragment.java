/*
 * Builds a screen with a three-column grid and fetches its data from a backend endpoint as soon as
 * the view is created. onCreateView inflates the layout and looks up the error panel, error text,
 * pull-to-refresh container and grid. It then hands this fragment, with a number, to listener
 * objects for swipe refresh and the retry button, and finally calls loadData. loadData shows the
 * progress dialog and sends a request whose reply goes to a handler that also holds this fragment,
 * so the views and items are state shared between these calls.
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

public class MockFragment extends Fragment {
    /**
     * Set from getContext() in onCreateView, so it stays null until the view is created.
     */
    public Context context;
    public ProgressDialog progressDialog;

    public View rootView;
    public RelativeLayout errorLayout;
    public AppCompatTextView errorText;
    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView recyclerView;
    public ArrayList items;

    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container does not receive the view here; the fragment
        // returns it instead.
        rootView = inflater.inflate(R.layout.fragment_mock, container, false);

        context = getContext();
        // Must be built before loadData runs, because loadData calls show() on it.
        progressDialog = ProgressDialogs.create(context);

        RelativeLayout rlRoot = rootView.findViewById(R.id.rlRoot);
        errorLayout = rootView.findViewById(R.id.rlError);
        errorText = rootView.findViewById(R.id.errorTextView);
        swipeRefresh = rootView.findViewById(R.id.refreshLayout);

        // Created before loadData runs, so the clear() in loadData never sees a null list.
        items = new ArrayList();
        recyclerView = rootView.findViewById(R.id.rvQuiz);
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(3));

        // The refresh listener holds this fragment together with the number 24.
        swipeRefresh.setOnRefreshListener(new ScreenReplyListener(this, 24));

        View btnRetry = rootView.findViewById(R.id.btnRetry);
        btnRetry.setOnClickListener(new ClickDispatcher(this, 27));

        // Runs last, after swipeRefresh and items are assigned, because loadData reads
        // swipeRefresh.mRefreshing and may clear items.
        loadData();

        return rootView;
    }

    /**
     * The progress dialog is shown before the request is sent. items is cleared only while
     * swipeRefresh.mRefreshing is true; otherwise its earlier entries stay in the list.
     */
    public final void loadData() {
        progressDialog.show();

        if (swipeRefresh.mRefreshing) {
            items.clear();
        }

        // The map is empty, so the request carries no parameters.
        HashMap params = new HashMap();
        // The reply handler receives this fragment, which lets it reach items and the views when
        // the response arrives.
        BackendRequest request = new BackendRequest(context, "https://admin.edu-portal.example/mobileapp/getMockData", params, new ScreenReplyHandler(this, 20));
        request.send();
    }
}
