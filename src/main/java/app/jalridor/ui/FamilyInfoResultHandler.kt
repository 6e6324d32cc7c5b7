/*
 * Response callbacks for DetailJalriDorActivity chosen by caseIndex. Index 0 handles a
 * ProfileStudentResponse, 1 an error String, and any other index an HttpException. Every branch
 * hides loading, and only success changes state.
 */
package app.jalridor.ui

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FamilyInfoResultHandler(
    val activity: DetailJalriDorActivity,
    val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                val response = result as ProfileStudentResponse
                activity.hideLoading()
                // The response is stored in mCurrentStudentData before updateUI, so the field
                // matches the data being shown.
                activity.mCurrentStudentData = response
                activity.updateUI(response)
            }
            // Unlike DraleNorResultHandler, error and failure show no message here and only hide
            // loading.
            1 -> {
                result as String
                activity.hideLoading()
            }
            else -> {
                result as HttpException
                activity.hideLoading()
            }
        }
    }
}
