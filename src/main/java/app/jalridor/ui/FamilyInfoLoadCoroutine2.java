/*
 * Suspending block for the family-info view model, run as a resumable state machine in
 * invokeSuspend. An empty family id sends an ErrorResult with the missing-family-id error to the
 * event channel. Any other id collects the repository's getJalriDor flow into a
 * ViewModelDispatcher bound to the view model. Either way the block ends with m_2.a once the send
 * or the collection completes.
 */
package app.jalridor.ui;

import app.coroutines.ViewModelDispatcher;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorViewModel;

import continuation.lambdas.h_2;

import app.functional.p_2;

import profile.ui.PermitMapper;

import app.remote.ApiConfig;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

public final class FamilyInfoLoadCoroutine2 extends h_2 implements p_2 {
    public int label;
    public final String idFamily;
    public final DetailJalriDorViewModel viewModel;

    public FamilyInfoLoadCoroutine2(String name, DetailJalriDorViewModel viewModel, dg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.idFamily = name;
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 continuation) {
        // Each start gets a fresh instance carrying the same id and view model, so label starts at
        // 0.
        return new FamilyInfoLoadCoroutine2(idFamily, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object invoke1) {
        FamilyInfoLoadCoroutine2 coroutine = (FamilyInfoLoadCoroutine2) create((CoroutineScope) invoke, (kotlin.coroutines.Continuation) invoke1);
        return coroutine.invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object base) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label records the suspension point: 0 on first entry, 1 after the channel send, 2 after
        // collection; any other value throws.
        int i = label;
        m_2 noopBase = m_2.a;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531762358041024354L));
                }
                ResultKt.throwOnFailure(base);
            } else {
                ResultKt.throwOnFailure(base);
            }
        } else {
            ResultKt.throwOnFailure(base);
            // Example: an id of "" takes this branch and no request is made, while "42" goes to
            // the repository.
            if (idFamily.length() == 0) {
                Channel style = viewModel.eventChannel;
                ErrorResult errorResult = new ErrorResult(PermitMapper.missingFamilyIdError());
                // label is set before the call so that, if it suspends, the resume lands in the
                // branch that only rethrows failures.
                label = 1;
                if (style.send(errorResult, this) == singletons) {
                    return singletons;
                }
            } else {
                ApiConfig style = (ApiConfig) viewModel.repository;
                Flow flow = style.getJalriDor(idFamily);
                ViewModelDispatcher dispatcher = new ViewModelDispatcher(viewModel, 19);
                label = 2;
                if (flow.collect(dispatcher, this) == singletons) {
                    return singletons;
                }
            }
        }
        return noopBase;
    }
}
