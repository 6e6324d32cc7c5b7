/*
 * Coroutine body that asks a ListNotificationViewModel to load its notifications again. It has no
 * step field because it never suspends: each run calls loadNotifications once and returns m_2.a,
 * whatever that call starts.
 */
package app.notification;

import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationViewModel;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ListNotificationRefreshCoroutine extends fg.h_2 implements p_2 {
    public final ListNotificationViewModel viewModel;
    public ListNotificationRefreshCoroutine(ListNotificationViewModel listNotificationViewModel, dg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = listNotificationViewModel;
    }
    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new ListNotificationRefreshCoroutine(this.viewModel, continuation);
    }
    /**
     * Each invoke builds a fresh instance holding the same view model and runs it at once with
     * m_2.a as input.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListNotificationRefreshCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(m_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.loadNotifications();
        return m_2.a;
    }
}
