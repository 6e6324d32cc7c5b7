/*
 * Wraps a thread pool with no core threads and an Integer.MAX_VALUE maximum. The SynchronousQueue
 * stores no tasks, so each submission goes to an idle thread or to a new one, and idle threads end
 * after 60 seconds.
 */
package app.tasks;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threading.TaskBackend;

public final class TaskExecutor {
    public final ThreadPoolExecutor executor;

    public TaskExecutor(TaskBackend backend) {
        this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), backend);
    }
}
