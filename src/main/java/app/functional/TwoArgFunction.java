package app.functional;

/**
 * Function of two untyped arguments, returning its result as Object.
 */
public interface TwoArgFunction extends zf.b_2 {
    Object invoke(Object arg0, Object arg1);
}
