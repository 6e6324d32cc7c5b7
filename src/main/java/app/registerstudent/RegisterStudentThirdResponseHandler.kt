/*
 * Wraps handleResponse as a suspend function with RegisterStudentCallbacks 6, 7 and 8 and loading
 * callback 2. Type 6 stores the form id and fills an attached ConfirmStudentFragment plus the form
 * number and amount. Types 7 and 8 hide loading and show the error text, and loading uses the
 * plain indicator.
 */
package app.registerstudent

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity

class RegisterStudentThirdResponseHandler(
    private val activity: RegisterStudentActivity
) : suspend (ApiResponse) -> Unit {
    /**
     * invoke delegates to handle, so the instance fits a suspend (ApiResponse) -> Unit slot.
     */
    override suspend fun invoke(result: ApiResponse) = handle(result)

    suspend fun handle(result: ApiResponse) {
        RegisterStudentCallbacks(activity, 6)
            .also { onSuccess ->
                RegisterStudentCallbacks(activity, 7)
                    .also { onError ->
                        RegisterStudentCallbacks(activity, 8)
                            .also { onHttpError ->
                                RegisterStudentLoadingCallback(activity, 2)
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
