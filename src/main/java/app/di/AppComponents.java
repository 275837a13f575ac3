package app.di;

import android.os.Build;

import androidx.emoji2.text.TextProcessor;

import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.fm;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hd;
import ads.logging.DebugLogger;
import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.rz;
import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.zd;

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

/**
 * Holds one shared instance of each app component, built once in the constructor.
 */
public final class AppComponents {
    /**
     * Created eagerly when the class loads, so every component below exists before INSTANCE is
     * first read.
     */
    public static final AppComponents INSTANCE = new AppComponents();

    public final OverlayComponent ioExecutor;
    public final OverlayComponent computeExecutor;
    public final AdUtils sessionManager;
    public final y1_2 cacheHolder;
    public final CookieAdSettings platformInfo;
    public final PrefsStore prefsStore;
    public final zd networkClient;
    public final EventBus eventBus;
    public final d30 clockProvider;
    public final AccountState accountState;
    public final androidx.recyclerview.widget.LayoutRegistry layoutRegistry;
    public final y1_2 pendingQueue;
    public final TextProcessor textProcessor;
    public final DebugLogger debugLogger;
    public final y1_2 requestTracker;
    public final ub_2 errorReporter;
    public final AdSettingsStore settingsStore;
    public final OverlayComponent retryPolicy;
    public final y1_2 cacheSweeper;

    public final RouteTable routeTable;
    public final rz pipeline;

    public final hd jsonParser;
    public final UriResolver uriResolver;
    public final gg pluginLoader;
    public final y1_2 scheduler;

    public AppComponents() {
        ioExecutor = new OverlayComponent(0);
        computeExecutor = new OverlayComponent(1);
        sessionManager = new AdUtils();
        cacheHolder = new y1_2();
        int api = Build.VERSION.SDK_INT;
        // Checks run from the newest API level down, so each device gets the most specific
        // subclass. For example, API 27 fails the P (28) check and passes O (26), so it gets
        // TelephonyAdSettings. Below N (24), the base CookieAdSettings is used.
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
        networkClient = new zd();
        eventBus = new EventBus();
        clockProvider = new d30();
        // Reuses the existing account singleton instead of building a second copy.
        accountState = AccountState.INSTANCE;
        layoutRegistry = new androidx.recyclerview.widget.LayoutRegistry(2);
        pendingQueue = new y1_2();
        textProcessor = new TextProcessor();
        debugLogger = new DebugLogger();
        requestTracker = new y1_2();
        errorReporter = new ub_2(4);
        settingsStore = new AdSettingsStore(7);
        retryPolicy = new OverlayComponent(2);
        new OverlayComponent(3);
        cacheSweeper = new y1_2();
        routeTable = new RouteTable(18);
        pipeline = new rz(new fm(13), 0, new ma_2());
        new StartupComponent();
        jsonParser = new hd();
        uriResolver = new UriResolver();
        pluginLoader = new gg();
        scheduler = new y1_2();
    }
}
