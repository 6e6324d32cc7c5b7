/*
 * Stores either a success value or a Failure in one Object field. A Failure marks failure, and
 * anything else, null included, counts as success.
 */
package util.functional;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public final Object value;

    /**
     * Takes the raw stored value, not a Result; it returns null for any success, including a
     * successful null.
     */
    public static Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public Result(Object v) {
        this.value = v;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Result) && Checks.areEqual(this.value, ((Result) other).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A value of 3 prints Success(3); a Failure prints through its own toString.
        return obj instanceof Failure ? obj.toString() : "Success(" + obj + ")";
    }
}
