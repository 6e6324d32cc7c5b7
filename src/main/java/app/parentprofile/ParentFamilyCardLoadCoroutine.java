/*
 * Uploads the parent's family card for a non-empty query, sending the multipart body through the
 * repository's uploadFamilyCard. Each response from the returned flow is passed to the view model
 * for resultChannel. An empty query skips the upload and sends an ErrorResult, built from the
 * empty-parent-input error, on resultChannel instead. The state field lets a resumed call skip
 * straight to its result check.
 */
package app.parentprofile;

import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardViewModel;
import profile.ui.PermitMapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import okhttp3.MultipartBody;
import kotlin.ResultKt;

public final class ParentFamilyCardLoadCoroutine extends fg.h_2 implements mg.p_2 {
    public final String query;

    public final EditProfileParentFamilyCardViewModel viewModel;

    /**
     * Holds the multipart request body for the upload, despite the field name. create carries it
     * into every new instance.
     */
    public final MultipartBody dispatcher;

    /**
     * Resume marker: 0 initially, 1 while suspended sending the error, 2 while suspended
     * collecting the upload flow.
     */
    public int state;

    public ParentFamilyCardLoadCoroutine(String query, EditProfileParentFamilyCardViewModel editProfileParentFamilyCardViewModel, MultipartBody dispatcher, dg.d_2 continuation) {
        super(2, continuation);
        this.query = query;
        this.viewModel = editProfileParentFamilyCardViewModel;
        this.dispatcher = dispatcher;
    }

    @Override // fg.h_2
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new ParentFamilyCardLoadCoroutine(this.query, this.viewModel, this.dispatcher, continuation);
    }

    @Override // fg.h_2, mg.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ParentFamilyCardLoadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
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
                // Reached only when state holds a value other than 0, 1 or 2.
                throw new IllegalStateException(ViewUtils.decryptString(6531805118735423330L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            String str = this.query;
            EditProfileParentFamilyCardViewModel editProfileParentFamilyCardViewModel = this.viewModel;
            // For example, a query of "" goes to the error branch and no request is made. A null
            // query throws a NullPointerException here.
            if (str.length() != 0) {
                Flow flow = ((ApiConfig) editProfileParentFamilyCardViewModel.repository).uploadFamilyCard(str, this.dispatcher);
                // Index 0 routes every response to resultChannel, the same channel that receives
                // the empty-query error, so both outcomes reach one channel.
                ParentFamilyCardStateCollector parentFamilyCardStateCollector = new ParentFamilyCardStateCollector(editProfileParentFamilyCardViewModel, 0);
                // Assigned before collect so a suspension resumes into the state-2 branch, which
                // only rethrows a failure and returns.
                this.state = 2;
                if (flow.collect(parentFamilyCardStateCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // send may suspend. The state assigned next makes the resumed call finish without
                // sending again.
                Channel mutableStateFlow = editProfileParentFamilyCardViewModel.resultChannel;
                ErrorResult value = new ErrorResult(PermitMapper.emptyParentInputError());
                this.state = 1;
                if (mutableStateFlow.send(value, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return unit;
    }
}
