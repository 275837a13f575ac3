// Stand-in for androidx.recyclerview.widget.GridLayoutManager: rows laid out in spanCount columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(int spanCount) {
        super(1, spanCount);
    }
}
