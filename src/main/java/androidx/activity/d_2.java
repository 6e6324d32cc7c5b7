package androidx.activity;

/**
 * The rethrow Runnable R8 parked in this package: run throws the held throwable on the thread
 * that runs it (a checked one wrapped in a RuntimeException).
 */
public final class d_2 implements Runnable {
    public final Throwable error;
    public final int kind;

    public d_2(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind rethrows.
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
