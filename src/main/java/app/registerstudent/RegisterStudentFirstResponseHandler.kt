/*
 * Wraps the activity's handleResponse as a suspend function of ApiResponse, wiring
 * RegisterStudentCallbacks 0, 1 and 2 and loading callback 0. Type 0 hides loading and reloads the
 * student list, and types 1 and 2 hide loading and show the error text.
 */
package app.registerstudent

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity

class RegisterStudentFirstResponseHandler(
    private val activity: RegisterStudentActivity
) : suspend (ApiResponse) -> Unit {
    /**
     * invoke delegates to handle, so the instance fits any suspend (ApiResponse) -> Unit
     * parameter.
     */
    override suspend fun invoke(result: ApiResponse) = handle(result)

    /**
     * Builds fresh callbacks on each call. They keep only the activity and a code, so no state
     * carries over between responses.
     */
    suspend fun handle(result: ApiResponse) {
        RegisterStudentCallbacks(activity, 0)
            .also { onSuccess ->
                RegisterStudentCallbacks(activity, 1)
                    .also { onError ->
                        RegisterStudentCallbacks(activity, 2)
                            .also { onHttpError ->
                                RegisterStudentLoadingCallback(activity, 0)
                                    .also { onLoading ->

                                        activity.handleResponse(
                                            result,
                                            onSuccess,
                                            onError,
                                            onHttpError,
                                            onLoading
                                        )

                                    }
                            }
                    }
            }
    }
}
