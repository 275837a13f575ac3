// Stand-in for the image library's (Fresco) controller-builder supplier that image views draw from.
package imaging;

import android.content.Context;

public class DraweeContext {

    public DraweeContext(Context context) {
    }
}
