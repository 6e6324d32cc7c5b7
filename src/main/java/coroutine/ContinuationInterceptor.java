/*
 * Context element type for interceptors, with a default priority of zero.
 */
package coroutine;

public interface ContinuationInterceptor extends Element {
    public static final int defaultPriority = 0;
}
