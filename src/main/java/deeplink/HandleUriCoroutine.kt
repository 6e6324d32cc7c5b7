/*
 * Forwards one stored Uri to the owner's manager handleUri when invoked as a suspend call.
 */
package deeplink

import android.net.Uri

internal class HandleUriCoroutine(
    private val owner: DeepLinkHandler,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        owner.manager.handleUri(uri)
    }
}
