/*
 * Holds one eagerly built set of shared components in INSTANCE, created when the class is first
 * initialized. The constructor builds every field in a fixed order, chooses the platformInfo
 * implementation by the device's API level, and takes accountState from that class's own
 * singleton. Fields of the same type are still separate objects, each from its own constructor
 * call.
 */
package app.di;

import android.os.Build;

import androidx.emoji2.text.TextProcessor;

import com.google.android.gms.internal.ads.AdsClock;
import com.google.android.gms.internal.ads.DecoderCounters;
import com.google.android.gms.internal.ads.PluginLoader;
import com.google.android.gms.internal.ads.JsonHelper;
import ads.logging.DebugLogger;
import com.google.android.gms.internal.ads.PipelineStage;
import com.google.android.gms.internal.ads.AdPipeline;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.AdsSharedState;
import com.google.android.gms.internal.ads.ClientState;

import ads.core.CookieAdSettings;
import ads.core.EventBus;
import ads.core.MultiWindowAdSettings;
import ads.core.PieAdSettings;
import ads.core.AdUtils;
import ads.core.TelephonyAdSettings;
import ads.core.UriResolver;
import ads.overlay.OverlayComponent;
import app.account.AccountState;
import app.core.RouteTable;
import app.data.AdSettingsStore;
import app.startup.StartupComponent;
import app.store.PrefsStore;

public final class AppComponents {
    /**
     * Built during class initialization, so all components exist as soon as anything first touches
     * AppComponents.
     */
    public static final AppComponents INSTANCE = new AppComponents();

    /**
     * ioExecutor, computeExecutor and retryPolicy are OverlayComponent objects told apart only by
     * the number passed in: 0, 1 and 2.
     */
    public final OverlayComponent ioExecutor;
    public final OverlayComponent computeExecutor;
    public final AdUtils sessionManager;
    /**
     * cacheHolder, pendingQueue, requestTracker, cacheSweeper and scheduler are five distinct
     * AdsSharedState instances.
     */
    public final AdsSharedState cacheHolder;
    public final CookieAdSettings platformInfo;
    public final PrefsStore prefsStore;
    public final ClientState networkClient;
    public final EventBus eventBus;
    public final AdsClock clockProvider;
    public final AccountState accountState;
    public final androidx.recyclerview.widget.LayoutRegistry layoutRegistry;
    public final AdsSharedState pendingQueue;
    public final TextProcessor textProcessor;
    public final DebugLogger debugLogger;
    public final AdsSharedState requestTracker;
    public final CsiReporter errorReporter;
    public final AdSettingsStore settingsStore;
    public final OverlayComponent retryPolicy;
    public final AdsSharedState cacheSweeper;

    public final RouteTable routeTable;
    public final AdPipeline pipeline;

    public final JsonHelper jsonParser;
    public final UriResolver uriResolver;
    public final PluginLoader pluginLoader;
    public final AdsSharedState scheduler;

    public AppComponents() {
        ioExecutor = new OverlayComponent(0);
        computeExecutor = new OverlayComponent(1);
        sessionManager = new AdUtils();
        cacheHolder = new AdsSharedState();
        // The checks run newest first, so each device gets the first match. API 28 or later gets
        // PieAdSettings, 26 and 27 get TelephonyAdSettings, 24 and 25 get MultiWindowAdSettings,
        // and anything older gets CookieAdSettings.
        int api = Build.VERSION.SDK_INT;
        if (api >= Build.VERSION_CODES.P) {
            platformInfo = new PieAdSettings();
        } else if (api >= Build.VERSION_CODES.O) {
            platformInfo = new TelephonyAdSettings();
        } else if (api >= Build.VERSION_CODES.N) {
            platformInfo = new MultiWindowAdSettings();
        } else {
            platformInfo = new CookieAdSettings();
        }
        prefsStore = new PrefsStore(3);
        networkClient = new ClientState();
        eventBus = new EventBus();
        clockProvider = new AdsClock();
        // Reuses the AccountState singleton rather than creating a new account state.
        accountState = AccountState.INSTANCE;
        layoutRegistry = new androidx.recyclerview.widget.LayoutRegistry(2);
        pendingQueue = new AdsSharedState();
        textProcessor = new TextProcessor();
        debugLogger = new DebugLogger();
        requestTracker = new AdsSharedState();
        errorReporter = new CsiReporter(4);
        settingsStore = new AdSettingsStore(7);
        retryPolicy = new OverlayComponent(2);
        new OverlayComponent(3);
        cacheSweeper = new AdsSharedState();
        routeTable = new RouteTable(18);
        pipeline = new AdPipeline(new DecoderCounters(13), 0, new PipelineStage());
        new StartupComponent();
        jsonParser = new JsonHelper();
        uriResolver = new UriResolver();
        pluginLoader = new PluginLoader();
        scheduler = new AdsSharedState();
    }
}
