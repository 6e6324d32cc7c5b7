/*
 * Two-argument suspend lambda that passes a parent-data API response to the profile activity's
 * handleResponse. ParentDataMenuLambda kinds 1, 2 and 3 serve as the success, message-error and
 * HTTP-error handlers, and TaskLambda kind 11 is the last callback. invoke builds a fresh copy
 * bound to the continuation, with the response in data, and runs its body once. It returns Unit
 * without suspending.
 */
package profile.parent.coroutines

import app.action.TaskLambda
import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.ParentDataCheckingResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataActivity
import continuation.lambdas.ArityLambda
import kotlin.coroutines.Continuation

class ParentDataLoader(
    val activity: ProfileParentDataActivity,
    completion: Continuation<Any?>?
) : ArityLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Null on the template instance and filled only by create on the copy that runs.
     */
    var data: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val loader = ParentDataLoader(activity, completion as Continuation<Any?>)
        loader.data = value
        return loader as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException if the arguments are not an ApiResponse and a Continuation.
        val loader = create(p1 as ApiResponse<*>, p2 as Continuation<Any?>) as ParentDataLoader
        loader.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result, although invoke only ever passes success.
        result.getOrThrow()
        activity.handleResponse(
            data as ApiResponse<ParentDataCheckingResponse>,
            ParentDataMenuLambda(activity, 1),
            ParentDataMenuLambda(activity, 2),
            ParentDataMenuLambda(activity, 3),
            TaskLambda(activity, 11)
        )
        return Unit
    }
}
