package vg;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The minified name of kotlinx.coroutines.Dispatchers as the coroutines use it: b is
 * Dispatchers.IO.
 */
public final class g0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private g0_2() {
    }
}
