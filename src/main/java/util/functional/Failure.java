/*
 * Wraps a non-null Throwable as a failed outcome. Equality and hash follow the wrapped throwable,
 * and Result treats a Failure value as failure.
 */
package util.functional;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        // Null is rejected here, so hashCode never meets a null exception.
        Checks.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && Checks.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
