package coroutinecore;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The project's name for kotlinx.coroutines.Dispatchers as the coroutines use it: background is
 * Dispatchers.IO.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
