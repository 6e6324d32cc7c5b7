/*
 * Restores a deque of topic-operation strings from a single shared-preferences entry. The static
 * load builds a queue with a fixed key and a comma separator, then refills the deque from the
 * stored text while holding the deque's own lock.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Keeps track of topic operations stored in shared preferences. */
public final class TopicOperationQueue {
    public final SharedPreferences preferences;
    public final String storageKey;
    public final String itemSeparator;
    /**
     * Holds the restored items in stored order, oldest first; load synchronizes on this deque
     * while rebuilding it.
     */
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final Executor executor;

    public TopicOperationQueue(SharedPreferences prefs, Executor executor) {
        this.preferences = prefs;
        this.storageKey = "topic_operation_queue";
        this.itemSeparator = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue load(SharedPreferences preferences, Executor executor) {
        TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
        synchronized (queue.queue) {
            queue.queue.clear();
            String persisted = queue.preferences.getString(queue.storageKey, "");
            // Only a stored string that contains the separator is split, so a missing entry, an
            // empty one, or a single item with no comma leaves the deque empty.
            if (!TextUtils.isEmpty(persisted) && persisted.contains(queue.itemSeparator)) {
                // The limit of -1 keeps trailing empty pieces, so "a,,b," splits into a, empty, b,
                // empty; the loop below drops the empties and enqueues a then b.
                String[] items = persisted.split(queue.itemSeparator, -1);
                if (items.length == 0) {
                    Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String item : items) {
                    if (!TextUtils.isEmpty(item)) {
                        queue.queue.add(item);
                    }
                }
            }
        }
        return queue;
    }

}
