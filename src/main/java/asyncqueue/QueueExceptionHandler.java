package asyncqueue;

import android.os.Handler;
import android.os.Looper;

/**
 * Handles uncaught exceptions on the worker thread: shuts down the queue's executor and hands the
 * exception over to the main thread.
 */
public final class QueueExceptionHandler implements Thread.UncaughtExceptionHandler {

  public final AsyncQueue queue;

  public QueueExceptionHandler(AsyncQueue queue) {
    this.queue = queue;
  }

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    // Stops the executor first, so no further queued task is handed to a worker whose thread has
    // died.
    queue.owner.queue.executor.shutdownNow();

    // Pass the exception on to the main thread.
    new Handler(Looper.getMainLooper()).post(new androidx.activity.d_2(e, 17));
  }
}
