/*
 * Adds a turned-off user-gesture requirement for media playback on top of the parent's WebView
 * settings, and keeps one process-wide user agent string in the UserAgentCache singleton. Both
 * user agent methods create that singleton on first use. getUserAgentFromGms fills the cache only
 * while it is empty, through a UserAgentLoader run by SafeCaller. updateUserAgent overwrites it
 * with the platform default whenever the two differ.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import ads.overlay.ApiLevelSupport;
import agentloader.UserAgentLoader;
import app.core.AdLogHelper;
import calls.SafeCaller;
import useragent.UserAgentCache;

public abstract class AdWebSettings extends ApiLevelSupport {
    public AdWebSettings() {
        super(4, 0);
    }

    @Override
    public final void configureWebSettings(Context context, WebSettings webSettings) {
        // The parent's settings are applied first, so the media playback flag set next overrides
        // any value the parent gave it.
        super.configureWebSettings(context, webSettings);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    public final String getUserAgentFromGms(Context context) {
        if (UserAgentCache.instance == null) {
            UserAgentCache.instance = new UserAgentCache();
        }
        UserAgentCache cache = UserAgentCache.instance;
        // A value already cached, including one stored by updateUserAgent, is returned unchanged.
        // If the loader yields null or an empty string, the next call runs it again.
        if (TextUtils.isEmpty(cache.userAgent)) {
            Context gmsContext = null;
            try {
                // Without Play services the context stays null and the loader still runs.
                gmsContext = context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            cache.userAgent = (String) SafeCaller.call(context, new UserAgentLoader(gmsContext, context));
        }
        return cache.userAgent;
    }

    public final void updateUserAgent(Context context) {
        if (UserAgentCache.instance == null) {
            UserAgentCache.instance = new UserAgentCache();
        }
        UserAgentCache cache = UserAgentCache.instance;
        AdLogHelper.logDebug("Updating user agent.");
        String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
        // A cache that is still null never equals the default, so the first call always stores it.
        // Later calls do the work only when the platform default has changed.
        if (!defaultUserAgent.equals(cache.userAgent)) {
            Context gmsContext = null;
            try {
                gmsContext = context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Without the GMS package context the user agent is stored in the app's own preferences
            if (gmsContext == null) {
                String currentUserAgent = WebSettings.getDefaultUserAgent(context);
                // The value goes to the private "admob_user_agent" preferences under "user_agent".
                // apply() writes to disk asynchronously.
                SharedPreferences.Editor edit = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE).edit();
                edit.putString("user_agent", currentUserAgent);
                edit.apply();
            }
            // The cache takes the new default whether or not the Play services context could be
            // created.
            cache.userAgent = defaultUserAgent;
        }
        AdLogHelper.logDebug("User agent is updated.");
    }
}
