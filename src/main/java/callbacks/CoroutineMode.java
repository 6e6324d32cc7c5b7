package callbacks;

/** The shared do-nothing callbacks of mode.CoroutineMode under this name. */
public class CoroutineMode extends mode.CoroutineMode {

    public static final CoroutineMode DEFAULT = new CoroutineMode();
}
