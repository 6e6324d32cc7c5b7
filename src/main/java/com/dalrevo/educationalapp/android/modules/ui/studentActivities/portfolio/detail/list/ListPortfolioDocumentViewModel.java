/*
 * Backs the achievement list of one portfolio with four rendezvous channels, each exposed as a
 * Flow, plus the two repositories. Each public method launches its own coroutine in
 * viewModelScope, passing this view model and its arguments, and returns before the work finishes;
 * one more coroutine starts during construction. Nothing here cancels or orders earlier launches,
 * and a value sent on a channel waits until the screen collects the matching Flow.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import app.portfolio.ui.EmptySuspendCoroutine;
import app.portfolio.ui.FetchPortfolioCoroutine;
import app.portfolio.ui.LoadPortfolioDocumentsCoroutine;
import app.portfolio.ui.PortfolioActionCoroutine;
import app.portfolio.ui.SaveStudentDetailsCoroutine;

import y9.ExtracurricularRepository;
import y9.StudentActivityRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;


public final class ListPortfolioDocumentViewModel extends BaseViewModel {
    public final Channel mutableDocuments;
    public final Flow documents;
    public final Channel mutableLoading;
    public final Flow loading;
    public final Channel mutableError;
    public final Flow error;
    public final Channel mutableSelection;
    public final Flow selection;

    public final StudentActivityRepository repository;
    public final ExtracurricularRepository arguments;

    public ListPortfolioDocumentViewModel(final StudentActivityRepository repository, final ExtracurricularRepository arguments) {
        Checks.checkNotNull(repository, app.viewutil.ViewUtils.decryptString(6532104679819417442L));
        Checks.checkNotNull(arguments, app.viewutil.ViewUtils.decryptString(6532104632574777186L));
        this.repository = repository;
        this.arguments = arguments;
        // Each Channel(0, SUSPEND) is a rendezvous channel: send suspends until a collector
        // receives, so the screen should collect all four flows for the sending coroutine to
        // progress. receiveAsFlow hands each value to a single collector.
        this.mutableDocuments = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.documents = FlowKt.receiveAsFlow(mutableDocuments);
        this.mutableLoading = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.loading = FlowKt.receiveAsFlow(mutableLoading);
        this.mutableError = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.error = FlowKt.receiveAsFlow(mutableError);
        this.mutableSelection = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.selection = FlowKt.receiveAsFlow(mutableSelection);
        // Started in the constructor, so it is launched before any public method can be called.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptySuspendCoroutine(null), 3);
    }

    /** The achievements of portfolio portfolioId, as response states on mutableDocuments. */
    public final void getDocuments(String portfolioId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadPortfolioDocumentsCoroutine(this, portfolioId, null), 3);
    }

    /** Reloads the achievements (ListPortfolioResponseHandler's retry). */
    public final void loadPortfolio(String portfolioId) {
        // Runs exactly the getDocuments path, so a retry is a fresh launch beside any load still
        // in flight, not a replacement for it.
        getDocuments(portfolioId);
    }

    /** The student's profile, as response states on mutableError. */
    public final void getStudentDetail(String studentId) {
        // Takes a student id, not a portfolio id, unlike the other methods here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchPortfolioCoroutine(this, studentId, null), 3);
    }

    /** Creates achievement title under institutionId in portfolioId; the result goes to mutableLoading. */
    public final void createAchievement(String title, String institutionId, String portfolioId) {
        // The three strings reach the coroutine in the same order as this method's parameters.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SaveStudentDetailsCoroutine(this, title, institutionId, portfolioId, null), 3);
    }

    /** Sends portfolio portfolioId in; the result goes to mutableSelection. */
    public final void sendDocument(String portfolioId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PortfolioActionCoroutine(this, portfolioId, null), 3);
    }
}
