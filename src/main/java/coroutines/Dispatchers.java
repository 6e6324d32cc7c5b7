package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The project's name for kotlinx.coroutines.Dispatchers as the coroutines use it: IO, BACKGROUND
 * and background are Dispatchers.IO.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
