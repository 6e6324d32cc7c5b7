package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The project's name for kotlinx.coroutines.Dispatchers as the coroutines use it: IO is
 * Dispatchers.IO.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
