/*
 * Reports whether the device can reach a given server as Boolean values sent into a producer
 * channel. When a network appears, the current active network must offer a cellular, Wi-Fi,
 * Ethernet or VPN transport and then answer an HTTP request with 200. Losing a network sends false
 * at once.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import java.net.HttpURLConnection
import java.net.URL

class NetworkAvailabilityCallback(
    private val liveData: ProducerScope<Boolean>,
    private val context: Context,
    private val serverUrl: String,
    private val timeoutMs: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Checks the active network rather than the one passed in; a missing service, network or
        // capabilities object yields false.
        val isConnected = run {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork = cm?.activeNetwork
            val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
            capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } ?: false
        }
        // A usable transport alone is not enough: the server must answer with HTTP 200.
        liveData.trySend(if (!isConnected) false else try {
            val url = URL(serverUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                // connectTimeout bounds only the connection attempt, in milliseconds; a timeout
                // throws and is caught below as false.
                connection.connectTimeout = timeoutMs
                connection.connect()
                connection.responseCode == HttpURLConnection.HTTP_OK
            } finally {
                connection.disconnect()
            }
        } catch (e: Throwable) {
            // Any failure, from a malformed URL to an I/O error, is reported as unreachable rather
            // than escaping the callback.
            false
        })
    }

    override fun onLost(network: Network) {
        liveData.trySend(false)
    }
}
