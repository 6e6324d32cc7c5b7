/*
 * Coroutine body that loads notifications for a ListNotificationViewModel. It wraps a
 * FetchConstantResource built on the view model's notificationRepository in a FlowBuilder, moves
 * that upstream work to the IO dispatcher, and collects every emission into a ViewModelDispatcher
 * of kind 5. step records whether the single collect has already started, so a resumed call only
 * checks the result.
 */
package app.notification;

import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationViewModel;

import app.coroutines.FlowBuilder;

import app.coroutines.ViewModelDispatcher;

import app.functional.p_2;

import app.remote.ApiEndpoints2;

import app.remote.FetchConstantResource;

import app.viewutil.ViewUtils;


import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class ListNotificationFlowCoroutine extends fg.h_2 implements p_2 {
    public final ListNotificationViewModel viewModel;
    public int step;
    public ListNotificationFlowCoroutine(ListNotificationViewModel listNotificationViewModel, dg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = listNotificationViewModel;
    }
    /**
     * create copies only the view model, so each run starts as a new instance with step 0.
     */
    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new ListNotificationFlowCoroutine(this.viewModel, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListNotificationFlowCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(m_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        // Step 1 is the resume after collect suspended. Any other nonzero value throws
        // IllegalStateException.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531840015344703330L));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            ListNotificationViewModel listNotificationViewModel = this.viewModel;
            // The cast throws ClassCastException if notificationRepository is not an
            // ApiEndpoints2. getClass() throws NullPointerException if it is null.
            ApiEndpoints2 repository = (ApiEndpoints2) listNotificationViewModel.notificationRepository;
            repository.getClass();
            FetchConstantResource fetchNotificationsBlock = new FetchConstantResource(repository, null);
            // flowOn moves only the upstream fetch to Dispatchers.IO; the collector still runs in
            // the caller's context.
            Flow s = FlowKt.flowOn(new FlowBuilder(fetchNotificationsBlock), Dispatchers.getIO());
            ViewModelDispatcher viewModelDispatcher = new ViewModelDispatcher(listNotificationViewModel, 5);
            // step is set before collect so that, if collect suspends, the resume lands in the
            // step 1 branch and does not start the fetch again.
            this.step = 1;
            if (s.collect(viewModelDispatcher, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return m_2.a;
    }
}
