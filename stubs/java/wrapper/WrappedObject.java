// Stand-in for Play services' object wrapper: a local binder carrying an object, so objects can travel in parcels as binders.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public class WrappedObject extends Binder {
    public Object value;

    /** The object a local binder carries; null for any other binder. */
    public static <T> T unwrap(IBinder binder) {
        return binder instanceof WrappedObject ? (T) ((WrappedObject) binder).value : null;
    }
}
