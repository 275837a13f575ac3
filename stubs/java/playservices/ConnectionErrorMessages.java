// Stand-in for Play services' error texts.
package playservices;

import android.content.Context;

/**
 * The texts are fixed English here, whereas Play services localizes them.
 */
public final class ConnectionErrorMessages {
    public static String getErrorMessage(Context context, int code) {
        switch (code) {
            case 1:
                return "Get Google Play services";
            case 2:
                return "Update Google Play services";
            case 3:
                return "Enable Google Play services";
            case 18:
                return "Google Play services is updating";
            default:
                return "Google Play services error " + code;
        }
    }
}
