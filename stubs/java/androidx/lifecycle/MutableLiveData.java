// Stand-in for androidx.lifecycle's MutableLiveData (setValue sets it; nothing observes it here).
package androidx.lifecycle;

public class MutableLiveData {
    public void setValue(Object value) {
    }
}
