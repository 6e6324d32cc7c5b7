/*
 * Applies the student profile response on the scholarship detail screen and opens the editor for a
 * tapped item, with kind choosing the role. The loaded profile is stored in mCurrentStudentData,
 * which the edit branch later hands to EditProfileStudentScholarshipDataActivity, so an edit tap
 * relies on a successful load having run first. Both error kinds behave the same way, hiding
 * loading and showing the empty state.
 */
package app.scholarship.detail

import app.remote.state.ListDiffCallback
import app.layout.LayoutUtils
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity

// kind 0: data loaded, 1: error message, 2: HTTP error, else: edit a scholarship item
class ScholarshipDataCallback(
    private val activity: DetailScholarshipStudentDataActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val data = value as ProfileStudentResponse
                ViewUtils.decryptString(6531753252710356834L)
                activity.hideLoading()
                activity.mCurrentStudentData = data
                val students = data.studentScholarships
                // A null or empty scholarship list shows the empty state and leaves the adapter
                // untouched.
                if (students.isNullOrEmpty()) {
                    activity.dataNotFound()
                } else {
                    val items = activity.scholarshipStudentDataAdapter.items
                    // The null and empty cases were already sent to the branch above, so the list
                    // is read here with !!.
                    val incoming = data.studentScholarships!!
                    ViewUtils.decryptString(6531753626372511586L)
                    // The diff is computed between the current adapter items and the incoming list
                    // before anything is appended. The updates are dispatched only after the
                    // append, so the adapter is notified when its list already holds the new rows.
                    val callback = ListDiffCallback(items, incoming)
                    val result = LayoutUtils.calculateDiff(callback, 6531753600602707810L, items)
                    items.addAll(incoming)
                    val adapter =
                        activity
                            .scholarshipStudentDataAdapter
                    result.dispatchUpdatesTo(adapter)
                }
            }

            1 -> {
                ViewUtils.decryptString(6531753214055651170L)
                activity.hideLoading()
                activity.dataNotFound()
            }

            2 -> {
                ViewUtils.decryptString(6531753201170749282L)
                activity.hideLoading()
                activity.dataNotFound()
            }

            else -> {
                // Edit tap: opens the editor with the stored profile and the tapped scholarship
                // item.
                val item = value as StudentScholarshipItem
                ViewUtils.decryptString(6531752982127417186L)
                val current =
                    activity.mCurrentStudentData
                val ctx =
                    activity
                EditProfileStudentScholarshipDataActivity.startEditScholarshipActivity(ctx, current, item, true)
            }
        }
}
