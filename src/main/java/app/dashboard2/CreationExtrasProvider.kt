/*
 * Supplies ViewModel creation extras by passing the lazy owner through g_2.c; a result
 * implementing HasDefaultViewModelProviderFactory gives its defaults, and anything else gives
 * CreationExtras.Empty.
 */
package app.dashboard2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import y7.g_2

class CreationExtrasProvider(private val owner: Lazy<*>, private val branch: Int) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = g_2.c(owner)
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
