package app.registerstudent

import app.functional.OneArgFunction
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * An answer channel of the register-student view model that its loads also emit to directly
 * (emit = send), as EditFormRegistrationCoroutine and FetchPaymentCoroutine do with their errors.
 */
class ResponseChannel(private val inner: Channel<Any?> = Channel(Channel.BUFFERED)) : Channel<Any?> by inner {
    suspend fun emit(value: Any?) = inner.send(value)
    val flow: Flow<Any?> = inner.receiveAsFlow()
}

/** Keeps the loaded schools (kind 0) or classes (kind 1) of the first or second choice, then enables their dropdowns. */
class LoadingStateCallback(
    private val kind: Int,
    private val viewModel: RegisterStudentViewModel,
    private val primary: Boolean
) : OneArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any {
        RegisterStudentListUpdater(kind, viewModel, primary)(o as List<Map<String, Any>>)
        when {
            kind == 0 && primary -> viewModel.selectFirstSchool.value = true
            kind == 0 -> viewModel.selectSecondSchool.value = true
            primary -> viewModel.selectFirstDestination.value = true
            else -> viewModel.selectSecondDestination.value = true
        }
        return Unit
    }
}

/* The form's loads as the screen launches them: launch(block = X(viewModel = ...)). */
@Suppress("UNCHECKED_CAST")
private fun block(coroutine: Any) = coroutine as suspend CoroutineScope.() -> Unit

fun CreateFormRegistrationCoroutine(viewModel: RegisterStudentViewModel): suspend CoroutineScope.() -> Unit = block(CreateFormRegistrationCoroutine(viewModel, null))
fun EditFormRegistrationCoroutine(viewModel: RegisterStudentViewModel): suspend CoroutineScope.() -> Unit = block(EditFormRegistrationCoroutine(viewModel, null))
fun LoadDataCoroutine(viewModel: RegisterStudentViewModel): suspend CoroutineScope.() -> Unit = block(LoadDataCoroutine(viewModel, null))
