// Stand-in for androidx.recyclerview.widget.RecyclerView: a grid that creates and binds one row
// (a direct child) per adapter item, in the columns its layout manager gives; no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {

    private g0_2 adapter;
    private int columns = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(1);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        columns = layoutManager.columns;
        fill();
    }

    public void setAdapter(g0_2 adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.list = this;
        }
        fill();
    }

    /** Removes all rows and creates and binds one per item. */
    void fill() {
        removeAllViews();
        setColumnCount(columns);
        for (int i = 0; adapter != null && i < adapter.a(); i++) {
            addView(row(i));
        }
    }

    /** Binds item i again into a new row. */
    void changed(int i) {
        if (i < getChildCount()) {
            removeViewAt(i);
            addView(row(i), i);
        }
    }

    private View row(int i) {
        f1_2 holder = adapter.g(this, adapter.c(i));
        holder.position = i;
        adapter.f(holder, i);
        View view = holder.itemView;
        ViewGroup.LayoutParams given = view.getLayoutParams();
        LayoutParams params = given instanceof MarginLayoutParams
                ? new LayoutParams((MarginLayoutParams) given) : new LayoutParams();
        params.width = 0;
        params.columnSpec = spec(UNDEFINED, FILL, 1f);
        view.setLayoutParams(params);
        return view;
    }
}
