/*
 * Holds the notification list screen's state: one rendezvous channel exposed as a Flow, the
 * current list of notifications and a SortOrder. The constructor launches
 * ListNotificationRefreshCoroutine and loadNotifications launches ListNotificationFlowCoroutine.
 * Both run in viewModelScope and both are given this ViewModel, so they reach the repository, the
 * channel and the mutable fields through it.
 */
package com.dalrevo.educationalapp.android.modules.ui.notification;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;


import kotlinx.coroutines.flow.Flow;

import java.util.List;

import app.notification.ListNotificationRefreshCoroutine;
import app.notification.ListNotificationFlowCoroutine;

import y9.NotificationRepository;
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse;

import app.ui.adapters2.SortOrder;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ListNotificationViewModel extends BaseViewModel {
    public final NotificationRepository notificationRepository;
    public final Channel notificationChannel;
    public final Flow notificationFlow;
    /**
     * Starts as Kotlin's empty list and never as null, so readers can iterate it before any load
     * has finished.
     */
    public List<NotificationResponse> notifications = CollectionsKt.emptyList();
    public SortOrder uiState;

    public ListNotificationViewModel(NotificationRepository notificationRepository) {
        Checks.checkNotNullParameter(notificationRepository, ViewUtils.decryptString(6531839809186273122L));
        this.notificationRepository = notificationRepository;
        this.notificationChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.notificationFlow = FlowKt.receiveAsFlow(this.notificationChannel);
        // Set before the coroutine below is launched, so that coroutine never sees a null sort
        // order.
        this.uiState = SortOrder.DEFAULT;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ListNotificationRefreshCoroutine(this, null), 3);
    }

    public final void loadNotifications() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ListNotificationFlowCoroutine(this, null), 3);
    }
}
