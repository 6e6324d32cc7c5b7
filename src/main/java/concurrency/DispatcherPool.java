package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The project's name for kotlinx.coroutines.Dispatchers as the coroutines use it: BACKGROUND is
 * Dispatchers.IO.
 */
public final class DispatcherPool {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private DispatcherPool() {
    }
}
