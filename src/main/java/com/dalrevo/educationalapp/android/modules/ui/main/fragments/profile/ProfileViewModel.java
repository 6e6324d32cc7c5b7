/*
 * Holds the profile screen's state: a profile channel and a photo channel, each exposed as a Flow
 * through receiveAsFlow, plus the profile repository and a mutable userName. loadProfile launches
 * ProfileDataLoader in viewModelScope with this ViewModel and the caller's Context. The
 * constructor launches NoOpProfileCollector, which gets no reference to this ViewModel.
 */
package com.dalrevo.educationalapp.android.modules.ui.main.fragments.profile;

import android.content.Context;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import profile.ui.ProfileDataLoader;
import profile.ui.NoOpProfileCollector;

import repository.ProfileRepository;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ProfileViewModel extends BaseViewModel {
    public final ProfileRepository profileRepository;
    public final Channel profileChannel;
    public final Flow profileFlow;
    public final Channel photoChannel;
    public final Flow photoFlow;
    /**
     * Public and mutable, unlike the other fields. It is set from ViewUtils.decryptString at
     * construction and can be changed from outside.
     */
    public String userName;

    public ProfileViewModel(ProfileRepository profileRepository) {
        super();
        Checks.checkNotNullParameter(profileRepository, ViewUtils.decryptString(6531844980326897506L));
        this.profileRepository = profileRepository;
        this.profileChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.profileFlow = FlowKt.receiveAsFlow(this.profileChannel);
        this.photoChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.photoFlow = FlowKt.receiveAsFlow(this.photoChannel);
        this.userName = ViewUtils.decryptString(6531844915902388066L);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoOpProfileCollector(null), 3);
    }

    public final void loadProfile(Context context) {
        ViewUtils.decryptString(6531844868657747810L);
        // The coroutine holds the Context until it finishes or viewModelScope is cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ProfileDataLoader(this, context, null), 3);
    }
}
