package app.prospect.statement

import app.functional.TwoArgFunction
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach as flowOnEach

/** onEach with a Java suspend lambda (the steps' answer collectors). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Flow<T>.onEach(action: TwoArgFunction): Flow<T> = flowOnEach(action as suspend (T) -> Unit)

internal fun CustomDropdown.setItems(list: List<String>) = setItems(list.toMutableList())

/** A (Any?) -> Unit callback where a OneArgFunction is taken (BaseFragment.handleResult, the letter adapter). */
fun oneArg(callback: (Any?) -> Unit) = app.functional.OneArgFunction { callback(it); Unit }

/** One answer of a step's load: the value, the error's message, or the HTTP error, to its callback. */
internal fun app.remote.state.ApiResponse.handle(
    onSuccess: (Any?) -> Any?,
    onError: (String) -> Any?,
    onHttpError: (com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException) -> Any?
) {
    when (this) {
        is app.remote.state.SuccessResult -> onSuccess(value)
        is app.remote.state.ErrorResult -> onError(throwable.message.toString())
        is app.remote.state.HttpErrorResult -> onHttpError(httpException)
        else -> Unit
    }
}

/** A LiveData observer handing each value to a callback (the letter list to DispatchHandler 20). */
class CallbackObserver(private val kind: Int, private val action: Any) : androidx.lifecycle.Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (action as (Any?) -> Any?)(value)
    }
}

/**
 * The image scaled down to the target size and re-encoded as JPEG, lowering the quality until it
 * fits maxBytes; onFailure runs (and the file is returned unchanged) when it cannot be decoded.
 */
internal fun java.io.File.resizeTo(maxBytes: Int, targetWidth: Int, targetHeight: Int, onFailure: () -> Unit): java.io.File {
    val bitmap = android.graphics.BitmapFactory.decodeFile(path)
    if (bitmap == null || targetWidth <= 0 || targetHeight <= 0) {
        onFailure()
        return this
    }
    val scaled = android.graphics.Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    val out = java.io.File(parentFile, nameWithoutExtension + "_resized.jpg")
    var quality = 90
    do {
        out.outputStream().use { scaled.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, it) }
        quality -= 10
    } while (out.length() > maxBytes && quality > 10)
    return out
}

/** The letters step's loading callback of its delete answers: the loading dialog. */
class RalroMexFragmentLambda(private val fragment: ProspectStudentStepTwoFragment, private val kind: Int) : app.functional.ZeroArgFunction {
    override fun invoke(): Any {
        fragment.resetLoading()
        return Unit
    }
}
