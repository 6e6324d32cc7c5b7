/*
 * Backs a portfolio detail screen with two rendezvous channels, each exposed as a Flow, and two
 * repositories. Every public load call launches a coroutine in viewModelScope that is handed this
 * view model, and the constructor launches one more; each call returns at once, and the coroutines
 * are cancelled when the view model is cleared. Because the channels have no buffer, a coroutine
 * sending into them waits until the screen collects the matching Flow.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import app.portfolio.detail.EmptySuspendLambda;
import app.portfolio.detail.LoadDetailCoroutine;
import app.portfolio.detail.LoadStatusCoroutine;

import y9.ExtracurricularRepository;
import y9.StudentActivityRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;


public final class DetailPortfolioViewModel extends BaseViewModel {
    public final Channel mutableUiState;
    public final Flow uiState;
    public final Channel mutableEvents;
    public final Flow events;
    public final StudentActivityRepository repository;
    public final ExtracurricularRepository arguments;

    /** The profile repository under the name the student load reads it by. */
    public final ExtracurricularRepository statusRepository;

    public DetailPortfolioViewModel(
            final StudentActivityRepository repository,
            final ExtracurricularRepository arguments
    ) {
        Checks.checkNotNull(repository, app.viewutil.ViewUtils.decryptString(6532114257596487522L));
        Checks.checkNotNull(arguments, app.viewutil.ViewUtils.decryptString(6532114210351847266L));
        this.repository = repository;
        this.arguments = arguments;
        // The same object as arguments, not a second repository instance.
        this.statusRepository = arguments;
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send suspends until a receiver
        // takes the value, so nothing is kept for a screen that isn't collecting.
        this.mutableUiState = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // receiveAsFlow gives each value to only one collector; two collectors would split the
        // values between them.
        this.uiState = FlowKt.receiveAsFlow(mutableUiState);
        this.mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.events = FlowKt.receiveAsFlow(mutableEvents);

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptySuspendLambda(null), 3);
    }

    /** Loads portfolio portfolioId (getPortfolioDetail) into mutableUiState. */
    public final void loadDetailCoroutine(String portfolioId) {
        // Nothing cancels an earlier load, so two quick calls run side by side.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadDetailCoroutine(this, portfolioId, null), 3);
    }

    /** Loads student studentId (the profile the edit form needs) into mutableEvents. */
    public final void loadStatusCoroutine(String studentId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadStatusCoroutine(this, studentId, null), 3);
    }
}
