// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public class f1_2 {

    /** The row view. */
    public final View itemView;
    int position;

    public f1_2(View itemView) {
        this.itemView = itemView;
    }

    /** The item position of this row. */
    public final int c() {
        return position;
    }
}
