/*
 * Fixes Kotlin's Function1 to Object argument and result, redeclaring invoke.
 */
package app.functional;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object o);
}
