/*
 * Wraps the activity's handleResponse as a suspend function, wiring RegisterStudentCallbacks 3, 4
 * and 5 with loading callback 1. Type 3 stores the created form and shows its number and amount,
 * type 4 shows the error text, and type 5 reloads the student list on 404. The loading callback
 * shows a queue-wait message.
 */
package app.registerstudent

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity

class RegisterStudentSecondResponseHandler(
    private val activity: RegisterStudentActivity
) : suspend (ApiResponse) -> Unit {
    /**
     * invoke delegates to handle, so the object fits a suspend (ApiResponse) -> Unit slot.
     */
    override suspend fun invoke(result: ApiResponse) = handle(result)

    /**
     * Fresh callback objects are built on every call.
     */
    suspend fun handle(result: ApiResponse) {
        RegisterStudentCallbacks(activity, 3)
            .also { onSuccess ->
                RegisterStudentCallbacks(activity, 4)
                    .also { onError ->
                        RegisterStudentCallbacks(activity, 5)
                            .also { onHttpError ->
                                RegisterStudentLoadingCallback(activity, 1)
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
