/*
 * Registers a reachability callback on the system default network so results flow into this
 * producer, then suspends until the channel closes. Without a ConnectivityManager, nothing is
 * registered and no value arrives.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.observeNetwork(detector: InternetDetector) {
    val callback = NetworkAvailabilityCallback(this, detector.context, detector.serverUrl, detector.timeoutMs)
    val cm = detector.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    cm?.registerDefaultNetworkCallback(callback)
    // The callback is unregistered once the channel closes.
    awaitClose { cm?.unregisterNetworkCallback(callback) }
}
