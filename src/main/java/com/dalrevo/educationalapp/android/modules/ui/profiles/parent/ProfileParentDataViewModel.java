/*
 * Backs the parent profile screen with a repository and one event stream. actionChannel is a
 * rendezvous channel, so each send waits until the screen collects it. actionFlow hands each value
 * to one collector only. Construction launches one coroutine in the view model scope.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent;

import app.ui.BaseViewModel;

import app.viewutil.ViewUtils;

import profile.parent.coroutines.ProfileParentDataNoopCoroutine;

import kotlinx.coroutines.channels.Channel;

import repositories.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ProfileParentDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel actionChannel;
    public final Flow actionFlow;

    public ProfileParentDataViewModel(ExtracurricularRepository repository) {
        super();
        // A null repository fails here, before any channel or coroutine exists.
        Checks.checkParameterNotNull(repository, ViewUtils.decryptString(6531786109210171234L));
        this.repository = repository;
        this.actionChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // receiveAsFlow gives each value to a single collector, so two collectors would split the
        // events between them rather than both seeing every one.
        this.actionFlow = FlowKt.receiveAsFlow(this.actionChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ProfileParentDataNoopCoroutine(null), 3);
    }
}
