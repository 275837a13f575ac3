/*
 * Bundles a kind code with two untyped arguments so that many unrelated jobs can be posted through
 * one Runnable class. run() switches on the kind, casts primary and secondary to the types that
 * case expects, and does the job, sometimes through a private helper. The jobs include setting an
 * overlay window background, capturing a WebView user agent, feeding a request future, handling
 * messenger IPC connections and timeouts, handling Google API connection and sign-in results,
 * showing connection-error UI, driving task continuations and listener callbacks, running a
 * Callable into a task, and, by default, trimming a discussion item's text. The two constructors
 * differ only in argument order.
 */
package ads.overlay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.IpcRequestException;
import com.google.android.gms.internal.ads.AdFutures;
import com.google.android.gms.internal.ads.RequestParams;
import com.google.android.gms.internal.ads.AdSettableFuture;

import app.course.ui.DiscussViewHolder;

import tasks.MainThreadExecutor;

import tasks.Task;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;

import client.SignInListener;
import api.ConnectionFailure;
import signin.SignInCoordinator;

import client.AccountAccessorProxy;
import service.ResolveAccountResponse;


import ads.core.MainThreadUtil;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import client.ServiceClient;
import client.BaseGmsClient;
import client.GmsClient;
import client.IAccountAccessor;
import resolution.ConnectionResult;

