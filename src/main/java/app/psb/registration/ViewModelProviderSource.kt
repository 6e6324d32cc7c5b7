/*
 * Supplies one of an activity's view-model dependencies through a no-argument function, with the
 * constructor index choosing which one.
 */
package app.psb.registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

internal class ViewModelProviderSource(
    private val owner: ComponentActivity,
    private val index: Int
) : () -> Any {
    fun viewModelFactory(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }

    fun viewModelStore(): ViewModelStore {
        return owner.viewModelStore
    }

    override fun invoke(): Any {
        // Even indices from 0 to 20 yield the default factory. Any other index, such as 3 or 22,
        // yields the view-model store.
        return when(index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20 -> viewModelFactory()
            else -> viewModelStore()
        }
    }
}
