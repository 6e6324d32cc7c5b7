package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The project's name for kotlinx.coroutines.Dispatchers as the coroutines use it: dispatcher is
 * Dispatchers.IO.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
