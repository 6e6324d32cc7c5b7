/*
 * Runs submitted tasks on a single named daemon thread. The constructor wires one QueueRunnable
 * into that thread as its body and into a single-core QueueExecutor as its thread factory, and it
 * routes the thread's uncaught failures to QueueExceptionHandler.
 */
package asyncqueue;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class AsyncQueue implements Executor {

  public final QueueHolder owner;

  public final Thread thread;

  public final QueueExecutor executor;

  public AsyncQueue(QueueHolder host) {
    owner = host;
    QueueRunnable queueRunnable = new QueueRunnable(this);
    thread = Executors.defaultThreadFactory().newThread(queueRunnable);
    thread.setName("FirestoreWorker");
    thread.setDaemon(true);
    thread.setUncaughtExceptionHandler(new QueueExceptionHandler(this));
    // The thread field is assigned first because QueueRunnable.newThread returns queue.thread when
    // the executor starts its worker.
    executor = new QueueExecutor(this, queueRunnable);
    executor.setKeepAliveTime(3, TimeUnit.SECONDS);
  }

  @Override
  public synchronized void execute(Runnable r) {
    // Synchronized, so concurrent callers hand tasks to the executor one at a time.
    executor.execute(r);
  }

}
