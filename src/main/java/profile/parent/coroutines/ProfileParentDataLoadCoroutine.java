/*
 * Suspending block that loads parent-profile data for the view model as a resumable state machine.
 * An empty name sends an ErrorResult with the missing-profile-id error to the action channel.
 * Otherwise a CategoryRequest built from the repository and the name is wrapped in a FlowBuilder,
 * shifted to the IO dispatcher and collected into a ViewModelDispatcher bound to the view model.
 * The block ends with m_2.a after the send or the collection finishes.
 */
package profile.parent.coroutines;

import app.coroutines.FlowBuilder;
import app.coroutines.ViewModelDispatcher;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataViewModel;

import continuation.lambdas.h_2;

import app.functional.p_2;

import profile.ui.PermitMapper;

import app.remote.ApiConfig;
import app.remote.CategoryRequest;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class ProfileParentDataLoadCoroutine extends h_2 implements p_2 {
    public int label;
    public final String loadName;
    public final ProfileParentDataViewModel viewModel;

    public ProfileParentDataLoadCoroutine(String name, ProfileParentDataViewModel viewModel, dg.d_2 continuation) {
        super(2, continuation);
        this.loadName = name;
        this.viewModel = viewModel;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        // A fresh instance per start keeps label at 0 and carries over the name and view model.
        ProfileParentDataLoadCoroutine coroutine = new ProfileParentDataLoadCoroutine(loadName, viewModel, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object invoke, Object invoke1) {
        return ((ProfileParentDataLoadCoroutine) create(((CoroutineScope) invoke), (kotlin.coroutines.Continuation) invoke1)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object base) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 is first entry, 1 resumes after the send and 2 after collection; those two only
        // rethrow failures, and any other label throws.
        int i = label;
        m_2 noopBase = m_2.a;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531786315368601442L));
                }
                ResultKt.throwOnFailure(base);
            } else {
                ResultKt.throwOnFailure(base);
            }
        } else {
            ResultKt.throwOnFailure(base);
            if (this.loadName.length() == 0) { // check if name is empty
                Channel style = viewModel.actionChannel;

                ErrorResult errorResult = new ErrorResult(PermitMapper.missingProfileIdError());
                label = 1;
                if (style.send(errorResult, this) == obj) {
                    return obj;
                }
            } else {
                ApiConfig apiConfig = (ApiConfig) viewModel.repository;
                // Throws NullPointerException if the repository is null, before any request is
                // built.
                apiConfig.getClass();
                ViewUtils.decryptString(6531487724947216226L);
                CategoryRequest request = new CategoryRequest(apiConfig, this.loadName, null);

                // Runs the request on the IO dispatcher.
                Flow flow2 = FlowKt.flowOn(new FlowBuilder(request), Dispatchers.getIO());

                // flowOn affects only the upstream, so the dispatcher still receives values in the
                // collector's context.
                ViewModelDispatcher dispatcher = new ViewModelDispatcher(viewModel, 7);

                // Set before collect so a resume after suspension takes the state-2 branch.
                label = 2;
                if (flow2.collect(dispatcher, this) == obj) {
                    return obj;
                }
            }
        }
        return noopBase;
    }
}
