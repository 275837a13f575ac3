// Stand-in for the ads library's user-agent loader: the stored "admob_user_agent" value, else the WebView default.
package agentloader;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class UserAgentLoader implements Callable {
    public final Context gmsContext;
    public final Context context;

    public UserAgentLoader(Context gmsContext, Context context) {
        this.gmsContext = gmsContext;
        this.context = context;
    }

    @Override
    public Object call() {
        String stored = (gmsContext != null ? gmsContext : context).getSharedPreferences("admob_user_agent", 0).getString("user_agent", "");
        return stored.isEmpty() ? WebSettings.getDefaultUserAgent(context) : stored;
    }
}
