/*
 * Backs the portfolio list screen with three rendezvous channels exposed as Flows, two
 * repositories, and three mutable fields for the loaded items, the chosen filter and the sort
 * order. The constructor sets those fields to an empty list and the DEFAULT constants, then
 * launches one coroutine; each load method later launches another in viewModelScope, handing it
 * this view model and an id. Launched coroutines are cancelled when the view model is cleared.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list;

import adapters.FilterOption;
import app.ui.adapters2.SortOrder;

import app.ui.BaseViewModel;


import kotlinx.coroutines.channels.Channel;

import java.util.List;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse;

import app.ui.portfolio.EmptyPortfolioCoroutine;
import app.ui.portfolio.FetchPortfolioByIdCoroutine;
import app.ui.portfolio.FetchPortfolioListCoroutine;
import app.ui.portfolio.LoadPortfolioFlowCoroutine;

import y9.ExtracurricularRepository;
import y9.StudentActivityRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;


public final class ListPortfolioViewModel extends BaseViewModel {
    public final Channel mutableDocuments;
    public final Flow documents;
    public final Channel mutableStatus;
    public final Flow status;
    public final Channel mutableMessage;
    public final Flow message;
    public final StudentActivityRepository repository;
    public final ExtracurricularRepository arguments;
    
    /**
     * Public and non-final, so any holder of this view model, including the coroutines it
     * launches, can replace these; nothing here synchronizes access.
     */
    public List<PortfolioResponse> items;
    public FilterOption selectedFilter;
    public SortOrder pagingState;

    public ListPortfolioViewModel(final StudentActivityRepository repository, final ExtracurricularRepository arguments) {
        Checks.checkNotNull(repository, app.viewutil.ViewUtils.decryptString(6532096132834498402L));
        Checks.checkNotNull(arguments, app.viewutil.ViewUtils.decryptString(6532096085589858146L));
        this.repository = repository;
        this.arguments = arguments;
        // Capacity 0 with SUSPEND: each send waits for a receiver, and receiveAsFlow delivers each
        // value to one collector only.
        this.mutableDocuments = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.documents = FlowKt.receiveAsFlow(mutableDocuments);

        this.mutableStatus = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.status = FlowKt.receiveAsFlow(mutableStatus);
        this.mutableMessage = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.message = FlowKt.receiveAsFlow(mutableMessage);

        this.selectedFilter = FilterOption.DEFAULT;
        // Kotlin's emptyList is read-only, so adding to items before it is reassigned throws;
        // replace the list instead of mutating it.
        this.items = CollectionsKt.emptyList();
        this.pagingState = SortOrder.DEFAULT;
        // Started once at construction, before any load method runs.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptyPortfolioCoroutine(null), 3);
    }

    /**
     * Each call launches a separate coroutine with the given student id and returns before that work
     * finishes. Nothing here cancels an earlier call.
     */
    public final void loadStudent(final String studentId) {
        app.viewutil.ViewUtils.decryptString(6532095793532082018L);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchPortfolioByIdCoroutine(this, studentId, null), 3);
    }

    /**
     * The student id is passed to its own coroutine unchanged, and each call starts new work.
     */
    public final void loadPortfolios(final String studentId) {
        app.viewutil.ViewUtils.decryptString(6532095905201231714L);
        // loadStudent and loadPortfolios both take a student id but start different coroutine
        // classes, so they are not interchangeable.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadPortfolioFlowCoroutine(this, studentId, null), 3);
    }

    /**
     * The parent's student id is handed to the coroutine as given, and the method returns immediately.
     */
    public final void loadChildren(final String parentStudentId) {
        app.viewutil.ViewUtils.decryptString(6532095862251558754L);
        // The id goes to FetchPortfolioListCoroutine unchanged; no check on it is made here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchPortfolioListCoroutine(this, parentStudentId, null), 3);
    }
}
