/*
 * Two-argument suspend lambda that passes an API response to the lesson detail activity's
 * handleResponse. It supplies three DetailLessonInfoResponseLambda callbacks and a loading
 * callback. invoke creates a fresh copy bound to the given continuation, with the response held in
 * data, then runs its body once. The body never suspends, so Unit is returned directly.
 */
package lessoninfo.coroutines

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement.DetailAnnouncementResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail.DetailLessonInformationActivity
import continuation.lambdas.ArityLambda
import kotlin.coroutines.Continuation

class DetailLessonInfoLoader(
    val activity: DetailLessonInformationActivity,
    completion: Continuation<Any?>?
) : ArityLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Null on the template instance and set only by create on the copy that runs.
     */
    var data: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val loader = DetailLessonInfoLoader(activity, completion as Continuation<Any?>)
        loader.data = value
        return loader as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException if p1 is not an ApiResponse or p2 is not a Continuation.
        val loader = create(p1 as ApiResponse<*>, p2 as Continuation<Any?>) as DetailLessonInfoLoader
        loader.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure handed in, although invoke always passes success.
        result.getOrThrow()
        val response = data as ApiResponse<DetailAnnouncementResponse>
        // Callbacks in order: kind 0 renders the success body, kind 1 shows a String error, kind 2
        // shows an HttpException, and extras kind 2 shows loading.
        activity.handleResponse(
            response,
            DetailLessonInfoResponseLambda(activity, 0),
            DetailLessonInfoResponseLambda(activity, 1),
            DetailLessonInfoResponseLambda(activity, 2),
            DetailLessonInfoExtrasLambda(activity, 2)
        )
        return Unit
    }
}
