package asyncqueue;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class QueueExecutor extends ScheduledThreadPoolExecutor {

  public final AsyncQueue queue;

  public QueueExecutor(AsyncQueue queue, QueueRunnable threadFactory) {
    super(1, threadFactory);
    this.queue = queue;
  }

  @Override
  public void afterExecute(Runnable r, Throwable t) {
    super.afterExecute(r, t);

    // If an explicit throwable was not provided, see if the runnable that
    // finished is a Future that is done. If it is, we should be able to get
    // the exception that caused it to complete abnormally.
    if (t == null && r instanceof Future) {
      // Tasks given to this executor run wrapped in a future that keeps their exception, so t
      // stays null and the cause can only be read through get().
      Future<?> future = (Future<?>) r;
      try {
        if (future.isDone()) {
          future.get();
        }
      } catch (CancellationException ce) {
        // ignore
      } catch (ExecutionException ee) {
        t = ee.getCause();
      } catch (InterruptedException ie) {
        // ignore/reset
        Thread.currentThread().interrupt();
      }
    }
    if (t != null) {
      // Any task failure stops the whole queue, and tasks still waiting are dropped.
      queue.owner.queue.executor.shutdownNow();
      new Handler(Looper.getMainLooper()).post(new androidx.activity.d_2(t, 17));
    }
  }
}
