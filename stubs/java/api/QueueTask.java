// Stand-in for the messaging library's queue task; kind 7 writes a topic operation queue back to its
// preferences, each entry followed by the separator.
package api;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

import app.player.TopicOperationQueue;

public final class QueueTask implements Runnable {
    private final TopicOperationQueue queue;
    private final int kind;

    public QueueTask(TopicOperationQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            StringBuilder saved = new StringBuilder();
            synchronized (queue.queue) {
                for (Object entry : (ArrayDeque) queue.queue) {
                    saved.append(entry).append(queue.separator);
                }
            }
            ((SharedPreferences) queue.preferences).edit().putString((String) queue.key, saved.toString()).commit();
        }
    }
}
