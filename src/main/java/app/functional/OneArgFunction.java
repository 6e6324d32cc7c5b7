package app.functional;

/**
 * Function of one untyped argument, returning its result as Object.
 */
public interface OneArgFunction extends zf.b_2 {
    Object invoke(Object o);
}
