/*
 * Holds a Uri and an optional input event, and on invoke passes both unchanged to the owner's
 * manager handleUriEvent.
 */
package deeplink

import android.net.Uri
import android.view.InputEvent

internal class HandleUriEventCoroutine(
    private val owner: DeepLinkHandler,
    private val uri: Uri,
    private val event: InputEvent?,
) {
    suspend operator fun invoke() {
        owner.manager.handleUriEvent(uri, event)
    }
}
