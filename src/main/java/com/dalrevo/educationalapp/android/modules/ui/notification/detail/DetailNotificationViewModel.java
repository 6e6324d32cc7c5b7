/*
 * Holds the notification detail screen's state: one rendezvous channel exposed as a Flow, and the
 * notification repository. notificationRead launches NotificationDetailLoader in viewModelScope
 * with this ViewModel and the given id. The constructor launches NoOpSuspendContinuation, which
 * gets no reference to this ViewModel.
 */
package com.dalrevo.educationalapp.android.modules.ui.notification.detail;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import notification.NoOpSuspendContinuation;

import y9.NotificationRepository;
import notification.NotificationDetailLoader;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailNotificationViewModel extends BaseViewModel {
    public final NotificationRepository notificationRepository;
    public final Channel detailChannel;
    public final Flow detailFlow;

    public DetailNotificationViewModel(NotificationRepository notificationRepository) {
        Checks.checkNotNullParameter(notificationRepository, ViewUtils.decryptString(6531842016799463266L));
        this.notificationRepository = notificationRepository;
        // Capacity 0 with SUSPEND: a send waits for a collector of detailFlow, and receiveAsFlow
        // hands each value to one collector only.
        this.detailChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.detailFlow = FlowKt.receiveAsFlow(this.detailChannel);
        // Started as the last step of construction, after the channel and flow are assigned.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoOpSuspendContinuation(null), 3);
    }

    /**
     * Loads the notification by id (FetchResourceByPath), which the backend records as read; the
     * result goes to detailChannel (dispatcher kind 6).
     */
    public final void notificationRead(String notificationId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NotificationDetailLoader(this, notificationId, null), 3);
    }
}
