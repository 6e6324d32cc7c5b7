package mg;

/**
 * The minified name of kotlin.jvm.functions.Function2 with untyped arguments
 * and result, as compiled suspend lambdas implement it: implementors are real Kotlin functions.
 */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
