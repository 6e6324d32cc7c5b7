/*
 * Thread-safe lazy value. The first getValue runs the initializer once under a lock and caches the
 * result, and later calls read the volatile field without locking. CommonUtils.sha256Instance is
 * the not-yet-computed marker, compared by identity, so a computed null is cached like any other
 * value.
 */
package util.functional;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import app.util.CommonUtils;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0 initializer;
    public final Object lock;
    public volatile Object cachedValue;

    public SynchronizedLazy(Function0 zeroArgFunction) {
        this.initializer = zeroArgFunction;
        this.cachedValue = CommonUtils.sha256Instance;
        this.lock = this;
    }

    @Override
    public final T getValue() {
        // Fast path: once computed, the volatile read alone returns the value.
        Object obj = this.cachedValue;
        if (obj != CommonUtils.sha256Instance) {
            return (T) obj;
        }
        Object obj2;
        synchronized (this.lock) {
            obj2 = this.cachedValue;
            // Re-checked under the lock because another thread may have stored the value between
            // the first read and acquiring the lock.
            if (obj2 == CommonUtils.sha256Instance) {
                Function0 function = this.initializer;
                Checks.checkNotNull(function);
                // If invoke throws, the marker and initializer stay in place, so a later call
                // retries.
                obj2 = function.invoke();
                this.cachedValue = obj2;
                // Cleared only after caching, so the initializer runs at most once successfully
                // and is not kept afterwards.
                this.initializer = null;
            }
        }
        return (T) obj2;
    }

    @Override
    public final String toString() {
        // getValue is called only when a value is already cached, so toString never runs the
        // initializer.
        return this.cachedValue != CommonUtils.sha256Instance ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
