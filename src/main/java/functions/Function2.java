package functions;

/**
 * The project's name for kotlin.jvm.functions.Function2 with untyped arguments
 * and result, as compiled suspend lambdas implement it: implementors are real Kotlin functions.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
