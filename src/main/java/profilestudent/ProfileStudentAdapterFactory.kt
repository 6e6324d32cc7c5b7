/*
 * Supplies either the student list adapter or the loading state for the profile-student screen,
 * chosen by caseId, as a no-argument function.
 */
package profilestudent

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataActivity
import studentprofile.StudentProfileAdapter
import viewutil.gone
import viewutil.visible

// caseId 0: creates the student list adapter, else: shows the loading state
class ProfileStudentAdapterFactory(
    private val activity: ProfileStudentDataActivity,
    private val caseId: Int
): Function0<Any> {
    override fun invoke(): Any {
       return when(caseId){
            0 -> {
                StudentProfileAdapter().apply {
                    // Item clicks go to result handler id 0, which opens the detail screen for the
                    // clicked student.
                    listener = ProfileStudentResultHandler(activity, 0)
                }
            }

            else -> {
                activity.binding.recyclerView.gone()
                activity.binding.progressBar.visible()
            }
        }
    }
}
