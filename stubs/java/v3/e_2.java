// Stand-in for the image library's (Fresco) request options (rotation), with its shared default.
package v3;

public class e_2 {
    public static final e_2 c = new e_2();
}
