/*
 * Fixes Kotlin's Function3 to Object arguments and result, redeclaring invoke.
 */
package app.functional;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object arg0, Object arg1, Object arg2);
}
