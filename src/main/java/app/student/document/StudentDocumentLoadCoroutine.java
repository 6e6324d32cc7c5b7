/*
 * Uploads a student document for a non-empty query, passing the multipart body to the repository's
 * uploadStudentDocument. It routes each response from the flow to the view model's mutableEvents
 * channel. An empty query skips the request and sends an ErrorResult, built from the
 * empty-student-input error, on mutableEvents. The state field lets a resumed call finish after
 * its result check.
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
import okhttp3.MultipartBody;
import kotlin.ResultKt;

public final class StudentDocumentLoadCoroutine extends fg.h_2 implements mg.p_2 {
    public final String query;

    public final EditProfileStudentDocumentViewModel viewModel;

    /**
     * Holds the multipart body for the upload, despite the field name. create copies it into each
     * new instance.
     */
    public final MultipartBody dispatcher;

    /**
     * Resume marker: 0 at start, 1 while suspended on the error send, 2 while suspended on
     * collection.
     */
    public int state;

    public StudentDocumentLoadCoroutine(String str, EditProfileStudentDocumentViewModel editProfileStudentDocumentViewModel, MultipartBody dispatcher, dg.d_2 continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = editProfileStudentDocumentViewModel;
        this.dispatcher = dispatcher;
    }

    @Override // fg.h_2
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new StudentDocumentLoadCoroutine(this.query, this.viewModel, this.dispatcher, continuation);
    }

    @Override // fg.h_2, mg.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((StudentDocumentLoadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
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
                // Only reachable if state holds a value outside 0, 1 and 2.
                throw new IllegalStateException(ViewUtils.decryptString(6531736987669206882L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            String str = this.query;
            EditProfileStudentDocumentViewModel editProfileStudentDocumentViewModel = this.viewModel;
            // For example, a query of "" sends the error and makes no request. A null query throws
            // a NullPointerException here.
            if (str.length() != 0) {
                Flow flow = ((ApiConfig) editProfileStudentDocumentViewModel.repository).uploadStudentDocument(str, this.dispatcher);
                // Index 0 sends upload responses to mutableEvents, the same channel the
                // empty-query error uses.
                StudentDocumentStateCollector studentDocumentStateCollector = new StudentDocumentStateCollector(editProfileStudentDocumentViewModel, 0);
                // Assigned before collect so that a suspension resumes into the state-2 branch,
                // which rethrows a failure or returns.
                this.state = 2;
                if (flow.collect(studentDocumentStateCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // This channel's send may suspend. Setting state to 1 next keeps the resumed call
                // from sending twice.
                Channel mutableStateFlow = editProfileStudentDocumentViewModel.mutableEvents;
                ErrorResult value = new ErrorResult(PermitMapper.emptyStudentInputError());
                this.state = 1;
                if (mutableStateFlow.send(value, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return unit;
    }
}
