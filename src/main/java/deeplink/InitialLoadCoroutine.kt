/*
 * Suspend call that runs the owner's manager load and returns its result.
 */
package deeplink

internal class InitialLoadCoroutine(
    private val owner: DeepLinkHandler,
) {
    suspend operator fun invoke() = owner.manager.load()
}
