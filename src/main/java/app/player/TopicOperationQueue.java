/*
 * Keeps one of three kinds of state, chosen by the constructor. load reads a separator-joined
 * string from SharedPreferences into an ArrayDeque, and peek and remove lock that deque; a
 * successful removal schedules a QueueTask on the executor unless the queue is paused. The
 * no-argument constructor supplies the media period tracking that AnalyticsCollector uses:
 * refreshHead copies the list head into separator, and resolveTimelineUpdate moves an entry onto a
 * new timeline. The three-argument constructor handles sign-in failure: onSignInFailed posts to
 * the ApiManager handler, and signInFailed disconnects and fails the matching connection.
 */
package app.player;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import ads.overlay.DispatchRunnable;

import api.ApiKey;
import api.ApiManager;
import api.ClientConnection;
import api.ConnectionCallback;
import api.QueueTask;

import checks.ThreadChecks;

import client.AccountClient;
import client.ApiClient;
import client.SignInListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import media.PeriodId;

import playback.MediaTimeline;
import playback.PeriodInfo;

import resolution.ConnectionResult;

// The fields hold different kinds of state depending on the constructor used:
// a persisted topic queue, media period tracking, or a sign-in callback.
public final class TopicOperationQueue implements ConnectionCallback, SignInListener
{
    public final Object preferences;
    public final Object key;
    public Object separator;
    public Object executor;
    public Object queue;
    public boolean paused;

    public TopicOperationQueue()
    {
        preferences = new ArrayList();
        key = new PeriodInfo();
        executor = MediaTimeline.EMPTY;
    }

    public TopicOperationQueue(SharedPreferences preferences, Executor executor)
    {
        queue = new ArrayDeque();
        paused = false;
        this.preferences = preferences;
        this.key = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    /**
     * Parsing happens only when the stored string contains the separator, so a single item saved
     * without a comma gives an empty deque. With "a,b," the split with limit -1 yields "a", "b"
     * and "", and the empty piece is skipped, leaving [a, b].
     */
    public static TopicOperationQueue load(SharedPreferences preferences, Executor executor)
    {
        TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
        // The deque is locked while it is cleared and filled, the same lock that peek and remove
        // take.
        synchronized (queue.queue)
        {
            ((ArrayDeque) queue.queue).clear();
            String queueString =
                    ((SharedPreferences) queue.preferences).getString((String)queue.key, "");

            if (!TextUtils.isEmpty(queueString) && queueString.contains((String)queue.separator))
            {
                String[] queueElements = queueString.split((String)queue.separator, -1);

                if (queueElements.length == 0)
                {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }

                for (String element : queueElements)
                {
                    if (!TextUtils.isEmpty(element))
                    {
                        ((ArrayDeque) queue.queue).add(element);
                    }
                }
            }
        }
        return queue;
    }

    public final String peek()
    {
        synchronized (queue)
        {
            return (String)((ArrayDeque) queue).peek();
        }
    }

    public final boolean remove(String stringToRemove)
    {
        synchronized (queue)
        {
            boolean removed = ((ArrayDeque) queue).remove(stringToRemove);

            // A task is scheduled only when something was actually removed and the queue is not
            // paused. The deque lock is still held while the task is handed to the executor.
            if (removed && !paused)
            {
                ((Executor)executor)
                        .execute(new QueueTask(this, 7));
            }

            return removed;
        }
    }

    /**
     * With an empty list, separator keeps whatever it held before, which may be null.
     */
    public final void refreshHead()
    {
        if (!((ArrayList)preferences).isEmpty())
        {
            separator =
                    ((ArrayList)preferences)
                            .get(0);
        }
    }

    /**
     * Reads the entry's period uid from the stored timeline in executor, then finds that uid's
     * index in the new timeline. The window index is taken from the new timeline, and the period
     * id is copied with the new index. For example, a period at index 3 whose uid sits at index 1
     * of the new timeline, in window 0, becomes WindowMediaId(0, id with index 1). An empty
     * timeline on either side, or a uid that is not found (-1), returns the entry unchanged.
     */
    public final WindowMediaId resolveTimelineUpdate(WindowMediaId current, MediaTimeline timeline)
    {
        if (!timeline.isEmpty() && !((MediaTimeline) executor).isEmpty())
        {
            int periodIndex =
                    timeline.getIndexOfPeriod(((MediaTimeline) executor)
                            .getPeriod(current.mediaPeriodId.periodIndex, (PeriodInfo)key, true).uid);

            if (periodIndex == -1)
            {
                return current;
            }
            else
            {
                int newWindowIndex = timeline.getPeriod(periodIndex, (PeriodInfo)key, false).windowIndex;
                PeriodId newMediaPeriodId = current.mediaPeriodId.withPeriodIndex(periodIndex);
                return new WindowMediaId(newWindowIndex, newMediaPeriodId);
            }
        } else
        {
            return current;
        }
    }

    /**
     * For sign-in callbacks: executor holds the ApiManager, preferences holds the AccountClient
     * and key holds the ApiKey that selects the connection.
     */
    public TopicOperationQueue(ApiManager token, AccountClient preferences, ApiKey key)
    {
        executor = token;
        separator = null;
        queue = null;
        paused = false;
        this.preferences = preferences;
        this.key = key;
    }

    public final void signInFailed(ConnectionResult result)
    {
        // A key with no registered connection makes this method do nothing.
        ClientConnection connection = (ClientConnection)((ApiManager)executor).connections.get((ApiKey)key);

        if (connection != null)
        {
            ThreadChecks.assertHandlerThread(connection.manager.handler);
            ApiClient client = connection.client;
            String clientName = client.getClass().getName();
            String resultString = String.valueOf(result);
            // The extra capacity of 25 covers the fixed text: the 19 characters of "onSignInFailed
            // for " and the 6 of " with ".
            client.disconnect((new StringBuilder(clientName.length() + 25 + resultString.length()))
                    .append("onSignInFailed for ").append(clientName)
                    .append(" with ").append(resultString).toString());
            // The client is disconnected first, and only then is the connection failed with the
            // same result.
            connection.fail(result, null);
        }
    }

    /**
     * Does no work on the calling thread; it posts a DispatchRunnable carrying this object and the
     * result to the ApiManager's handler.
     */
    @Override
    public final void onSignInFailed(ConnectionResult result)
    {
        ((ApiManager)executor).handler
                .post(new DispatchRunnable(this, result, 5));
    }
}
