// Stand-in for the image library's (Fresco) feature switch that BaseApplication turns on.
package flags;

public class FeatureFlags {
    public static boolean enabled;
}
