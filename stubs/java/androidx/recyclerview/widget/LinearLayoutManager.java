// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a vertical list, one column.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    final int columns;

    public LinearLayoutManager(int orientation) {
        columns = 1;
    }

    LinearLayoutManager(int orientation, int columns) {
        this.columns = columns;
    }
}
