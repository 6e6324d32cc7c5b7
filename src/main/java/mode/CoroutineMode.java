package mode;

import app.functional.OneArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shared do-nothing callbacks (the singletons of Kotlin's default `{}` lambdas) the code passes
 * where a caller gives no callback of its own: DEFAULT as launchRequest's onSuccess, the default
 * onError / onHttpError of BaseFragment.handleResult, the negative button of a dialog, ...
 * The same singletons stand under other packages (modes., runtime., handlers., callbacks., ...);
 * those classes extend this one and only re-declare DEFAULT with their own type.
 */
public class CoroutineMode implements OneArgFunction {

    public static final CoroutineMode DEFAULT = new CoroutineMode();
    public static final CoroutineMode DEFAULT_ERROR = new CoroutineMode();
    public static final CoroutineMode DEFAULT_HTTP_ERROR = new CoroutineMode();
    public static final CoroutineMode SECONDARY_CLICK = new CoroutineMode();
    /** A sort key that is the same (comparable) value for every item, so the next selector decides the order. */
    public static final CoroutineMode SORT_KEY = new CoroutineMode() {
        @Override
        public Object invoke(Object value) {
            return 0;
        }
    };

    /** Dialog button and message callbacks, typed as the Kotlin (Any?) -> Unit they are passed as. */
    public static final Function1<Object, Unit> DEFAULT_NEGATIVE = value -> Unit.INSTANCE;
    public static final Function1<Object, Unit> SUBMIT_DIALOG = value -> Unit.INSTANCE;
    public static final Function1<Object, Unit> UPLOAD_DIALOG = value -> Unit.INSTANCE;
    public static final Function1<Object, Unit> onMessage = value -> Unit.INSTANCE;

    public CoroutineMode() {
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
