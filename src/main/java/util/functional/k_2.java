package util.functional;

import java.io.Serializable;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The minified name of the Kotlin runtime's synchronized lazy value, as made by
 * {@code lazy(initializer)}; it hands over to kotlin.LazyKt.lazy.
 */
public final class k_2<T> implements kotlin.Lazy<T>, Serializable {
    private final kotlin.Lazy<T> lazy;

    public k_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public final T getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public final String toString() {
        return lazy.toString();
    }
}
