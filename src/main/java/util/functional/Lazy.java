/*
 * Supplies a value on demand; SynchronizedLazy and UnsafeLazy implement it.
 */
package util.functional;

public interface Lazy<T> {
    T getValue();
}
