/*
 * Zero-argument function chosen by kind: kinds 0 to 3 reset the fragment's loading state and
 * return Unit, and other kinds return its default ViewModel provider factory.
 */
package app.registration.confirm

import app.ui.BaseFragment

class RegisterStudentLambda(
    val fragment: RegisterStudentStepTwoFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0, 1, 2, 3 -> {
                resetLoading()
                Unit
            }

            else -> fragment.defaultViewModelProviderFactory
        }
    }

    fun resetLoading() {
        BaseFragment.resetLoading(fragment)
    }
}
