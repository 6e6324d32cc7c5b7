/*
 * Fetches the student's document for a non-empty query through the repository's
 * fetchStudentDocument. Each response is passed on for the view model's mutableErrors channel. An
 * empty query instead sends an ErrorResult, built with PermitMapper.errorWithMessage, on that same
 * channel. The state field records the suspension point so a resumed call only checks its result.
 */
package app.student.document;

import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument.EditProfileStudentDocumentViewModel;
import profile.ui.PermitMapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import kotlin.ResultKt;

public final class StudentDocumentFetchCoroutine extends fg.h_2 implements mg.p_2 {
    public final String query;

    public final EditProfileStudentDocumentViewModel viewModel;

    /**
     * 0 on entry, 1 after suspending on the error send, 2 after suspending on collection. Other
     * values are rejected.
     */
    public int state;

    public StudentDocumentFetchCoroutine(String str, EditProfileStudentDocumentViewModel editProfileStudentDocumentViewModel, dg.d_2 continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = editProfileStudentDocumentViewModel;
    }

    @Override // fg.h_2
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new StudentDocumentFetchCoroutine(this.query, this.viewModel, continuation);
    }

    @Override // fg.h_2, mg.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((StudentDocumentFetchCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
    }

    @Override // fg.h_2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        zf.m_2 unit = zf.m_2.a;
        if (i != 0) {
            // Resumes after emitting the error (1) or after collecting the flow (2).
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
            } else {
                // Thrown only when state is not 0, 1 or 2 on resume.
                throw new IllegalStateException(ViewUtils.decryptString(6531736729971169122L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            String str = this.query;
            EditProfileStudentDocumentViewModel editProfileStudentDocumentViewModel = this.viewModel;
            // A query of "" takes the error branch; a null query throws a NullPointerException on
            // this length call.
            if (str.length() != 0) {
                Flow flow = ((ApiConfig) editProfileStudentDocumentViewModel.repository).fetchStudentDocument(str);
                // Index 1 makes the collector pass every fetched response to launchRequest for
                // mutableErrors.
                StudentDocumentStateCollector studentDocumentStateCollector = new StudentDocumentStateCollector(editProfileStudentDocumentViewModel, 1);
                // Set before collecting so a suspended collect resumes into the state-2 branch and
                // simply returns.
                this.state = 2;
                if (flow.collect(studentDocumentStateCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // send on a Channel may suspend. The state assigned below makes the resumed call
                // finish without resending.
                Channel mutableStateFlow = editProfileStudentDocumentViewModel.mutableErrors;
                ErrorResult value = new ErrorResult(PermitMapper.errorWithMessage(ViewUtils.decryptString(6531736781510776674L)));
                this.state = 1;
                if (mutableStateFlow.send(value, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return unit;
    }
}
