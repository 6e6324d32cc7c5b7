/*
 * Hands the parent data update result to handleResponse with ParentEditResultHandler kinds 0, 1
 * and 2 for success, message and HttpException, plus provider kind 2, whose invoke shows loading.
 */
package parentedit

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataActivity
import app.ui.BaseActivity

class ParentEditResponseCoroutine(
    val activity: EditProfileParentMainDataActivity,
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        val base: BaseActivity<*> = activity
        base.handleResponse(
            response,
            ParentEditResultHandler(activity, 0),
            ParentEditResultHandler(activity, 1),
            ParentEditResultHandler(activity, 2),
            ParentEditProviderLambda(activity, 2),
        )
    }
}
