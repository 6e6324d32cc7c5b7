package sync.acquire

import app.action.TaskLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import storage.Store

class SemaphoreAcquirer(
    val owner: Owner,
    val store: Store,
    val channel: Semaphore,
    val limit: Int,
) : Acquirer {

    /**
     * Runs [TaskLambda] kind 5 for this instance, interruptibly, while holding a permit of [channel].
     * The permit is released whether the task succeeds or fails.
     */
    suspend fun acquire(): AcquireResult {
        return channel.withPermit {
            // The cast throws ClassCastException if task kind 5 returns another type, but the
            // permit is still released.
            runInterruptible(EmptyCoroutineContext, TaskLambda(this, 5)) as AcquireResult
        }
    }

    companion object {
        /**
         * Runs once, on first class initialisation; the Defaults instance is discarded.
         */
        init {
            Defaults(0, 0)
        }
    }
}
