/*
 * Base for named units of work: a subclass does one run in runOnce and returns a long. The queue
 * and the next-execution time are public and mutable, so they are set from outside this class. The
 * name is required and is also what toString returns.
 */
package app.tasks;

import util.functional.Checks;

public abstract class Task2 {
    public mh.c_2 queue;

    public long nextExecuteNanos;

    public final String name;

    public final boolean cancelable;

    public Task2(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
        // Starts at -1 and is never changed inside this class.
        this.nextExecuteNanos = -1L;
        // The null check on name comes after the assignments, so a null name still fails
        // construction.
        Checks.checkNotNull(name, "name");
    }

    public abstract long runOnce();

    @Override
    public final String toString() {
        return name;
    }
}
