package app.worker

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class WorkerStartCoroutine(
    val sink: Sink,
    val worker: CoroutineWorker
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always throws an IllegalStateException, so no caller gets foreground information from this
     * worker.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The worker supplies no foreground information, so the sink is never completed
        throw IllegalStateException("Not implemented")
    }
}
