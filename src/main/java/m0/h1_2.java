package m0;

/**
 * The shared do-nothing callback of mode.CoroutineMode under the minified name the state
 * collectors pass it by (E = the default).
 */
public class h1_2 extends mode.CoroutineMode {
    public static final h1_2 E = new h1_2();
}
