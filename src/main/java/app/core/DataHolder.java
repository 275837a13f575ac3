/*
 * Holds a numeric kind plus two untyped slots, primary and secondary, and serves many unrelated
 * roles depending on which constructor built it. Each constructor sets kind and fills the slots
 * with the objects its role needs. Each role's methods cast those slots back to the expected
 * types. The roles include subtitle cue lookup over a timestamp array, a memory cache that reports
 * hits, misses and puts, closed-caption track setup, quiz-result parsing that launches a result
 * screen, event-store and preference database access, disk-cache file collection, operation state
 * publishing, an availability cache, and Reed-Solomon check-word encoding with a growing generator
 * cache. Calling a method on an instance built for another role fails with a ClassCastException or
 * NullPointerException.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.fragment.app.MessageHelper;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.ErrorReporter;
import com.dorvano.omdigitalstudy.activity.QuizResultActivity;

import app.course.ui.QuizPaidAdapter;


import availability.AvailabilityChecker;
import playservices.PlayServicesAvailability;

import bounds.Endpoint;

import checks.Assertions;

import client.ApiClient;

import db.Database;
import db.InsertionAdapter;
import db.SqlQuery;

import dbutil.QueryUtil;

import app.di.AppComponents;

import diskcache.CacheEntry;
import diskcache.DiskStorage;
import diskcache.FileInfo;

import extractor.ExtractorOutput;
import extractor.TrackSink;

import filetree.FileVisitor;

import future.SettableFuture;

import handlers.MessageHandler;

import holder.BinderParcel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import listener.Listener;

import login.LoginRequest;
import login.WebLoginHandler;

import media.Format;

import mediautil.ArrayUtil;

import memcache.CacheTracker;
import memcache.MemoryCache;

import model.Question;
import app.model.QuizItem;

import operation.FailureState;
import operation.Operation;
import operation.SuccessState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import output.TrackOutput;

import ads.overlay.DispatchRunnable;

import reedsolomon.GenericGF;
import reedsolomon.GenericGFPoly;

import refs.ValueReference;

import cachekey.CacheKey;

import app.data.ResponseCallback;

import state.State;

import store.EventStore;
import store.StoreFunction;

import subtitle.Cue;
import subtitle.Subtitle;

import tasks.FetchTask;

import trackid.TrackIdGenerator;

import transport.TransportContext;

import ads.core.AdUtils;

import webdialog.OnCompleteListener;

public final class DataHolder implements
        Operation,
        FileVisitor,
        MemoryCache,
        OnCompleteListener,
        Listener,
        StoreFunction,
        Subtitle,
        ErrorReporter,
        MessageHandler,
        ResponseCallback {

    // Selects which of the merged behaviours this instance serves.
    public int kind;

    /**
     * The slot types depend on the constructor used. Methods cast them without checking kind, so
     * primary and secondary must hold exactly what the matching constructor stored.
     */
    public Object primary, secondary;


    // --- typed constructors ---

    public DataHolder(WorkDatabase db) {
        this.kind = 0;
        this.primary = db;
        // The database goes in primary, where saveEntity and getLongValue use it as a Database for
        // transactions and queries. The adapter in secondary is what saveEntity inserts through.
        this.secondary = new InsertAdapter(this, db, 1);
    }

    public DataHolder(TextView textView) {
        this.kind = 1;
        // getClass() throws NullPointerException on a null view now, instead of at some later use.
        textView.getClass();
        this.primary = textView;
    }

    public DataHolder(int kind) {
        this.kind = kind;
        // Kind 13 gets only a map in secondary. Kinds 12 and 25 leave both slots null, and every
        // other kind becomes an operation tracker.
        if (kind == 13) {
            this.secondary = new HashMap();
        } else if (kind != 12 && kind != 25) {
            this.primary = new MutableLiveData();
            this.secondary = new SettableFuture();
            // This call must come after both slots are assigned, because dispatchEvent casts them;
            // a new operation therefore shows IN_PROGRESS in its live data from the start.
            dispatchEvent(Operation.IN_PROGRESS);
        }
    }

    public DataHolder(int startColor, int endColor) {
        this.kind = 2;
        int[] intColors = new int[]{startColor, endColor};
        // With two colours the stops sit at the ends: the first colour at 0.0, the second at 1.0.
        float[] floatPositions = new float[]{0.0F, 1.0F};
        this.primary = intColors;
        this.secondary = floatPositions;
    }

    public DataHolder(int startColor, int centerColor, int endColor) {
        this.kind = 2;
        int[] intColors = new int[]{startColor, centerColor, endColor};
        // The middle colour is pinned halfway, at 0.5.
        float[] floatPositions = new float[]{0.0F, 0.5F, 1.0F};
        this.primary = intColors;
        this.secondary = floatPositions;
    }

    /**
     * colors and positions are parallel: positions needs at least colors.size() entries, of types
     * Integer and Float. A null entry throws on unboxing.
     */
    public DataHolder(ArrayList colors, ArrayList positions) {
        this.kind = 2;
        // The loop count comes from colors alone, so any entries in positions past that count are
        // ignored.
        int count = colors.size();
        int[] intValues = new int[count];
        float[] floatValues = new float[count];
        for (int i = 0; i < count; i++) {
            intValues[i] = (Integer) colors.get(i);
            floatValues[i] = (Float) positions.get(i);
        }
        this.primary = intValues;
        this.secondary = floatValues;
    }

    /**
     * This constructor puts its first argument in primary. The one below puts its first argument
     * in secondary, so swapping the two silently swaps the slots.
     */
    public DataHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public DataHolder(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * primary starts null so getCacheDir can resolve it lazily.
     */
    public DataHolder(Context context) {
        this.kind = 5;
        this.secondary = context;
        this.primary = null;
    }

    public DataHolder(String tag, int ignored) {
        this.kind = 22;
        // The limit is inclusive: a 23-character tag is stored in primary, while a 24-character
        // one throws.
        if (tag.length() <= 23) {
            this.primary = tag;
            this.secondary = null;
            return;
        }
        throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
    }

    public DataHolder(DiskStorage storage) {
        this.kind = 6;
        this.secondary = storage;
        // The list in primary starts empty and is filled by addCacheEntry; the storage in
        // secondary is used to classify each visited file.
        this.primary = new ArrayList();
    }

    public DataHolder(com.facebook.ValueSource tokenSource) {
        this.kind = 9;
        // The count-one latch goes in secondary and primary stays null. The fetch task receives
        // this holder and is handed to the SDK executor, so the constructor returns without
        // waiting for it.
        this.secondary = new CountDownLatch(1);
        com.facebook.FacebookSdk.getExecutor().execute(new FutureTask(new FetchTask(this, tokenSource)));
    }

    public DataHolder(List list) {
        this.kind = 15;
        this.primary = list;
        // The output array has one empty slot per caption format in the list; setCaptions fills
        // the slots in list order.
        this.secondary = new TrackOutput[list.size()];
    }

    public DataHolder(Endpoint start, Endpoint end) {
        this.kind = 24;
        // Both endpoints are null-checked through getClass() before being stored.
        start.getClass();
        end.getClass();
        this.primary = start;
        this.secondary = end;
    }

    public DataHolder(AvailabilityConfig config) {
        this.kind = 23;
        this.primary = new SparseIntArray();
        // primary caches an availability result per minimum version; secondary is the checker
        // consulted on a cache miss.
        this.secondary = PlayServicesAvailability.INSTANCE;
    }

    public DataHolder(DiskStorage storage, int threshold) {
        this(storage);
    }

    public DataHolder(Context context, String str) {
        this.kind = 18;
        this.primary = context;
        this.secondary = str;
    }

    public DataHolder(GenericGF field) {
        this.kind = 26;
        this.primary = field;
        ArrayList arr = new ArrayList();
        this.secondary = arr;
        // The generator cache starts with the degree-0 polynomial 1, so the list index of each
        // cached generator equals its degree; encode relies on this.
        arr.add(new GenericGFPoly(field, new int[]{1}));
    }

    public DataHolder(IBinder iBinder) throws RemoteException {
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        // Only two descriptors are accepted. The platform messenger interface is wrapped in a
        // Messenger in primary, and the compat interface is wrapped in a BinderParcel in
        // secondary; anything else is logged and rejected with RemoteException.
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.kind = 20;
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else {
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                StringBuilder message = new StringBuilder(String.valueOf(interfaceDescriptor).length() + 33);
                message.append("Invalid interface descriptor: ");
                message.append(interfaceDescriptor);
                Log.w("MessengerIpcClient", message.toString());
                throw new RemoteException();
            }
            this.kind = 20;
            this.secondary = new BinderParcel(iBinder);
            this.primary = null;
        }
    }

    public DataHolder(String tag) {
        // Delegates to the two-argument constructor so the 23-character tag check still applies.
        this(tag, 0);
    }

    public DataHolder(DispatchRunnable dispatchRunnable, AlertDialog dialog) {
        // clearState case 21 later uses both slots: the dialog in primary and the runnable in
        // secondary.
        this.kind = 21;
        this.secondary = dispatchRunnable;
        this.primary = dialog;
    }

    // --- Subtitle ---

    @Override
    public final int findIndex(long timeUs) {
        // A search result at or past the end of the timestamp array means no event index applies,
        // and it is reported as -1.
        int index = ArrayUtil.binarySearchCeil((long[]) secondary, timeUs, false, false);
        return index >= ((long[]) secondary).length ? -1 : index;
    }

    @Override
    public final long getTimestamp(int index) {
        // Valid indexes run from 0 to length minus 1; anything outside fails the argument check.
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < ((long[]) secondary).length);
        return ((long[]) secondary)[index];
    }

    @Override
    public final int getEventTimeCount() {
        return ((long[]) secondary).length;
    }

    @Override
    public final List getItemsAt(long timeUs) {
        // The floor search returns -1 when timeUs lies before the first timestamp, which yields an
        // empty list.
        int index = ArrayUtil.binarySearchFloor((long[]) secondary, timeUs, false);
        if (index == -1) {
            return Collections.EMPTY_LIST;
        }
        // The cues in primary are parallel to the timestamps in secondary. A null cue at the found
        // index means nothing is shown, so the result is also empty.
        Cue cue = ((Cue[]) primary)[index];
        if (cue != null) {
            return Collections.singletonList(cue);
        }
        return Collections.EMPTY_LIST;
    }

    // --- MemoryCache ---

    @Override
    public final ValueReference fetch(CacheKey key) {
        // The lookup is delegated to the wrapped cache in primary; secondary only observes the
        // outcome.
        ValueReference result = ((MemoryCache) primary).fetch(key);
        CacheTracker tracker = (CacheTracker) secondary;
        // A null result counts as a miss, and anything else counts as a hit.
        if (result == null) {
            tracker.onCacheMiss(key);
        } else {
            tracker.onCacheHit(key);
        }
        return result;
    }

    @Override
    public final ValueReference cache(CacheKey key, ValueReference bytes) {
        // The put is counted before delegating, so it is recorded even if cache throws.
        CacheTracker tracker = (CacheTracker) secondary;
        tracker.onCachePut(key);
        return ((MemoryCache) primary).cache(key, bytes);
    }

    public final void setCaptions(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((TrackOutput[]) secondary).length; i++) {
            idGenerator.generateNewId();
            idGenerator.assertInitialized();
            // Each caption format gets its own track, opened under a freshly generated track id.
            TrackSink track = extractorOutput.track(idGenerator.trackId);
            Format format = (Format) ((List) primary).get(i);
            String mimeType = format.sampleMimeType;
            // Only CEA-608 and CEA-708 mime types pass; any other type fails the condition check
            // with the message built on the next line.
            boolean validMime = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            String message = "Invalid closed caption mime type provided: " + mimeType;
            Assertions.checkCondition(message, validMime);
            String formatId = format.id;
            // A format without its own id takes the generator's format id instead.
            if (formatId == null) {
                formatId = idGenerator.getFormatId();
            }
            // The text format copies the source's mime type, selection flags, language and
            // accessibility channel.
            track.format(Format.createTextSampleFormat(formatId, mimeType, format.selectionFlags, format.language, format.accessibilityChannel, null, Long.MAX_VALUE, Collections.EMPTY_LIST));
            ((TrackOutput[]) secondary)[i] = track;
        }
    }

    // --- OnCompleteListener (facebook callback) ---

    @Override
    public final void handleLoginResult(Bundle result, com.facebook.FacebookException error) {
        // Forwards the dialog outcome, together with the login request kept in primary, to the
        // handler in secondary.
        WebLoginHandler loginManager = (WebLoginHandler) secondary;
        LoginRequest request = (LoginRequest) primary;
        loginManager.onWebDialogComplete(request, result, error);
    }

    @Override
    public final void onError(String error) {
        ((QuizPaidAdapter) secondary).progressDialog.dismiss();
        MessageHelper helper = ((QuizPaidAdapter) secondary).messageHelper;
        // The helper is null-checked through getClass() even though showToast is invoked
        // statically.
        helper.getClass();
        MessageHelper.showToast(((QuizPaidAdapter) secondary).context, error);
    }

    // --- StoreFunction ---

    @Override
    public final Object hasEventForContext(Object database) {
        EventStore store = (EventStore) primary;
        TransportContext transportContext = (TransportContext) secondary;
        SQLiteDatabase db = (SQLiteDatabase) database;
        store.getClass();
        // Without a row id for the transport context, no event can reference it, so the answer is
        // FALSE without querying events.
        Long contextId = EventStore.getContextId(db, transportContext);
        if (contextId != null) {
            // LIMIT 1 stops at the first matching event, so moveToNext is true exactly when at
            // least one event exists for the context.
            Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                return Boolean.valueOf(cursor.moveToNext());
            } finally {
                cursor.close();
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public final void onSuccess(String response) {
        // A missing key aborts the whole parse; no activity starts, and the error is shown.
        try {
            ArrayList questionList = new ArrayList();
            JSONObject root = new JSONObject(response);
            JSONObject detail = root.getJSONObject("detail");
            JSONArray questions = root.getJSONArray("questions");
            for (int i = 0; i < questions.length(); i++) {
                // Each question object must carry all twelve keys. Values are read as strings, and
                // answer_status and user_answer are then parsed to int.
                JSONObject questionJson = questions.getJSONObject(i);
                String id = questionJson.getString("id");
                String question = questionJson.getString("question");
                String image = questionJson.getString("image");
                String option1 = questionJson.getString("option1");
                String option2 = questionJson.getString("option2");
                String option3 = questionJson.getString("option3");
                String option4 = questionJson.getString("option4");
                String answer = questionJson.getString("answer");
                String instruction = questionJson.getString("instruction");
                String explanation = questionJson.getString("explanation");
                int answerStatus = Integer.parseInt(questionJson.getString("answer_status"));
                int userAnswer = Integer.parseInt(questionJson.getString("user_answer"));
                Question questionItem = new Question(id, question, image, option1, option2, option3, option4, answer, instruction, explanation, answerStatus, userAnswer);
                questionList.add(questionItem);
            }
            // The intent combines three sources: fields of the quiz item in primary, fields of the
            // adapter in secondary, and the summary counts from detail.
            Intent intent = new Intent(((QuizPaidAdapter) secondary).context, QuizResultActivity.class);
            intent.putExtra("is_result", ((QuizItem) primary).status);
            intent.putExtra("result_date", ((QuizItem) primary).resultDate);
            intent.putExtra("total_user", detail.getString("total_user"));
            intent.putExtra("rank", detail.getString("rank"));
            intent.putExtra("type", ((QuizPaidAdapter) secondary).quizListType);
            intent.putExtra("quiz_id", ((QuizItem) primary).id);
            intent.putExtra("quiz_name", ((QuizItem) primary).name);
            intent.putExtra("questionList", questionList);
            intent.putExtra("total", detail.getString("total_ques"));
            intent.putExtra("correct", detail.getString("correct_ques"));
            intent.putExtra("wrong", detail.getString("wrong_ques"));
            intent.putExtra("skipped", detail.getString("skip_ques"));
            intent.putExtra("unseen", detail.getString("unseen_ques"));
            intent.putExtra("total_time", detail.getString("total_time"));
            intent.putExtra("remain_time", detail.getString("remain_time"));
            intent.putExtra("total_marks", detail.getString("total_marks"));
            intent.putExtra("gain_marks", detail.getString("gain_marks"));
            intent.putExtra("negative_mark", ((QuizItem) primary).negativeMark);
            intent.putExtra("positive_mark", ((QuizItem) primary).positiveMark);
            // The quiz time is stored as a string on the item and is passed on as an int.
            intent.putExtra("quiz_time", Integer.parseInt(((QuizItem) primary).time));
            ((QuizPaidAdapter) secondary).context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure, onError dismisses the dialog and shows the message. The dismiss
            // after the try then runs on both the success and the failure path.
            onError("Something went wrong.");
        }
        ((QuizPaidAdapter) secondary).progressDialog.dismiss();
    }

    /**
     * File creation is ignored; only addCacheEntry collects files.
     */
    @Override
    public final void onFileCreated(File file) {
    }

    /**
     * File deletion is likewise ignored.
     */
    @Override
    public final void onFileDeleted(File file) {
    }

    @Override
    public final void addCacheEntry(File file) {
        // Files the storage cannot describe come back as null and are skipped.
        FileInfo fileInfo = DiskStorage.getFileInfo((DiskStorage) secondary, file);
        if (fileInfo == null) {
            return;
        }
        // Only files whose info type is the .cnt constant are collected, each paired with its
        // resource id.
        if (fileInfo.type == ".cnt") {
            ((List) primary).add(new CacheEntry(fileInfo.resourceId, file));
        }
    }

    public final File getCacheDir() {
        if (primary == null) {
            // On the first call the directory is the volley subfolder of the context's cache dir;
            // later calls return the same File object.
            primary = new File(((Context) secondary).getCacheDir(), "volley");
        }
        return (File) primary;
    }

    public final Long getLongValue(String key) {
        Long value = null;
        // The statement is acquired with room for the one key argument, which is bound at position
        // 1.
        SqlQuery sql = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        sql.bindString(1, key);
        ((Database) primary).assertNotMainThread();
        Cursor queryResult = QueryUtil.query((Database) primary, sql);
        try {
            // A missing row and a SQL NULL both leave value null; otherwise the first column is
            // returned boxed.
            if (queryResult.moveToFirst() && (!queryResult.isNull(0))) {
                value = Long.valueOf(queryResult.getLong(0));
            }
            return value;
        } finally {
            // The cursor and the pooled statement are both released whether or not reading
            // succeeds.
            queryResult.close();
            sql.release();
        }
    }

    public final void saveEntity(Preference preference) {
        ((Database) primary).assertNotMainThread();
        ((Database) primary).beginTransaction();
        // setTransactionSuccessful is reached only if insert returns normally; endTransaction
        // always runs in the finally block.
        try {
            ((InsertionAdapter) secondary).insert(preference);
            ((Database) primary).setTransactionSuccessful();
        } finally {
            ((Database) primary).endTransaction();
        }
    }

    /**
     * The state always reaches the live data first. The future completes only on success or
     * failure; any other state leaves it pending.
     */
    public final void dispatchEvent(State event) {
        MutableLiveData liveState = (MutableLiveData) primary;
        liveState.setValue(event);
        SettableFuture future = (SettableFuture) secondary;
        if (event instanceof SuccessState) {
            future.set(event);
            return;
        }
        if (event instanceof FailureState) {
            // A failure's throwable becomes the future's exception, so waiters see the cause
            // rather than a state object.
            future.setException(((FailureState) event).throwable);
        }
    }

    // Returns the cached availability for the client's minimum version, checking it once if unknown.
    public final int getAvailability(Context context, ApiClient apiClient) {
        Assertions.checkNotNull(context);
        Assertions.checkNotNull(apiClient);
        int minVersion = apiClient.getMinVersion();
        // The value -1 means no result has been cached for this exact version.
        int availability = ((SparseIntArray) primary).get(minVersion, -1);
        if (availability != -1) {
            return availability;
        }
        // A cached 0 for any higher minimum version is reused as the answer, without calling the
        // checker. For example, with cache {20: 0} and minVersion 18, the result is 0, which is
        // then also stored under 18.
        for (int i = 0; i < ((SparseIntArray) primary).size(); i++) {
            int key = ((SparseIntArray) primary).keyAt(i);
            if (key > minVersion && ((SparseIntArray) primary).get(key) == 0) {
                availability = 0;
                break;
            }
        }
        if (availability == -1) {
            // Only when no cached result applies is the checker in secondary consulted; the result
            // is stored under minVersion for later calls.
            availability = ((AvailabilityChecker) secondary).checkAvailability(context, minVersion);
        }
        ((SparseIntArray) primary).put(minVersion, availability);
        return availability;
    }

    @Override
    public final void report(String errorMessage) {
        AdUtils appState = AppComponents.INSTANCE.sessionManager;
        Context context = (Context) primary;
        // Uses the context in primary and the string in secondary, as set by the Context and
        // String constructor.
        AdUtils.dispatch(context, (String) secondary, errorMessage);
    }

    public final void clearState() {
        Dialog dialog;
        switch (kind) {
            case 21:
                DispatchRunnable eventDispatcher = (DispatchRunnable) secondary;
                api.ConnectionErrorHelper state = (api.ConnectionErrorHelper) eventDispatcher.secondary;
                // Clears the stored failure, then posts a message with what 3 to the manager's
                // handler.
                state.failureRef.set(null);
                Handler eventHandler = state.apiManager.handler;
                Message message = eventHandler.obtainMessage(3);
                eventHandler.sendMessage(message);
                dialog = (Dialog) primary;
                // The dialog is dismissed only if it is currently showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                ((SparseIntArray) primary).clear();
                break;
        }
    }

    // Writes the Reed-Solomon check words for the leading data words into the last ecBytes entries
    // of toEncode.
    public final void encode(int[] toEncode, int ecBytes) {
        // Both parts must be non-empty. For example, a 10-word array with ecBytes 4 leaves 6 data
        // words, while ecBytes 10 leaves none and throws.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // The generator for degree ecBytes lives at that list index, so the cache is extended only
        // when its size is not greater than ecBytes.
        if (ecBytes >= ((List) secondary).size()) {
            GenericGFPoly lastGenerator = (GenericGFPoly) ((List) secondary).get(((List) secondary).size() - 1);
            // Extends the generator cache one degree at a time. Degree d is the degree d-1
            // generator times (x + expTable[d-1+generatorBase]). Example: with only degree 0
            // cached and ecBytes 2, degrees 1 and 2 are both built and appended.
            for (int degree = ((List) secondary).size(); degree <= ecBytes; degree++) {
                int[] factorCoefficients = new int[2];
                GenericGF field = (GenericGF) primary;
                factorCoefficients[0] = 1;
                // The new factor is the monic linear term x + expTable[degree - 1 +
                // generatorBase].
                factorCoefficients[1] = field.expTable[(degree - 1) + field.generatorBase];
                int[] trimmedFactor = factorCoefficients;
                if (trimmedFactor[0] == 0) {
                    int firstNonZero = 1;
                    while (firstNonZero < 2 && trimmedFactor[firstNonZero] == 0) {
                        firstNonZero++;
                    }
                    if (firstNonZero == 2) {
                        trimmedFactor = new int[]{0};
                    } else {
                        int trimmedLength = 2 - firstNonZero;
                        int[] trimmedCoefficients = new int[trimmedLength];
                        System.arraycopy(trimmedFactor, firstNonZero, trimmedCoefficients, 0, trimmedLength);
                        trimmedFactor = trimmedCoefficients;
                    }
                }
                lastGenerator.getClass();
                GenericGF gField = lastGenerator.field;
                // Polynomials from different fields cannot be multiplied, so a mismatch throws.
                if (gField.equals(primary)) {
                    int[] generatorCoefficients = lastGenerator.coefficients;
                    // A zero leading coefficient in either operand makes the product the field's
                    // zero polynomial.
                    if ((generatorCoefficients[0] == 0) || (trimmedFactor[0] == 0)) {
                        lastGenerator = gField.zero;
                    } else {
                        // The product has lengthA + lengthB - 1 coefficients. The cross terms are
                        // summed with XOR, which is how this field adds.
                        int[] product = new int[(generatorCoefficients.length + trimmedFactor.length) - 1];
                        for (int ai = 0; ai < generatorCoefficients.length; ai++) {
                            int aCoeff = generatorCoefficients[ai];
                            for (int bi = 0; bi < trimmedFactor.length; bi++) {
                                product[ai + bi] = product[ai + bi] ^ gField.multiply(aCoeff, trimmedFactor[bi]);
                            }
                        }
                        lastGenerator = new GenericGFPoly(gField, product);
                    }
                } else {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                ((List) secondary).add(lastGenerator);
            }
        }
        GenericGFPoly generator = (GenericGFPoly) ((List) secondary).get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GenericGF aField = (GenericGF) primary;
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zero data words are stripped so the dividend starts with a nonzero coefficient;
        // for example {0, 0, 5, 7} becomes {5, 7}, and an all-zero input collapses to {0}.
        int firstNonZero = 0;
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = new int[]{0};
            } else {
                int trimmedLength = dataBytes - firstNonZero;
                int[] trimmedCoefficients = new int[trimmedLength];
                System.arraycopy(infoCoefficients, firstNonZero, trimmedCoefficients, 0, trimmedLength);
                infoCoefficients = trimmedCoefficients;
            }
        }
        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        int infoLength = infoCoefficients.length;
        // Appending ecBytes zero coefficients multiplies the data polynomial by x^ecBytes.
        // Multiplying by 1 only copies each word.
        int[] shiftedCoefficients = new int[ecBytes + infoLength];
        for (int si = 0; si < infoLength; si++) {
            shiftedCoefficients[si] = aField.multiply(infoCoefficients[si], 1);
        }
        GenericGFPoly info = new GenericGFPoly(aField, shiftedCoefficients);

        if (!aField.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        GenericGFPoly divisor = generator;
        // A divisor whose leading coefficient is zero cannot be divided by, so it is rejected.
        if (divisor.coefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int lastDivCoeffIndex = divisor.coefficients.length - 1;
        // The index works out to length - 1 - (length - 1) = 0, so divCoeff is the divisor's
        // leading coefficient.
        int divCoeff = divisor.coefficients[divisor.coefficients.length - 1 - lastDivCoeffIndex];
        if (divCoeff != 0) {
            int logOfDivisor = aField.logTable[divCoeff];
            // The field's exp and log tables give the multiplicative inverse of the leading
            // coefficient: exp of size - 1 - log.
            int inverse = aField.expTable[(aField.size - logOfDivisor) - 1];
            GenericGFPoly quotient = aField.zero;
            GenericGFPoly remainder = info;
            // Long division continues while the remainder's degree is at least the divisor's
            // degree and its leading coefficient is nonzero.
            while ((remainder.coefficients.length - 1) >= (divisor.coefficients.length - 1) && remainder.coefficients[0] != 0) {
                int lastRemCoeffIndex = remainder.coefficients.length - 1;
                int lastDivIndex = divisor.coefficients.length - 1;
                int degreeDiff = lastRemCoeffIndex - lastDivIndex;
                int lastRemCoeff = remainder.coefficients[remainder.coefficients.length - 1 - lastRemCoeffIndex];
                // scale is the remainder's leading coefficient divided by the divisor's, so
                // subtracting the scaled divisor cancels that term.
                int scale = aField.multiply(lastRemCoeff, inverse);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GenericGFPoly scaledDivisor;
                if (scale == 0) {
                    scaledDivisor = divisor.field.zero;
                } else {
                    GenericGF termField = divisor.field;
                    int[] termCoeffs = divisor.coefficients;
                    int termLen = termCoeffs.length;
                    // The trailing zeros multiply the scaled divisor by x to the power degreeDiff,
                    // aligning it with the remainder's leading term.
                    int[] productCoefficients = new int[degreeDiff + termLen];
                    for (int ti = 0; ti < termLen; ti++) {
                        productCoefficients[ti] = termField.multiply(termCoeffs[ti], scale);
                    }
                    scaledDivisor = new GenericGFPoly(termField, productCoefficients);
                }
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GenericGFPoly quotientTerm;
                if (scale == 0) {
                    quotientTerm = aField.zero;
                } else {
                    // This builds the monomial scale times x to the power degreeDiff, which is
                    // accumulated into the quotient.
                    int[] quotientTermCoefficients = new int[degreeDiff + 1];
                    quotientTermCoefficients[0] = scale;
                    quotientTerm = new GenericGFPoly(aField, quotientTermCoefficients);
                }
                quotient = quotient.addOrSubtract(quotientTerm);
                // Each pass cancels the remainder's leading term; the final remainder's
                // coefficients are the check words.
                remainder = remainder.addOrSubtract(scaledDivisor);
            }
            // The remainder can be shorter than ecBytes. The missing words are zeros, so the check
            // words stay right-aligned. Example: ecBytes 4 with a 3-coefficient remainder sets
            // toEncode[dataBytes] to 0 and copies into the next three.
            int numZeroCoefficients = ecBytes - remainder.coefficients.length;
            for (int di = 0; di < numZeroCoefficients; di++) {
                toEncode[dataBytes + di] = 0;
            }
            System.arraycopy(remainder.coefficients, 0, toEncode, dataBytes + numZeroCoefficients, remainder.coefficients.length);
            return;
        }
        throw new ArithmeticException();
    }
}
