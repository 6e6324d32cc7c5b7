package extracurricular

import app.remote.ApiConfig
import app.remote.SettingsRepository
import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.ExtracurricularViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/*
 * The coroutines ExtracurricularViewModel launches (as the main tab's app.extracurricular
 * coroutines). ExtracurricularActivity reads
 * the loaded lists straight from the view model's flows, so each one sends the success value of
 * its request into its channel. The continuation arguments of the constructors are
 * not used.
 */

/** Start-up coroutine: the screen starts its loads itself (onResume), so nothing is done here. */
class ExtracurricularEmptyLambda(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** A student's followed extracurriculars (student role) into deleteChannel (registeredState). */
class ExtracurricularLoadLambda(
    private val studentId: String,
    private val viewModel: ExtracurricularViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (viewModel.activityRepository as SettingsRepository).observeSetting(studentId, "")
        sendSuccesses(flow) { viewModel.deleteChannel.send(it) }
    }
}

/** The parent's children (parent role) into updateChannel (registerState). */
class ExtracurricularParentLambda(
    private val parentStudentId: String,
    private val viewModel: ExtracurricularViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (viewModel.extracurricularRepository as ApiConfig).fetchByParentStudent(parentStudentId)
        sendSuccesses(flow) { viewModel.updateChannel.send(it) }
    }
}

/** The followed extracurriculars of one child of one school into addChannel (updateState). */
class ExtracurricularDetailLambda(
    private val studentId: String,
    private val viewModel: ExtracurricularViewModel,
    private val schoolId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (viewModel.activityRepository as SettingsRepository).observeSetting(studentId, schoolId)
        sendSuccesses(flow) { viewModel.addChannel.send(it) }
    }
}

private suspend fun sendSuccesses(flow: Flow<*>, send: suspend (Any?) -> Unit) {
    flow.collect { state -> if (state is SuccessResult) send(state.value) }
}
