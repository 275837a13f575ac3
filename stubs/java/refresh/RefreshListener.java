// Stand-in for SwipeRefreshLayout.OnRefreshListener.
package refresh;

public interface RefreshListener {

    void onRefresh();
}
