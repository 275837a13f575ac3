/*
 * Sets up process-wide state when the app process starts, in a fixed order: the image-loading init
 * flag, feature flags, native libraries, the service locator, and the controller-builder supplier
 * used by drawee image views. Screens that show images through SimpleDraweeView depend on the
 * supplier assigned last.
 */
package com.dorvano.omdigitalstudy;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

import imaging.DraweeContext;

import imaging.InitState;

import loaders.NativeLoadFailure;

import nativelibs.NativeLibs;

import flags.FeatureFlags;

import java.lang.reflect.InvocationTargetException;

import services.ServiceComponent;
import services.ServiceComponentProvider;
import services.ServiceLocator;

public class BaseApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        FrescoSystrace.isTracing();
        // A repeated pass only logs a warning. The flag stays true and the rest of setup still
        // runs.
        if (InitState.initialized) {
            Log.println(Log.WARN, "unknown:" + InitState.class.getSimpleName(), "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            InitState.initialized = true;
        }
        FeatureFlags.enabled = true;
        // Native setup is skipped when NativeLibs already reports itself initialized.
        if (!NativeLibs.isInitialized()) {
            FrescoSystrace.isTracing();
            try {
                try {
                    // NativeCodeInitializer.init is found and called by reflection, with this
                    // Application as the Context. If the lookup or call throws any of the three
                    // caught exceptions, NativeLibs is initialized with a NativeLoadFailure
                    // instead, and startup continues.
                    NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    NativeLibs.init(new NativeLoadFailure(2));
                }
            } finally {
                FrescoSystrace.isTracing();
            }
        }
        Context applicationContext = getApplicationContext();
        // Building the component and calling initialize both happen under the ServiceLocator class
        // lock, so other code that synchronizes on that class sees them as one step.
        synchronized (ServiceLocator.class) {
            FrescoSystrace.isTracing();
            ServiceComponent serviceComponent = new ServiceComponent(applicationContext);
            ServiceComponentProvider serviceComponentProvider = new ServiceComponentProvider(serviceComponent);
            ServiceLocator.initialize(serviceComponentProvider);
            FrescoSystrace.isTracing();
        }
        FrescoSystrace.isTracing();
        // This is a static field, so every SimpleDraweeView created afterwards shares this one
        // supplier, which is built on the application context.
        SimpleDraweeView.sDraweecontrollerbuildersupplier = new DraweeContext(applicationContext);
        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();
    }
}
