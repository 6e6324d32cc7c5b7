/*
 * Supplies, when invoked, the default view-model creation extras of the activity hosting the given
 * fragment, so view models built with it see the activity's extras.
 */
package app.prospect.statement

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val activity: Fragment,
    private val f: Int
): () -> CreationExtras {
    fun getCreationExtras(): CreationExtras = activity.requireActivity().defaultViewModelCreationExtras
    override fun invoke(): CreationExtras {
        return getCreationExtras()
    }
}