/**
 * Runs one of several unrelated tasks, selected by {@link #kind}, on the two stored arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(). Values 0 through 14 have their own cases, and any other value
     * falls into the default, which treats primary as a DiscussViewHolder.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. For kinds 10 to 12 it is the finished Task, for kind 1 a
     * Context, and for kind 7 a ConnectionFailure.
     */
    public final Object primary;
    /**
     * Its meaning depends on kind. For kinds 10 to 12 it is the TaskListenerEntry, for kind 1 the
     * MainThreadUtil, and for kind 7 the ConnectionErrorHelper.
     */
    public final Object secondary;

    /**
     * Takes primary, kind, secondary in that order. Both primary and secondary are Object, so
     * swapping them compiles but makes the casts in run() throw ClassCastException.
     */
    public DispatchRunnable(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 3. Under the connection's lock, the bound binder is wrapped in an app.core.DataHolder,
     * the state is set to 2, and a ConnectionFollowUp is queued on the client's executor. A null
     * binder, or a RemoteException while wrapping it, closes the connection through failAndClose
     * with code 0 and queues nothing.
     */
    private final void handleServiceConnected() {
        ipc.MessengerIpcConnection connection = (ipc.MessengerIpcConnection) primary;
        IBinder service = (IBinder) secondary;
        synchronized (connection) {
            if (service != null) {
                try {
                    connection.messenger = new app.core.DataHolder(service);
                } catch (RemoteException e) {
                    connection.failAndClose(0, e.getMessage());
                    return;
                }
                // The state is written before execute is called, so the queued follow-up sees
                // state 2 when it runs.
                connection.state = 2;
                ((ScheduledExecutorService) connection.client.executor).execute(new ipc.ConnectionFollowUp(connection, 1));
                return;
            }
            connection.failAndClose(0, "Null service connection");
        }
    }

    /**
     * Kind 4. A request already removed from pendingRequests is not found, so a timeout that fires
     * after the request was settled does nothing. Otherwise the request is removed, failed with
     * code 0, and closeIfIdle is asked whether the connection can close.
     */
    private final void timeoutRequest() {
        ipc.MessengerIpcConnection connection = (ipc.MessengerIpcConnection) primary;
        int requestId = ((ipc.IpcRequest) secondary).requestId;
        synchronized (connection) {
            ipc.IpcRequest request = (ipc.IpcRequest) connection.pendingRequests.get(requestId);
            if (request != null) {
                // 31 is only the builder's starting capacity. It grows if the prefix and id need
                // more characters.
                Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                // Removing the entry before failing it means a later lookup by this id, under the
                // same lock, finds nothing.
                connection.pendingRequests.remove(requestId);
                request.fail(new IpcRequestException("Timed out waiting for response", 0));
                connection.closeIfIdle();
            }
        }
    }

    /**
     * The listener is read and called under the entry's lock, so a listener cleared under that lock
     * is never called and a null listener means no call. The failure and success methods below
     * follow the same rule.
     */
    private final void notifyComplete() {
        synchronized (((tasks.TaskListenerEntry) secondary).lock) {
            if (((tasks.TaskListenerEntry) secondary).listener != null) {
                ((tasks.CompletionListener) ((tasks.TaskListenerEntry) secondary).listener).onComplete((Task) primary);
            }
        }
    }

    /**
     * Unlike notifyComplete and notifySuccess, this method passes the task's exception through a
     * not-null check before the listener receives it.
     */
    private final void notifyFailure() {
        synchronized (((tasks.TaskListenerEntry) secondary).lock) {
            if (((tasks.TaskListenerEntry) secondary).listener != null) {
                tasks.OnFailureListener listener = (tasks.OnFailureListener) ((tasks.TaskListenerEntry) secondary).listener;
                Exception exception = ((Task) primary).getException();
                checks.Preconditions.checkNotNull(exception);
                listener.onFailure(exception);
            }
            return;
        }
    }

    /**
     * The task's result is read only when a listener is still set, and it is read at call time
     * under the entry's lock.
     */
    private final void notifySuccess() {
        synchronized (((tasks.TaskListenerEntry) secondary).lock) {
            if (((tasks.TaskListenerEntry) secondary).listener != null) {
                ((tasks.OnSuccessListener) ((tasks.TaskListenerEntry) secondary).listener).onSuccess(((Task) primary).getResult());
            }
        }
    }

    @Override
    public final void run() {
        // This is assigned only in kind 6, and only when the resolve response carries a binder. A
        // value still null there leads to the code 4 report.
        IAccountAccessor accountAccessor = null;
        // The default branch sets the expand view to this visibility.
        int visibility = View.VISIBLE;
        // Each case casts without checking, so a kind paired with the wrong argument types throws
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    // This job is posted by OverlayBackgroundTask kind 0 with that task as primary
                    // and the blurred or plain drawable as secondary. The task's target is cast to
                    // AdOverlay.
                    OverlayBackgroundTask task = (OverlayBackgroundTask) primary;
                    Drawable background = (Drawable) secondary;
                    ((AdOverlay) task.target).activity.getWindow().setBackgroundDrawable(background);
                    return;
                }
            case 1:
                // Both the WebView creation and the write to userAgent run while userAgentLock is
                // held, so code that synchronizes on that lock never reads userAgent partway
                // through the update.
                synchronized (((MainThreadUtil) secondary).userAgentLock) {
                    MainThreadUtil util = (MainThreadUtil) secondary;
                    Context context = (Context) primary;
                    String userAgentString;
                    try {
                        // Any Throwable from creating the WebView, Errors included, falls back to
                        // MainThreadUtil.getDefaultUserAgent().
                        userAgentString = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable e) {
                        userAgentString = MainThreadUtil.getDefaultUserAgent();
                    }
                    // Written while holding userAgentLock, then notifyAll wakes every thread waiting on it, so
                    // each waiter sees the value once it reacquires the lock.
                    util.userAgent = userAgentString;
                    ((MainThreadUtil) secondary).userAgentLock.notifyAll();
                    return;
                }
            case 2:
                {
                    ads.core.RequestLoader loader = (ads.core.RequestLoader) primary;
                    RequestParams[] args = (RequestParams[]) secondary;
                    // Calling getClass() throws NullPointerException when loader is null, before
                    // args is read.
                    loader.getClass();
                    // Only the first element is used. A null first element leaves loader.requestFuture
                    // untouched, and an empty array throws ArrayIndexOutOfBoundsException.
                    RequestParams first = args[0];
                    if (first != null) {
                        AdSettableFuture future = AdFutures.immediateFuture(first);
                        loader.requestFuture.setFuture(future);
                    }
                    return;
                }
            case 3:
                handleServiceConnected();
                return;
            case 4:
                timeoutRequest();
                return;
            case 5:
                {
                    // Here the queue object acts as one client's connection callbacks. executor is
                    // cast to the ApiManager, key to the ApiKey, preferences to the client,
                    // separator to a stored accessor, and queue to stored scopes.
                    app.player.TopicOperationQueue callbacks = (app.player.TopicOperationQueue) secondary;
                    // If the manager no longer holds a connection for this key, the result is
                    // dropped and nothing is called.
                    api.ClientConnection connection = ((api.ApiManager) callbacks.executor).connections.get((api.ApiKey) callbacks.key);
                    if (connection != null) {
                        ConnectionResult result = (ConnectionResult) primary;
                        // Any code other than 0 goes to connection.fail unchanged.
                        if (result.statusCode == 0) {
                            // Kind 6 stores the accessor and scopes and calls getRemoteService only if paused is
                            // already set. Here paused is set and getRemoteService is called only if an accessor is
                            // already stored, so getRemoteService runs in whichever branch comes second.
                            callbacks.paused = true;
                            if (((ServiceClient) callbacks.preferences).requiresSignIn()) {
                                // paused was set just above, so this check always passes here.
                                if (callbacks.paused) {
                                    IAccountAccessor accessor = (IAccountAccessor) callbacks.separator;
                                    if (accessor != null) {
                                        Set scopes = (Set) callbacks.queue;
                                        ((BaseGmsClient) callbacks.preferences).getRemoteService(accessor, scopes);
                                    }
                                }
                            } else {
                                // Without a stored accessor, getRemoteService gets null plus the client's scopes
                                // when requiresSignIn() is true, else an empty set.
                                try {
                                    GmsClient client = (GmsClient) callbacks.preferences;
                                    Set set = client.requiresSignIn() ? client.scopes : Collections.emptySet();
                                    ((BaseGmsClient) callbacks.preferences).getRemoteService(null, set);
                                } catch (SecurityException e) {
                                    // A SecurityException is logged, reported through disconnectFor, and
                                    // turned into a result with code 10 for the connection.
                                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                    ((BaseGmsClient) callbacks.preferences).disconnectFor("Failed to get service from broker.");
                                    // This runs after disconnectFor, so the client is told to
                                    // disconnect before the connection records the failure.
                                    connection.fail(new ConnectionResult(10), null);
                                }
                            }
                        } else {
                            connection.fail(result, null);
                        }
                    }
                    return;
                }
            case 6:
                {
                    SignInCoordinator coordinator = (SignInCoordinator) secondary;
                    signin.SignInResponse response = (signin.SignInResponse) primary;
                    // Calling getClass() throws NullPointerException when coordinator is null.
                    coordinator.getClass();
                    ConnectionResult connectionResult = response.connectionResult;
                    // Two checks run in a row: first the response's own result, then the nested
                    // resolveResponse.connectionResult. The first non-zero code is the one passed to onSignInFailed.
                    if (connectionResult.statusCode == 0) {
                        ResolveAccountResponse resolveResponse = response.resolveAccountResponse;
                        // A success code in the outer result requires a resolve response. A null
                        // response throws here instead of reaching the nested result.
                        checks.Preconditions.checkNotNull(resolveResponse);
                        connectionResult = resolveResponse.connectionResult;
                        if (connectionResult.statusCode == 0) {
                            // This is cast to the same TopicOperationQueue type that kind 5 uses,
                            // which lets the two kinds share separator, queue and paused.
                            SignInListener signInCallbacks = coordinator.callbacks;
                            IBinder binder = resolveResponse.accountAccessorBinder;
                            if (binder != null) {
                                // queryLocalInterface returns the object itself when the binder
                                // lives in this process; otherwise AccountAccessorProxy wraps the binder. A null
                                // binder leaves the accessor null.
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                if (localInterface instanceof IAccountAccessor) {
                                    accountAccessor = (IAccountAccessor) localInterface;
                                } else {
                                    accountAccessor = new AccountAccessorProxy(binder);
                                }
                            }
                            app.player.TopicOperationQueue callbacks = (app.player.TopicOperationQueue) signInCallbacks;
                            callbacks.getClass();
                            Set scopes;
                            // A missing accessor or missing scopes is reported as code 4 instead
                            // of calling getRemoteService.
                            if (accountAccessor != null && (scopes = coordinator.scopes) != null) {
                                // Kind 5 reads these two fields back when its success arrives
                                // after this sign-in response.
                                callbacks.separator = accountAccessor;
                                callbacks.queue = scopes;
                                if (callbacks.paused) {
                                    ((BaseGmsClient) callbacks.preferences).getRemoteService(accountAccessor, scopes);
                                }
                            } else {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                        new Exception());
                                // This reports through callbacks, which is the same object as
                                // coordinator.callbacks, so failures from both branches land on
                                // one listener.
                                callbacks.onSignInFailed(new ConnectionResult(4));
                            }
                        } else {
                            String resultText = String.valueOf(connectionResult);
                            // The prefix "Sign-in succeeded with resolve account failure: " is 48
                            // characters long. For example, a 30-character result text gives a
                            // capacity of 78.
                            int capacity = resultText.length() + 48;
                            Log.wtf("SignInCoordinator",
                                    new StringBuilder(capacity).append("Sign-in succeeded with resolve account failure: ")
                                    .append(resultText).toString(), new Exception());
                            coordinator.callbacks.onSignInFailed(connectionResult);
                        }
                    } else {
                        // At this point connectionResult is still the outer response's own result,
                        // because the nested result was never read.
                        coordinator.callbacks.onSignInFailed(connectionResult);
                    }
                    ((BaseGmsClient) coordinator.signInClient).disconnect();
                    // coordinator.signInClient.disconnect() above runs on every path of this branch, success or
                    // failure.
                    return;
                }
            case 7:
                // Nothing happens unless the helper's started flag is set.
                if (((api.ConnectionErrorHelper) secondary).started) {
                    ConnectionResult result = ((ConnectionFailure) primary).result;
                    // A non-zero code with a resolution PendingIntent is handled by starting
                    // GoogleApiActivity with request code 1. Without one, the checks below choose
                    // an error dialog, the updating flow for code 18, or a plain report to the API manager.
                    if (result.statusCode != 0 && result.resolution != null) {
                        // The helper is read here as a LifecycleCallback, to get the lifecycle
                        // fragment and activity that start the resolution.
                        LifecycleCallback callback = (api.ConnectionErrorHelper) secondary;
                        LifecycleFragment fragment = callback.mLifecycleFragment;
                        Activity activity = callback.getActivity();
                        PendingIntent resolution = result.resolution;
                        checks.Preconditions.checkNotNull(resolution);
                        int clientId = ((ConnectionFailure) primary).clientId;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", resolution);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        fragment.startActivityForResult(intent, 1);
                    } else {
                        api.ConnectionErrorHelper helper = (api.ConnectionErrorHelper) secondary;
                        playservices.GoogleApiAvailability availability = helper.apiAvailability;
                        Activity activity = helper.getActivity();
                        // A non-null result from availability.getErrorResolutionIntent means a dialog exists for this
                        // code.
                        if (availability.getErrorResolutionIntent(result.statusCode, activity, null) != null) {
                            availability.showErrorDialogFragment(activity, helper.mLifecycleFragment, result.statusCode, helper);
                        } else if (result.statusCode == 18) {
                            // For code 18, an indeterminate large progress bar is shown in a
                            // dialog tagged "GooglePlayServicesUpdatingDialog", and a
                            // package-added receiver is registered so the dialog state can be
                            // cleared once a package installs.
                            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                            bar.setIndeterminate(true);
                            bar.setVisibility(View.VISIBLE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setView(bar);
                            builder.setMessage(playservices.ConnectionErrorMessages.getErrorMessage(activity, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog dialog = builder.create();
                            playservices.GoogleApiAvailability.showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", helper);
                            Context applicationContext = activity.getApplicationContext();
                            // This holds this runnable and the dialog. Its clearState method is
                            // the callback handed to the receiver below.
                            app.core.DataHolder updateListener = new app.core.DataHolder(this, dialog);
                            availability.getClass();
                            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
                            filter.addDataScheme("package");
                            api.PackageAddedReceiver receiver = new api.PackageAddedReceiver(updateListener::clearState);
                            // The receiver is registered on the application context, with a filter
                            // that requires the "package" data scheme to match package-added
                            // broadcasts.
                            applicationContext.registerReceiver(receiver, filter);
                            // context is set after registration and before the update check, so it
                            // is already present if unregister is called just below.
                            receiver.context = applicationContext;
                            // If no update is in progress when checked, the dialog state is
                            // cleared and the receiver removed at once, instead of waiting for a
                            // package-added broadcast.
                            if (!playservices.PlayServicesUpdateCheck.isUpdating(applicationContext)) {
                                updateListener.clearState();
                                receiver.unregister();
                            }
                        } else {
                            int clientId = ((ConnectionFailure) primary).clientId;
                            // This path is reached when the code is non-zero without a resolution
                            // (or is 0), no error dialog exists for it, and it is not 18. The
                            // result and failing client id go to the API manager.
                            helper.apiManager.onConnectionFailed(result, clientId);
                        }
                    }
                }
                return;
            case 8:
                // When the source task is canceled, the continuation is skipped and only the
                // target's cancel runs.
                if (((tasks.TaskResult) primary).canceled) {
                    ((tasks.ContinuationListener) secondary).continuationTask.cancel();
                } else {
                    Object value;
                    compute: {
                        Exception error;
                        tasks.TaskResult target;
                        try {
                            // This runs the continuation against the finished source task. Its
                            // return value becomes the target's success value.
                            value = ((tasks.ContinuationListener) secondary).continuation.getTaskResult((Task) primary);
                            break compute;
                        } catch (tasks.RuntimeExecutionException wrapped) {
                            error = wrapped;
                            if (error.getCause() instanceof Exception) {
                                target = ((tasks.ContinuationListener) secondary).continuationTask;
                                error = (Exception) error.getCause();
                                target.fail(error);
                                return;
                            }
                        } catch (Exception e) {
                            error = e;
                        }
                        // This is reached for any other Exception, and for a wrapper whose cause
                        // is null or not an Exception, in which case the wrapper itself is the
                        // failure.
                        target = ((tasks.ContinuationListener) secondary).continuationTask;
                        target.fail(error);
                        return;
                    }
                    ((tasks.ContinuationListener) secondary).continuationTask.succeed(value);
                }
                return;
            case 9:
                {
                    Task task;
                    compute: {
                        Exception error;
                        tasks.ContinuationListener continuation;
                        tasks.TaskResult target;
                        try {
                            // Unlike kind 8, the continuation here returns a Task. The
                            // continuation task completes only when that returned task settles,
                            // through the listeners registered below.
                            task = (Task) ((tasks.ContinuationListener) secondary).continuation.getTaskResult((Task) primary);
                            break compute;
                        } catch (tasks.RuntimeExecutionException wrapped) {
                            error = wrapped;
                            boolean hasExceptionCause = error.getCause() instanceof Exception;
                            continuation = (tasks.ContinuationListener) secondary;
                            if (hasExceptionCause) {
                                target = continuation.continuationTask;
                                error = (Exception) error.getCause();
                                target.fail(error);
                                return;
                            }
                        } catch (Exception e) {
                            error = e;
                            continuation = (tasks.ContinuationListener) secondary;
                        }
                        target = continuation.continuationTask;
                        target.fail(error);
                        return;
                    }
                    // A null Task is reported through the continuation's onFailure rather than by
                    // failing continuationTask directly.
                    if (task == null) {
                        ((tasks.ContinuationListener) secondary).onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        // The success, failure and cancel callbacks from the returned task are all
                        // delivered on the main-thread executor.
                        MainThreadExecutor executor = tasks.TaskExecutors.MAIN_THREAD;
                        tasks.ContinuationListener continuation = (tasks.ContinuationListener) secondary;
                        // The continuation is registered through addOnSuccessListener, addOnFailureListener and a wrapping
                        // tasks.TaskListenerEntry before flushListenerQueue() is called.
                        task.addOnSuccessListener(executor, continuation);
                        task.addOnFailureListener(executor, continuation);
                        // Every returned Task must be a tasks.TaskResult; any other implementation throws
                        // ClassCastException here.
                        tasks.TaskResult taskImpl = (tasks.TaskResult) task;
                        tasks.TaskListenerEntry listener = new tasks.TaskListenerEntry(executor, (tasks.OnCanceledListener) continuation);
                        taskImpl.listenerQueue.add(listener);
                        taskImpl.flushListenerQueue();
                    }
                    return;
                }
            case 10:
                notifyComplete();
                return;
            case 11:
                notifyFailure();
                return;
            case 12:
                notifySuccess();
                return;
            case 13:
                {
                    tasks.TaskResult next;
                    tasks.TaskListenerEntry continuation;
                    Exception error;
                    // Catch order matters. A tasks.RuntimeExecutionException is unwrapped to its cause
                    // when that is an Exception, a CancellationException calls onCanceled() instead of
                    // failing, and any
                    // other Exception fails the continuation as it is.
                    try {
                        // For this kind, the entry's lock field holds the SuccessContinuation,
                        // which receives the source task's result.
                        next = ((tasks.SuccessContinuation) ((tasks.TaskListenerEntry) secondary).lock).then(((Task) primary).getResult());
                    } catch (tasks.RuntimeExecutionException wrapped) {
                        error = wrapped;
                        boolean hasExceptionCause = error.getCause() instanceof Exception;
                        continuation = (tasks.TaskListenerEntry) secondary;
                        // When the cause is not an Exception, the wrapper itself is passed to
                        // onFailure.
                        if (hasExceptionCause) {
                            error = (Exception) error.getCause();
                        }
                        continuation.onFailure(error);
                        return;
                    } catch (CancellationException e) {
                        ((tasks.TaskListenerEntry) secondary).onCanceled();
                        return;
                    } catch (Exception e) {
                        error = e;
                        continuation = (tasks.TaskListenerEntry) secondary;
                        continuation.onFailure(error);
                        return;
                    }
                    // A non-null returned task gets success, failure and cancel listeners on the
                    // main-thread executor, matching the wiring in kind 9.
                    if (next != null) {
                        MainThreadExecutor executor = tasks.TaskExecutors.MAIN_THREAD;
                        tasks.TaskListenerEntry successContinuation = (tasks.TaskListenerEntry) secondary;
                        next.addOnSuccessListener(executor, successContinuation);
                        next.addOnFailureListener(executor, successContinuation);
                        tasks.TaskListenerEntry listener = new tasks.TaskListenerEntry(executor, (tasks.OnCanceledListener) successContinuation);
                        next.listenerQueue.add(listener);
                        next.flushListenerQueue();
                        return;
                    }
                    // This is reached only when then() returned null, which is reported as a
                    // NullPointerException.
                    continuation = (tasks.TaskListenerEntry) secondary;
                    error = new NullPointerException("Continuation returned null");
                    continuation.onFailure(error);
                    return;
                }
            // The Callable runs on whatever thread runs this Runnable, and primary is completed
            // with its value or its failure.
            case 14:
                {
                    // Errors and other non-Exception Throwables are wrapped in RuntimeException,
                    // so fail always receives an Exception.
                    try {
                        ((tasks.TaskResult) primary).succeed(((Callable) secondary).call());
                    } catch (Exception e) {
                        ((tasks.TaskResult) primary).fail(e);
                    } catch (Throwable e) {
                        ((tasks.TaskResult) primary).fail(new RuntimeException(e));
                    }
                    return;
                }
            default:
                {
                    DiscussViewHolder holder = (DiscussViewHolder) primary;
                    View view;
                    // Show the expand view only when the text needs more than two lines.
                    if (holder.questionText.getLineCount() > 2) {
                        view = holder.readMoreText;
                    } else {
                        view = holder.readMoreText;
                        // visibility starts as VISIBLE and only this branch changes it. For
                        // example, a count of 3 shows readMoreText and a count of 2 hides it.
                        visibility = View.GONE;
                    }
                    view.setVisibility(visibility);
                    // getLineCount() above returns 0 while the TextView has no layout yet, which
                    // hides readMoreText. Clamping to two lines happens only after the count is
                    // read.
                    holder.questionText.setMaxLines(2);
                    return;
                }
        }
    }

    /**
     * Takes secondary, primary, kind in that order, which is the reverse of the other
     * constructor's outer arguments. Callers must match this order, since both objects are
     * untyped.
     */
    public DispatchRunnable(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }
}
