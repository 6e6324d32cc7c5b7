/*
 * Worker loop that takes tasks from a shared runner and runs them until the runner returns none.
 * Each task is taken while holding the runner's monitor and run outside it. When FINE logging is
 * enabled, the start of each task and the time it took to finish or fail are logged. If a task
 * throws, this loop resubmits itself to the runner's executor before rethrowing, so this thread
 * ends while another thread keeps draining the tasks.
 */
package app.tasks;

import java.util.logging.Level;
import java.util.logging.Logger;

import logging.TaskLogging;
import util.functional.Checks;

public final class TaskRunLoop implements Runnable {
    public final mh.g_2 runner;

    public TaskRunLoop(mh.g_2 runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        while (true) {
            mh.g_2 runner = this.runner;
            Task2 task;
            synchronized (runner) {
                // The runner's monitor is held only while a task is taken, so other threads are
                // blocked only for that step.
                task = runner.c();
            }
            // A null task means nothing is ready, and the thread leaves the loop.
            if (task == null) {
                return;
            }
            mh.c_2 queue = task.queue;
            Checks.checkNotNull(queue);
            Logger logger = mh.g_2.i;
            boolean log = logger.isLoggable(Level.FINE);
            // startNs is set only when logging is on, so the durations below are read only in that
            // case.
            long startNs = -1L;
            if (log) {
                startNs = System.nanoTime();
                TaskLogging.log(task, queue, "starting");
            }
            try {
                mh.g_2.a(runner, task);
            } catch (Throwable e) {
                try {
                    // Hand the loop to another thread before rethrowing so queued tasks keep running.
                    runner.a.executor.execute(this);
                    throw e;
                } finally {
                    if (log) {
                        long duration = System.nanoTime() - startNs;
                        TaskLogging.log(task, queue, Checks.concat(TaskLogging.formatDuration(duration), "failed a run in "));
                    }
                }
            }
            if (log) {
                long duration = System.nanoTime() - startNs;
                TaskLogging.log(task, queue, Checks.concat(TaskLogging.formatDuration(duration), "finished run in "));
            }
        }
    }
}
