/*
 * Returns the viewModelStore of whatever g_2.c yields for the lazy owner, and every branch value,
 * listed or not, takes this same path.
 */
package app.dashboard2

import androidx.lifecycle.ViewModelStore
import y7.g_2

class ViewModelStoreProvider(private val owner: Lazy<*>, private val branch: Int) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return when (branch) {
            0 -> g_2.c(owner).viewModelStore
            1 -> g_2.c(owner).viewModelStore
            2 -> g_2.c(owner).viewModelStore
            else -> g_2.c(owner).viewModelStore
        }
    }
}
