// Stand-in for Play services' sign-in response (b the result, c the account resolution).
package g8;

import resolution.ResolutionParcel;
import service.SignalParcel;

public class g_2 {
    public ResolutionParcel b;
    public SignalParcel c;
}
