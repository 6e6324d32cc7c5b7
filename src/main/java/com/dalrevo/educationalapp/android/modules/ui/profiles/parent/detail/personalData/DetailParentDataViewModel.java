/*
 * Backs the parent personal data detail screen with a repository, a LoginStorage and two separate
 * rendezvous channels. One carries personal data events and the other family events. Each channel
 * is exposed as its own flow, so the screen must collect each flow separately. A NoopSuspendLambda
 * is launched once in the view model scope at construction.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData;

import app.parentdata.detail.NoopSuspendLambda;
import app.ui.BaseViewModel;

import app.viewutil.ViewUtils;

import auth.storage.LoginStorage;

import kotlinx.coroutines.channels.Channel;

import repositories.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailParentDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final LoginStorage personalSource;
    public final Channel personalChannel;
    public final Flow personalFlow;
    public final Channel familyChannel;
    public final Flow familyFlow;

    public DetailParentDataViewModel(ExtracurricularRepository repository, LoginStorage personalSource) {
        super();
        Checks.checkParameterNotNull(repository, ViewUtils.decryptString(6531823668699174754L));
        // Null checks for both arguments come first, so construction fails before any channel is
        // created.
        Checks.checkParameterNotNull(personalSource, ViewUtils.decryptString(6531823587094796130L));
        this.repository = repository;
        this.personalSource = personalSource;
        this.personalChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.personalFlow = FlowKt.receiveAsFlow(this.personalChannel);
        // The family channel is separate from the personal channel, so a send on one never waits
        // on the other's collector.
        this.familyChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.familyFlow = FlowKt.receiveAsFlow(this.familyChannel);
        // The coroutine is started after both channels exist, so anything it sends has a channel
        // to use.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoopSuspendLambda(null), 3);
    }
}
