/*
 * Fetches data for one target id through the view model's remote data source and hands each
 * emission to a DashboardPsbCollector. invoke makes a fresh instance through create and runs
 * invokeSuspend, and label records the point to resume from. The first pass builds the request,
 * runs it on the IO dispatcher and starts collecting. If collect suspends, the resumption arrives
 * with label 1, rethrows any failure and finishes.
 */
package app.psb.dashboard;

import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import app.coroutines.FlowBuilder;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;

import psbcollectors.DashboardPsbCollector;

import app.remote.ApiCallWithKey;

import app.remote.RemoteDataSource;


import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;

public final class DashboardPsbLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds 0 before the first run and 1 once collection has begun; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final DashboardPsbViewModel viewModel;
    public final java.lang.String targetId;

    public DashboardPsbLoadCoroutine(DashboardPsbViewModel viewModel, java.lang.String targetId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.targetId = targetId;
    }

    @java.lang.Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // Each launch gets a new instance with its own label starting at 0; only the view model
        // and target id carry over.
        DashboardPsbLoadCoroutine coroutine = new DashboardPsbLoadCoroutine(this.viewModel, this.targetId, completion);

        return coroutine;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return ((DashboardPsbLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label != 0) {
            if (label != 1) {
                throw new java.lang.IllegalStateException(ViewUtils.decryptString(6531681677080368994L));
            }
            // Resume path: throwOnFailure rethrows an exception delivered from the suspended
            // collect; otherwise the load is finished.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            DashboardPsbViewModel viewModel = this.viewModel;
            RemoteDataSource repository = (RemoteDataSource) viewModel.source;
            java.lang.String targetId = this.targetId;
            ApiCallWithKey request = new ApiCallWithKey(repository, targetId, null);
            // flowOn moves the upstream request work onto the IO dispatcher, while collection
            // stays in the caller's context.
            Flow flow = FlowKt.flowOn(new FlowBuilder(request), Dispatchers.getIO());
            DashboardPsbCollector collector = new DashboardPsbCollector(1, viewModel, targetId);
            // Set before collect so that a resumption after suspension goes into the label 1
            // branch instead of sending the request again.
            label = 1;
            if (flow.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
