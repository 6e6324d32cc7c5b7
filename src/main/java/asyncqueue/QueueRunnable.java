/*
 * Serves as both the worker thread's body and the executor's thread factory. newThread stores the
 * executor's worker and releases the latch, and run waits on that latch before running the stored
 * worker.
 */
package asyncqueue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;

public final class QueueRunnable implements Runnable, ThreadFactory {

  public final AsyncQueue queue;

  public Runnable task;

  public final CountDownLatch started = new CountDownLatch(1);

  public QueueRunnable(AsyncQueue queue) {
    this.queue = queue;
  }

  @Override
  public Thread newThread(Runnable r) {
    // A second call throws, so the executor can only receive the one thread that AsyncQueue built.
    if (task != null) {
      throw new AssertionError(
          "INTERNAL ASSERTION FAILED: "
              + String.format("Only one thread may be created in an AsyncQueue."));
    }
    task = r;
    started.countDown();
    return queue.thread;
  }

  @Override
  public void run() {
    try {
      started.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    task.run();
  }

}
