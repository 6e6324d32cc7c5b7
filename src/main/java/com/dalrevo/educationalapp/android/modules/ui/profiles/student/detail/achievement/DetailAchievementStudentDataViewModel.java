/*
 * Loads a student's achievement details for display. The constructor stores the repository and
 * starts DetailAchievementDataCoroutine once in viewModelScope. loadStudentProfile then launches
 * DetailAchievementLoadCoroutine with the id and this view model, and its output reaches the
 * screen through the rendezvous eventChannel.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import norravex.DetailAchievementDataCoroutine;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import norravex.DetailAchievementLoadCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailAchievementStudentDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    /**
     * Each value goes to a single collector and is not replayed, so a screen that starts
     * collecting late misses values already taken.
     */
    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public DetailAchievementStudentDataViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531778386858973026L));
        this.repository = repository;
        // Built from null alone; it has no reference to this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DetailAchievementDataCoroutine(null), 3);
    }

    /**
     * Loads the student's profile with its achievements; the responses arrive on eventFlow.
     */
    public final void loadStudentProfile(String studentId) {
        // The id is passed on as given; each call starts a separate coroutine, which is cancelled
        // with viewModelScope when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DetailAchievementLoadCoroutine(studentId, this, null), 3);
    }
}
