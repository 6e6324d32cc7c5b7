/*
 * A suspendable state machine that fetches the parent's family card for a non-empty query and
 * feeds each response to the view model's familyCardChannel. With an empty query it instead sends
 * an ErrorResult, built from the empty-parent-input error, into that same channel. The state field
 * records which suspension point was reached, so a resumed call only checks the result and returns
 * zf.m_2.a.
 */
package app.parentprofile;

import app.remote.ApiConfig;
import app.remote.FetchItemState;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardViewModel;
import profile.ui.PermitMapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class ParentFamilyCardFetchCoroutine extends fg.h_2 implements mg.p_2 {
    public final String query;

    public final EditProfileParentFamilyCardViewModel viewModel;

    /**
     * 0 on the first run, 1 after suspending on the error send, 2 after suspending on flow
     * collection. Any other value is rejected on resume.
     */
    public int state;

    public ParentFamilyCardFetchCoroutine(String str, EditProfileParentFamilyCardViewModel editProfileParentFamilyCardViewModel, dg.d_2 continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = editProfileParentFamilyCardViewModel;
    }

    @Override // fg.h_2
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new ParentFamilyCardFetchCoroutine(this.query, this.viewModel, continuation);
    }

    @Override // fg.h_2, mg.p_2
    public final Object invoke(Object obj, Object obj2) {
        // create copies the query and view model into a new instance tied to the given
        // continuation, so each invocation starts from state 0.
        return ((ParentFamilyCardFetchCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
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
                // Reached only if state holds something other than 0, 1 or 2, which no path in
                // this class assigns.
                throw new IllegalStateException(ViewUtils.decryptString(6531804912576993122L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            String str = this.query;
            EditProfileParentFamilyCardViewModel editProfileParentFamilyCardViewModel = this.viewModel;
            // An empty query such as "" takes the error branch. A null query throws a
            // NullPointerException here, before either branch runs.
            if (str.length() != 0) {
                ApiConfig repository = (ApiConfig) editProfileParentFamilyCardViewModel.repository;
                ViewUtils.decryptString(6531487493018982242L);
                FetchItemState fetchBlock = new FetchItemState(repository, str, null);
                // The flow is built on Dispatchers.IO here, unlike the upload, which takes its
                // dispatcher from the caller.
                Flow flow = FlowKt.flowOn(new FlowBuilder(fetchBlock), Dispatchers.getIO());
                // Collector index 1 sends each emitted response to familyCardChannel through the
                // view model's launchRequest.
                ParentFamilyCardStateCollector parentFamilyCardStateCollector = new ParentFamilyCardStateCollector(editProfileParentFamilyCardViewModel, 1);
                // Set before collecting so that, if collect suspends, the resumed call lands in
                // the state-2 branch and finishes without collecting again.
                this.state = 2;
                // Returning the suspended marker yields to the caller. Any other result means
                // collection already completed, and the body falls through to return zf.m_2.a.
                if (flow.collect(parentFamilyCardStateCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // Despite the local name this is a Channel, and send may suspend until a receiver
                // or buffer space is ready.
                Channel mutableStateFlow = editProfileParentFamilyCardViewModel.familyCardChannel;
                ErrorResult value = new ErrorResult(PermitMapper.emptyParentInputError());
                // Set to 1 before sending, so a suspended send resumes into the state-1 branch
                // rather than sending the error twice.
                this.state = 1;
                if (mutableStateFlow.send(value, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return unit;
    }
}
