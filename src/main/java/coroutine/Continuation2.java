/*
 * Marker interface adding nothing to the Kotlin Continuation it extends.
 */
package coroutine;

public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
}
