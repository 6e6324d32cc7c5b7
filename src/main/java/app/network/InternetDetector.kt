package app.network

import android.content.Context
import app.ui2.Labels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits whether the device is online: a usable network whose server (the backend's root URL)
 * answers HTTP 200 within timeoutMs (see NetworkAvailabilityCallback). Collecting it registers a
 * network callback; cancelling the collection ends it.
 */
class InternetDetector(
    val context: Context,
    val serverUrl: String = Labels.keyOne,
    val timeoutMs: Int = 5000,
) : Flow<Boolean> {

    @JvmField
    val flow: Flow<Boolean> = callbackFlow { observeNetwork(this@InternetDetector) }

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) = flow.collect(collector)
}
