/*
 * Wraps an activity's default view-model creation extras as a no-argument function that returns
 * them on each invoke.
 */
package app.psb.registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val owner: ComponentActivity,
    private val index: Int
) : () -> Any {
    fun creationExtras(): CreationExtras {
        return owner.defaultViewModelCreationExtras
    }

    override fun invoke(): Any {
        return creationExtras()
    }
}
