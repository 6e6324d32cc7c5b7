/*
 * Loading callback for the add-student screen; it ignores its index and always shows loading.
 */
package profile.student

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity
import app.functional.ZeroArgFunction

internal class AddStudentLoadingLambda(
    private val activity: ProfileAddStudentActivity,
    val index: Int
) : ZeroArgFunction {

    override fun invoke(): Any? = activity.showLoading()
}
