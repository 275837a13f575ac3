/*
 * Handles the buttons of the social login screen. Mode 0 runs a Facebook login for the "email"
 * read permission step by step. It registers result callbacks under the SDK's login request code,
 * builds a LoginRequest, logs a login-start event when a logger exists, and starts
 * FacebookActivity for a result, throwing if that activity cannot be launched. Mode 1 builds
 * Google sign-in options from the defaults plus the email scope and starts the sign-in intent.
 * Modes 2 and 3 open the sign-up and login screens, and any other mode opens this app's system
 * settings page.
 */
package app.listeners;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.LoginEventLogger;

import app.callback.ResponseHandler;
import app.listener.ActivityHelper;
import app.listener.LoggerHolder;

import auth.SignInIntents;

import callbacks.CallbackRegistry;

import checks.Guards;

import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import login.LoggerProvider;
import login.LoginController;
import login.LoginRequest;
import login.LoginResultCallback;
import login.StaticLoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

import signin.GoogleLoginClient;
import signin.SignInModeMap;

import validation.SdkChecks;

public final class SocialLoginClickListener implements View.OnClickListener
{
    /**
     * 0 selects Facebook, 1 Google, 2 sign-up and 3 login; any other value selects settings.
     */
    public final int mode;
    public final SocialLoginActivity activity;

