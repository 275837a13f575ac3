// Stand-in for androidx.lifecycle's MutableLiveData (h: set the value; observers are not used here).
package androidx.lifecycle;

public class y_2 {
    public volatile Object a;

    public void h(Object value) {
        a = value;
    }
}
