// Stand-in for Play services' failed connection report (a client id, b result).
package m7;

import resolution.ResolutionParcel;

public class h0_2 {
    public final int a;
    public final ResolutionParcel b;

    public h0_2(ResolutionParcel b, int a) {
        this.a = a;
        this.b = b;
    }
}
