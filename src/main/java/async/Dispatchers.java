package async;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The project's name for kotlinx.coroutines.Dispatchers as the coroutines use it: io is
 * Dispatchers.IO.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
