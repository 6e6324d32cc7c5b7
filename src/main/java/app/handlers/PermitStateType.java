package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shared do-nothing callbacks of mode.CoroutineMode under the names the permit detail passes
 * them by.
 */
public class PermitStateType extends mode.CoroutineMode {
    public static final PermitStateType DEFAULT = new PermitStateType();
    public static final PermitStateType ERROR_HANDLER = new PermitStateType();
    public static final PermitStateType FAILURE_HANDLER = new PermitStateType();
    public static final Function1<Object, Unit> DIALOG_HANDLER = value -> Unit.INSTANCE;
}
