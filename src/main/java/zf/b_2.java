package zf;

/**
 * The minified name of kotlin.Function, the marker of every Kotlin function type: the project's
 * typed function interfaces extend it.
 */
public interface b_2<R> extends kotlin.Function<R> {
}
