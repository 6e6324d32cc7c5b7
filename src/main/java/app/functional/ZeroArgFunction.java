package app.functional;

/**
 * Function taking no arguments, returning its result as Object.
 */
public interface ZeroArgFunction extends zf.b_2 {
    Object invoke();
}
