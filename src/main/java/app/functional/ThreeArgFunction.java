package app.functional;

/**
 * Function of three untyped arguments, returning its result as Object.
 */
public interface ThreeArgFunction extends zf.b_2 {
    Object invoke(Object arg0, Object arg1, Object arg2);
}
