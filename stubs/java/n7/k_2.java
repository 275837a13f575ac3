// Stand-in for Play services' account accessor interface.
package n7;

import android.os.IInterface;

public interface k_2 extends IInterface {
}
