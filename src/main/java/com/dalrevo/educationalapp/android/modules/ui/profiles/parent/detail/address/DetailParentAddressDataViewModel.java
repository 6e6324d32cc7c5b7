/*
 * Backs the parent address detail screen with a repository, a LoginStorage and one rendezvous
 * channel. The channel is exposed as addressFlow for the screen to collect. Construction launches
 * one coroutine in the view model scope. That scope ends when the view model is cleared.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address;

import app.parentaddress.detail.ParentAddressNoopCoroutine;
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

public final class DetailParentAddressDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final LoginStorage addressSource;
    public final Channel addressChannel;
    public final Flow addressFlow;

    public DetailParentAddressDataViewModel(ExtracurricularRepository repository, LoginStorage addressSource) {
        super();
        Checks.checkParameterNotNull(repository, ViewUtils.decryptString(6531832000935728994L));
        // Both dependencies are checked before any field is set, so a null argument leaves no
        // partly built object.
        Checks.checkParameterNotNull(addressSource, ViewUtils.decryptString(6531831919331350370L));
        this.repository = repository;
        this.addressSource = addressSource;
        // Capacity 0 with SUSPEND means a sender waits until the screen is collecting, so nothing
        // is queued while the screen is not listening.
        this.addressChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.addressFlow = FlowKt.receiveAsFlow(this.addressChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ParentAddressNoopCoroutine(null), 3);
    }
}
