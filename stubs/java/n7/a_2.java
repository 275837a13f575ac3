// Stand-in for Play services' account accessor constant.
package n7;

public final class a_2 {
    public static final int a = 0;
}
