// Stand-in for the image library's (Fresco) "initialized once" flag.
package imaging;

public class InitState {
    public static boolean initialized;
}
