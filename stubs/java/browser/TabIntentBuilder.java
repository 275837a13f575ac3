// Stand-in for androidx.browser's CustomTabsIntent.Builder: the page opens in the browser by a view intent.
package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TabIntentBuilder {

    public TabIntent build() {
        return new TabIntent();
    }

    /** Stand-in for CustomTabsIntent. */
    public static class TabIntent {
        public final Intent intent = new Intent(Intent.ACTION_VIEW);

        public void open(Context context, Uri uri) {
            intent.setData(uri);
            context.startActivity(intent);
        }
    }
}
