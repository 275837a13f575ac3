/*
 * Does one of three background jobs, chosen by the constructor used. For an AdOverlay, it takes
 * the interstitial background bitmap from the shared cache, blurs it with RenderScript when the
 * options allow, and posts a DispatchRunnable of kind 0 so the window background is set on the
 * main handler. For a Context, it asks AdvertisingIdClient whether the ad id is faked for debug
 * logging and records the answer in DebugLogState. For a ClientState, it registers a CsiReporter
 * under the config's report name.
 */
package ads.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.internal.ads.DebugLogState;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.AdsSharedState;
import com.google.android.gms.internal.ads.ClientState;

import java.io.IOException;
import java.util.Map;


import ads.core.MainThreadUtil;
import ads.core.ImageUtil;

import services.AdServices;
import playservices.GooglePlayServicesNotAvailableException;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Runs one of several background tasks, selected by {@link #kind}, on the stored target.
 */
public final class OverlayBackgroundTask extends ads.core.AdBackgroundTask {
    /**
     * Kind 0 blurs a cached bitmap for an AdOverlay, kind 1 reads the ad-id debug flag for a
     * Context, and kind 2 configures CSI reporting for a ClientState. Each constructor sets the kind that
     * matches its target type.
     */
    public final int kind;
    /**
     * This is an AdOverlay, a Context or a ClientState, matching kind. runTask casts it without
     * checking.
     */
    public final Object target;

    /**
     * Kind 1 reads the ad-id debug logging flag using this Context.
     */
    public OverlayBackgroundTask(Context context) {
        super();
        kind = 1;
        this.target = context;
    }

    /**
     * The reporter is built from the config's context and afmaVersion before the lock is taken, so
     * only the registration runs under config.lock.
     */
    private final void configureCsiReporter() {
        ClientState config = (ClientState) this.target;
        Context context = config.context;
        String version = config.versionInfo.afmaVersion;
        CsiReporter reporter = new CsiReporter(context, version);
        // Runs under the config's lock. An IllegalArgumentException from AdsSharedState.registerReporter is logged rather
        // than thrown.
        synchronized (config.lock) {
            try {
                AdsSharedState.registerReporter(config.reportName, reporter);
            } catch (IllegalArgumentException e) {
                ads.logging.AdLogger.logError("Cannot config CSI reporter.", e);
            }
        }
    }

    @Override
    public final void runTask() {
        // This stays false when the lookup throws, so a failed lookup records debug logging as
        // disabled.
        boolean enabled = false;
        switch (kind) {
            case 0:
                {
                    AdServices services = AdServices.instance;
                    ads.core.BitmapCache cache = services.bitmapCache;
                    AdOverlay overlay = (AdOverlay) this.target;
                    // When no bitmap is cached under this key, nothing is posted and the window
                    // background is left unchanged.
                    Integer key = overlay.overlayInfo.interstitialOptions.backgroundKey;
                    Bitmap bitmap = (Bitmap) ((Map) cache.bitmaps).get(key);
                    if (bitmap != null) {
                        ImageUtil util = services.imageUtil;
                        Context context = overlay.activity;
                        app.di.InterstitialAdParameterParcel options = overlay.overlayInfo.interstitialOptions;
                        boolean blurEnabled = options.blurEnabled;
                        util.getClass();
                        float radius;
                        BitmapDrawable drawable;
                        // Blur only with a radius in (0, 25].
                        if (blurEnabled && !((radius = options.blurRadius) <= 0.0F) && !(radius > 25.0F)) {
                            // Any RuntimeException during scaling or the RenderScript work falls
                            // back to the unblurred cached bitmap. For example, radius 10 blurs,
                            // while 0 or 30 skips straight to the plain drawable.
                            try {
                                Bitmap input = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                                        bitmap.getHeight(), false);
                                Bitmap output = Bitmap.createBitmap(input);
                                RenderScript script = RenderScript.create(context);
                                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                                Allocation inputAllocation = Allocation.createFromBitmap(script, input);
                                Allocation outputAllocation = Allocation.createFromBitmap(script, output);
                                blur.setRadius(radius);
                                blur.setInput(inputAllocation);
                                blur.forEach(outputAllocation);
                                outputAllocation.copyTo(output);
                                script.destroy();
                                drawable = new BitmapDrawable(context.getResources(), output);
                            } catch (RuntimeException e) {
                                drawable = new BitmapDrawable(context.getResources(), bitmap);
                            }
                        } else {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                        }
                        // The window background is set by DispatchRunnable kind 0 on the MainThreadUtil.MAIN_HANDLER
                        // handler, not on this thread.
                        MainThreadUtil.MAIN_HANDLER.post(new DispatchRunnable(this, 0, drawable));
                    }
                    return;
                }
            case 1:
                lookup: {
                    Exception error;
                    try {
                        // Only IOException, IllegalStateException and
                        // GooglePlayServicesNotAvailableException are caught. Any other exception
                        // propagates and leaves DebugLogState unchanged.
                        enabled = AdvertisingIdClient.getIsAdIdFakeForDebugLogging((Context) this.target);
                        break lookup;
                    } catch (IOException e) {
                        error = e;
                    } catch (IllegalStateException e) {
                        error = e;
                    } catch (GooglePlayServicesNotAvailableException e) {
                        error = e;
                    }
                    ads.logging.AdLogger.logWarning("Fail to get isAdIdFakeForDebugLogging", error);
                }
                // Both flags are written under DebugLogState.lock, so a reader holding that lock
                // sees a matching pair.
                synchronized (DebugLogState.lock) {
                    // known is set to true even when the lookup failed.
                    DebugLogState.known = true;
                    DebugLogState.enabled = enabled;
                }
                // 43 is only the builder's starting capacity.
                ads.logging.AdLogger.logInfo(new StringBuilder(43).append("Update ad debug logging enablement as ").append(enabled).toString());
                return;
            default:
                // This covers kind 2 and any other value, treating the target as a ClientState.
                configureCsiReporter();
                return;
        }
    }

    /**
     * Kind 2 registers a CSI reporter for this config.
     */
    public OverlayBackgroundTask(ClientState config) {
        super();
        kind = 2;
        target = config;
    }

    /**
     * Kind 0 prepares the window background for this overlay.
     */
    public OverlayBackgroundTask(AdOverlay overlay) {
        super();
        kind = 0;
        target = overlay;
    }
}
