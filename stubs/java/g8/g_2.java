// Stand-in for Play services' sign-in response (b the result, c the account resolution).
package g8;

import resolution.ResolutionParcel;
import service.SignalParcel;

public class g_2 {
    public final ResolutionParcel b;
    public final SignalParcel c;

    public g_2(ResolutionParcel b, SignalParcel c) {
        this.b = b;
        this.c = c;
    }
}
