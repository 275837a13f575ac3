// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (also named app.adapter.ItemAdapter).
package androidx.recyclerview.widget;

public abstract class g0_2 {

    /** The observer of this adapter: b() tells the list that all data changed. */
    public final Observer a = new Observer();

    /** Item count. */
    public int a() {
        return getItemCount();
    }

    public int getItemCount() {
        return 0;
    }

    /** View type of item i. */
    public int c(int i) {
        return 0;
    }

    /** Creates a row holder. */
    public f1_2 g(RecyclerView parent, int viewType) {
        return null;
    }

    /** Binds item i into the holder. */
    public void f(f1_2 holder, int i) {
    }

    /** Item i changed: its row is bound again. */
    public final void d(int i) {
        if (a.list != null) {
            a.list.changed(i);
        }
    }

    public static final class Observer {
        RecyclerView list;

        /** The whole data set changed. */
        public void b() {
            if (list != null) {
                list.fill();
            }
        }
    }
}
