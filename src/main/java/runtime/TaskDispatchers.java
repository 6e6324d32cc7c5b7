package runtime;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The project's name for kotlinx.coroutines.Dispatchers as the coroutines use it: IO is
 * Dispatchers.IO.
 */
public final class TaskDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
