/*
 * Fixes Kotlin's Function2 to Object arguments and result, redeclaring invoke.
 */
package app.functional;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object arg0, Object arg1);
}
