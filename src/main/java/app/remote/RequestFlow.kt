package app.remote

import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * The flow every request class of this package builds by hand, for the wrapper methods that
 * have no request class: LoadingResult, then SuccessResult with the data of the
 * BaseResponse, HttpErrorResult with the error body parsed as HttpException, or ErrorResult for
 * any exception. call starts one suspending service method with the continuation it is given,
 * e.g. `RequestFlow.data(c -> api.getStudent(url, c))` from Java.
 */
object RequestFlow {
    @JvmStatic
    fun data(call: (Continuation<Any?>) -> Any?): Flow<Any> = flow {
        emit(LoadingResult.INSTANCE)
        val outcome: Any = try {
            val response = suspendCoroutineUninterceptedOrReturn<Any?> { call(it) } as Response<*>
            if (response.isSuccessful) {
                SuccessResult((response.body() as BaseResponse<*>).data)
            } else {
                HttpErrorResult(Gson().fromJson(response.errorBody()?.string(), HttpException::class.java)!!)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
        emit(outcome)
    }.flowOn(Dispatchers.IO)
}
