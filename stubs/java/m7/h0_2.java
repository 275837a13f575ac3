// Stand-in for Play services' failed connection report (a client id, b result).
package m7;

import resolution.ResolutionParcel;

public class h0_2 {
    public int a;
    public ResolutionParcel b;
}