    public SocialLoginClickListener(SocialLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0:
            {
                // Set to true only after startActivityForResult returns without
                // ActivityNotFoundException, and it decides whether the failure path at the end
                // runs.
                boolean started = false;

                // Register the login result callback
                activity.requestRegistry = new CallbackRegistry();
                LoginController controller = LoginController.getInstance();
                CallbackRegistry registry = activity.requestRegistry;
                ResponseHandler handler = new ResponseHandler(activity, 21);
                if (!(registry instanceof CallbackRegistry)) {
                    throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
                }
                SdkChecks.ensureInitialized();
                // The request code is the SDK offset plus 0. The callbacks, the logged extras and
                // startActivityForResult all use this same value, so the launched activity's
                // result carries the key under which the callbacks are stored.
                int requestCode = FacebookSdk.callbackRequestCodeOffset + 0;
                LoginResultCallback resultCallback = new LoginResultCallback(controller, handler);
                // The callback wraps the controller and the ResponseHandler and is keyed by the
                // request code in the per-activity registry.
                registry.callbacks.put(requestCode, resultCallback);

                // Build the read permission request
                LoginController loginController = LoginController.getInstance();
                // Only "email" is requested. The loop rejects any publish or manage permission
                // with a FacebookException before the request is built.
                Collection collection = Arrays.asList(new String[]{"email"});
                if (collection != null) {
                    for (String permission : (Collection<String>) collection) {
                        if (LoginController.isPublishPermission(permission)) {
                            String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                    permission);
                            throw new FacebookException(message);
                        }
                    }
                }
                // The permissions are copied into a set, which drops duplicates, and wrapped as
                // unmodifiable so later code cannot change them.
                Set permissions = Collections.unmodifiableSet(collection != null ? new HashSet<>(collection)
                        : new HashSet<>());
                SdkChecks.ensureInitialized();
                String applicationId = FacebookSdk.applicationId;
                // A random UUID identifies this attempt, and the same authId is placed in the
                // logged start event.
                String authId = UUID.randomUUID().toString();
                LoginRequest request = new LoginRequest(permissions, applicationId, authId);
                // rerequest is true when an access token is already active, and it is reported as
                // isReauthorize in the event extras.
                request.rerequest = com.facebook.AccessToken.isCurrentAccessTokenActive();
                ActivityHelper starter = new ActivityHelper(activity);

                // Log the login start event
                LoginEventLogger logger = LoggerProvider.get(starter.target);
                // Without a logger the start event is skipped, but the login still proceeds.
                if (logger != null) {
                    Bundle bundle = LoginEventLogger.newAuthBundle(request.authId);
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", "NATIVE_WITH_FALLBACK");
                        SdkChecks.ensureInitialized();
                        extras.put("request_code", FacebookSdk.callbackRequestCodeOffset + 0);
                        // The permissions are joined with commas, which gives "email" for this
                        // request.
                        extras.put("permissions", TextUtils.join(",", request.permissions));
                        extras.put("default_audience", AppHelpers.audienceName(request.audience));
                        extras.put("isReauthorize", request.rerequest);
                        String facebookVersion = logger.facebookVersion;
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion);
                        }
                        bundle.putString("6_extras", extras.toString());
                    } catch (JSONException ignored) {}
                    LoggerHolder eventLogger = logger.eventLogger;
                    // The event is sent only when automatic app-event logging is enabled in the
                    // user settings.
                    if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
                        eventLogger.impl.logEvent("fb_mobile_login_start", bundle);
                    }
                }

                SdkChecks.ensureInitialized();
                int loginRequestCode = FacebookSdk.callbackRequestCodeOffset + 0;
                StaticLoginCallback staticCallback = new StaticLoginCallback(loginController);
                // The lock on the class guards the shared static map. containsKey keeps the first
                // static callback registered for this code, so repeated taps do not replace it.
                synchronized (CallbackRegistry.class) {
                    HashMap staticCallbacks = CallbackRegistry.staticCallbacks;
                    if (!staticCallbacks.containsKey(loginRequestCode)) {
                        staticCallbacks.put(loginRequestCode, staticCallback);
                    }
                }

                // Start the login activity
                Intent intent = new Intent();
                SdkChecks.ensureInitialized();
                // The intent targets FacebookActivity explicitly through the SDK's application
                // context. Its action comes from the request's login behavior, and the request
                // travels in a bundle under the fragment's key.
                intent.setClass(FacebookSdk.applicationContext, FacebookActivity.class);
                intent.setAction(AppHelpers.behaviorName(request.behavior));
                Bundle requestBundle = new Bundle();
                requestBundle.putParcelable("request", request);
                intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
                SdkChecks.ensureInitialized();
                // resolveActivity confirms that the component is declared before launch; a null
                // result skips the launch and leaves started false.
                if (FacebookSdk.applicationContext.getPackageManager().resolveActivity(intent, 0) != null) {
                    try {
                        SdkChecks.ensureInitialized();
                        int activityRequestCode = FacebookSdk.callbackRequestCodeOffset + 0;
                        // The result returns to the starter's target under the same request code
                        // as the registered callbacks.
                        starter.target.startActivityForResult(intent, activityRequestCode);
                        started = true;
                    } catch (ActivityNotFoundException ignored) {}
                }
                if (!started) {
                    FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    // The failure is reported to the controller before the exception is thrown out
                    // of onClick.
                    LoginController.logCompletion(starter.target, 3, null, exception, false, request);
                    throw exception;
                }
                break;
            }

            case 1:
            {
                // Build the sign-in options from the defaults
                GoogleSignInOptions defaults = GoogleSignInOptions.DEFAULT_SIGN_IN;
                // The defaults are checked for null before any of their fields are read.
                Guards.checkNotNull(defaults);
                ArrayList scopes = defaults.scopes;
                // Copying into a HashSet lets the scope edits below leave the defaults untouched
                // and collapses duplicate scopes.
                HashSet set = new HashSet<>(scopes);
                boolean serverAuthRequested = defaults.serverAuthCodeRequested;
                boolean forceRefresh = defaults.forceCodeForRefreshToken;
                boolean idTokenRequested = defaults.idTokenRequested;
                String serverClientId = defaults.serverClientId;
                Account account = defaults.account;
                String hostedDomain = defaults.hostedDomain;
                HashMap extensions = GoogleSignInOptions.extensionMap(defaults.extensions);
                String sessionId = defaults.logSessionId;
                set.add(GoogleSignInOptions.SCOPE_EMAIL);
                // When the games scope is present, its lite variant is removed, so the two are
                // never requested together.
                if (set.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                    Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                    if (set.contains(scope)) {
                        set.remove(scope);
                    }
                }
                // The email scope was just added, so the set is never empty here and the condition
                // reduces to idTokenRequested.
                if (idTokenRequested && (account == null || !set.isEmpty())) {
                    set.add(GoogleSignInOptions.SCOPE_OPENID);
                }
                ArrayList scopeList = new ArrayList<>(set);
                // The options are rebuilt from the defaults' fields, with only the scope list
                // changed.
                GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, account, idTokenRequested,
                        serverAuthRequested, forceRefresh, serverClientId, hostedDomain, extensions, sessionId);
                GoogleLoginClient mGoogleSignInClient = new GoogleLoginClient(activity, gso);

                // Pick the sign-in intent for the available implementation
                int signInMode = SignInModeMap.MODES[mGoogleSignInClient.getMode() - 1];
                GoogleSignInOptions clientOptions = (GoogleSignInOptions) mGoogleSignInClient.options;
                Context clientContext = mGoogleSignInClient.context;
                Intent signInIntent;
                // Every case builds the same base intent. Case 1 sets a fallback action, case 2
                // keeps the intent as built, and other values set a no-implementation action.
                switch (signInMode) {
                    case 1:
                    {
                        SignInIntents.logger.log("getFallbackSignInIntent()");
                        signInIntent = SignInIntents.create(clientContext, clientOptions);
                        signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    }
                    case 2:
                        signInIntent = SignInIntents.create(clientContext, clientOptions);
                        break;
                    default:
                    {
                        SignInIntents.logger.log("getNoImplementationSignInIntent()");
                        signInIntent = SignInIntents.create(clientContext, clientOptions);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                    }
                }
                // The sign-in result comes back to the activity under request code 9001.
                activity.startActivityForResult(signInIntent, 9001);
                break;
            }

            case 2:
            {
                // The signup and login buttons differ only in the string passed to openNextScreen.
                SocialLoginActivity.openNextScreen(activity, "signup");
                break;
            }

            case 3:
            {
                SocialLoginActivity.openNextScreen(activity, "login");
                break;
            }

            default:
            {
                Intent settingsIntent = new Intent();
                settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

                // The app is identified by a package: URI built from its package name, as on the
                // sign-up screen.
                Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
                settingsIntent.setData(packageUri);
                activity.startActivity(settingsIntent);
                break;
            }
        }
    }
}
