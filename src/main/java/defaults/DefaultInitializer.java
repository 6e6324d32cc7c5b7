package defaults;

import app.functional.ZeroArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shared do-nothing no-argument callbacks (the singletons of Kotlin's default `{}` lambdas):
 * the default onLoading of BaseFragment.handleResult and BaseActivity.handleResponse, the dismiss
 * action of a message dialog, a file picker's empty callback. Other packages (initializer.,
 * app.callbacks., ...) name the same singletons; those classes extend this one.
 */
public class DefaultInitializer implements Function0<Unit> {

    /** An ActionCallback action, typed as the Kotlin () -> Unit it is passed as. */
    public static final DefaultInitializer DEFAULT_DISMISS = new DefaultInitializer();
    public static final Function0<Unit> LOADING = DEFAULT_DISMISS;
    public static final Function0<Unit> LOADING_CALLBACK = DEFAULT_DISMISS;

    /** The onLoading handlers of BaseFragment.handleResult. */
    public static final ZeroArgFunction DEFAULT_LOADING = () -> Unit.INSTANCE;
    public static final ZeroArgFunction DEFAULT_HANDLER = DEFAULT_LOADING;
    public static final ZeroArgFunction PROFILE_FALLBACK = DEFAULT_LOADING;
    public static final ZeroArgFunction LESSON_FALLBACK = DEFAULT_LOADING;
    public static final ZeroArgFunction INSTANCE = DEFAULT_LOADING;

    public DefaultInitializer() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
