/*
 * Builds a Handler for a given Looper, preferring an asynchronous one, whose messages are not held
 * back by synchronization barriers; at load it also keeps a dispatcher over the main looper's
 * handler.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandler {

    /**
     * Any exception while building the dispatcher is caught by runCatching and leaves this field
     * null.
     */
    private val dispatcher =
        runCatching { MainDispatcher(createMainHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // On API 28 and later the createAsync factory is looked up reflectively and invoked
        // statically with a null receiver.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // Falls back to a plain handler when the async constructor is not available
            val constructor: Constructor<Handler> = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // The arguments are the looper, a null callback and true, which requests asynchronous
            // messages.
            constructor.newInstance(looper, null, true)
        }
    }
}
