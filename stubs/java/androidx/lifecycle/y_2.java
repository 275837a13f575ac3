// Stand-in for androidx.lifecycle's MutableLiveData (h sets the value; nothing observes it here).
package androidx.lifecycle;

public class y_2 {
    public void h(Object value) {
    }
}
