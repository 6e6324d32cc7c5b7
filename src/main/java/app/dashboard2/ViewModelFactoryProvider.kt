/*
 * Chooses the ViewModelProvider.Factory by passing the lazy owner through g_2.c. A result
 * implementing HasDefaultViewModelProviderFactory supplies its default factory; anything else
 * falls back to the fragment's own default factory.
 */
package app.dashboard2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import y7.g_2

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
    private val branch: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = g_2.c(owner)
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
