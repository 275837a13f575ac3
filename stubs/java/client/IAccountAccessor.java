// Stand-in for Play services' account accessor interface.
package client;

import android.os.IInterface;

public interface IAccountAccessor extends IInterface {
}
