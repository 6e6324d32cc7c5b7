/*
 * Wraps the activity's handleResponse as a suspend function, wiring RegisterStudentCallbacks 9, 10
 * and 11 with loading callback 3. Type 9 shows the submitted-forms dialog, whose OK button fetches
 * the payment. Both error codes fall to the shared helpers' default branches and show the
 * save-failed dialog.
 */
package app.registerstudent

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity

class RegisterStudentFourthResponseHandler(
    private val activity: RegisterStudentActivity
) : suspend (ApiResponse) -> Unit {
    /**
     * invoke delegates to handle, so the object can be passed as a suspend (ApiResponse) -> Unit.
     */
    override suspend fun invoke(result: ApiResponse) = handle(result)

    suspend fun handle(result: ApiResponse) {
        RegisterStudentCallbacks(activity, 9)
            .also { onSuccess ->
                RegisterStudentCallbacks(activity, 10)
                    .also { onError ->
                        RegisterStudentCallbacks(activity, 11)
                            .also { onHttpError ->
                                RegisterStudentLoadingCallback(activity, 3)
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
