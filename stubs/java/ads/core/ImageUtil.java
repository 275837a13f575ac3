// Stand-in for the ads SDK's image utility (held by services.AdServices).
package ads.core;

public class ImageUtil {
}
