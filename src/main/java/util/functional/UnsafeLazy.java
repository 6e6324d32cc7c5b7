/*
 * Single-threaded lazy value that uses the same marker and caching as SynchronizedLazy. It has no
 * lock and no volatile field, so concurrent first calls may each run the initializer.
 */
package util.functional;

import java.io.Serializable;

import app.functional.ZeroArgFunction;
import app.util.CommonUtils;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    public ZeroArgFunction initializer;
    public Object cachedValue;

    public UnsafeLazy(ZeroArgFunction zeroArgFunction) {
        this.initializer = zeroArgFunction;
        this.cachedValue = CommonUtils.sha256Instance;
    }

    @Override
    public final T getValue() {
        if (this.cachedValue == CommonUtils.sha256Instance) {
            ZeroArgFunction function = this.initializer;
            Checks.checkNotNull(function);
            // If invoke throws, cachedValue keeps the marker and the initializer is kept, so the
            // next call retries.
            this.cachedValue = function.invoke();
            // Cleared only after a successful store, releasing the initializer.
            this.initializer = null;
        }
        return (T) this.cachedValue;
    }

    @Override
    public final String toString() {
        return this.cachedValue != CommonUtils.sha256Instance ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
