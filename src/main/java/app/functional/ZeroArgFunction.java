/*
 * Fixes Kotlin's Function0 to an Object result, redeclaring invoke with no arguments.
 */
package app.functional;

public interface ZeroArgFunction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
