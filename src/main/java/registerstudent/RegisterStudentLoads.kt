package registerstudent

import app.coroutines.FlowBuilder
import app.registerstudent.BooleanStateObserver
import app.registerstudent.RegisterStudentStateObserver
import app.remote.ApiCallFourArgs
import app.remote.RemoteDataCallContinuation
import app.remote.RemoteDataSource
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/*
 * The register-student view model's loads. Each runs one request class of
 * RemoteDataSource and hands its answers to the view model's state collectors.
 */

@Suppress("UNCHECKED_CAST")
internal fun request(block: Any): FlowBuilder = FlowBuilder(block as suspend FlowCollector<Any>.() -> Unit)

/** The student's registration data (RemoteDataSource.fetchList(studentId)) into registrationState. */
class LoadPaymentCoroutine(
    private val viewModel: RegisterStudentViewModel,
    private val studentId: String,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.registrationRepository as RemoteDataSource).fetchList(studentId)
            .collect(RegisterStudentStateObserver(viewModel, 7))
    }
}

/** The destination schools of a program (unit, period, program), kept as the first or second choice. */
class UploadDocumentCoroutine(
    private val viewModel: RegisterStudentViewModel,
    private val unitId: String,
    private val periodId: String,
    private val programId: String,
    private val primary: Boolean,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remote = viewModel.registrationRepository as RemoteDataSource
        request(ApiCallFourArgs(remote, unitId, periodId, programId, null)).flowOn(Dispatchers.IO)
            .collect(BooleanStateObserver(0, viewModel, primary))
    }
}

/** The destination classes of a school (unit, period, program, school), kept as the first or second choice. */
class UpdateRegistrationCoroutine(
    private val viewModel: RegisterStudentViewModel,
    private val unitId: String,
    private val periodId: String,
    private val programId: String,
    private val schoolId: String,
    private val primary: Boolean,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remote = viewModel.registrationRepository as RemoteDataSource
        request(RemoteDataCallContinuation(remote, unitId, periodId, programId, schoolId, null)).flowOn(Dispatchers.IO)
            .collect(BooleanStateObserver(1, viewModel, primary))
    }
}
