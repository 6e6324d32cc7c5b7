/*
 * Supplies one value to RegisterStudentFragment, chosen by index. Index 0 resets loading and
 * returns Unit, and index 1 joins two string resources into formatted edit-hint text. Any other
 * index returns the fragment's default view-model factory.
 */
package app.registration.confirm

import app.text.htmlFormat
import com.dalrevo.educationalapp.android.R

class FragmentSetupProvider(
    private val fragment: RegisterStudentFragment,
    private val index: Int
) :
    () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                fragment.resetLoading()
                return Unit
            }
            1 -> {
                val part1 =
                    fragment.getString(R.string.if_there_is_an_error_you_can_edit_first)
                val part2 = fragment.getString(R.string.edit_here)
                return htmlFormat("$part1 $part2 ")
            }

            else -> return fragment.defaultViewModelProviderFactory
        }
    }
}
