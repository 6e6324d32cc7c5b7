package registerstudent

import androidx.lifecycle.MutableLiveData
import app.registerstudent.RegisterStudentStateObserver
import app.remote.PageFetchJob
import app.remote.RemoteDataSource
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** The toolbar's alpha of the registration form (0-255); the steps' scroll listener sets it as a progress. */
class PageAlpha : MutableLiveData<Int>(0) {
    fun setProgress(alpha: Int) {
        value = alpha
    }
}

/** Sends the made form (PageFetchJob on the form id); the answer goes to the screen's fourth stream. */
class SubmitFormCoroutine(
    private val viewModel: RegisterStudentViewModel,
    private val formId: String,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remote = viewModel.registrationRepository as RemoteDataSource
        request(PageFetchJob(remote, formId, null)).flowOn(Dispatchers.IO)
            .collect(RegisterStudentStateObserver(viewModel, 8))
    }
}
