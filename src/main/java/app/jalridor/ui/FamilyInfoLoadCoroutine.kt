/*
 * Feeds an ApiResponse into DetailJalriDorActivity.handleResponse. Success, error and failure go
 * to FamilyInfoResultHandler indexes 0, 1 and 2, and loading goes to FamilyInfoIntentLambda index
 * 0, which shows the spinner.
 */
package app.jalridor.ui

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorActivity

class FamilyInfoLoadCoroutine(
    val result: ApiResponse,
    val activity: DetailJalriDorActivity
) {
    fun run() {
        activity.handleResponse<Any?>(
            result = result,
            onSuccess = FamilyInfoResultHandler(activity, 0),
            onError = FamilyInfoResultHandler(activity, 1),
            onFailed = FamilyInfoResultHandler(activity, 2),
            onLoading = FamilyInfoIntentLambda(activity, 0)
        )
    }
}
