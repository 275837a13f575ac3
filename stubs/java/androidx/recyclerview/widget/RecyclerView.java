// Stand-in for androidx.recyclerview.widget.RecyclerView: a grid that creates and binds one row
// (a direct child) per adapter item, in the columns its layout manager gives; no recycling. With its
// Adapter and ViewHolder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {

    private Adapter adapter;
    private int columns = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(1);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        columns = layoutManager.columns;
        fill();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.list = this;
        }
        fill();
    }

    /** Removes all rows and creates and binds one per item. */
    void fill() {
        removeAllViews();
        setColumnCount(columns);
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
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
        ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
        holder.position = i;
        adapter.onBindViewHolder(holder, i);
        View view = holder.itemView;
        ViewGroup.LayoutParams given = view.getLayoutParams();
        LayoutParams params = given instanceof MarginLayoutParams
                ? new LayoutParams((MarginLayoutParams) given) : new LayoutParams();
        params.width = 0;
        params.columnSpec = spec(UNDEFINED, FILL, 1f);
        view.setLayoutParams(params);
        return view;
    }

    /** Creates and binds the rows of a RecyclerView. */
    public abstract static class Adapter {

        /** The observable of this adapter: notifyChanged() tells the list that all data changed. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public int getItemCount() {
            return 0;
        }

        /** View type of item i. */
        public int getItemViewType(int i) {
            return 0;
        }

        /** Creates a row holder. */
        public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            return null;
        }

        /** Binds item i into the holder. */
        public void onBindViewHolder(ViewHolder holder, int i) {
        }

        /** Item i changed: its row is bound again. */
        public final void notifyItemChanged(int i) {
            if (mObservable.list != null) {
                mObservable.list.changed(i);
            }
        }
    }

    public static final class AdapterDataObservable {
        RecyclerView list;

        /** The whole data set changed. */
        public void notifyChanged() {
            if (list != null) {
                list.fill();
            }
        }
    }

    /** Holds the view of one row. */
    public static class ViewHolder {

        /** The row view. */
        public final View itemView;
        int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The item position of this row. */
        public final int getAdapterPosition() {
            return position;
        }
    }
}
