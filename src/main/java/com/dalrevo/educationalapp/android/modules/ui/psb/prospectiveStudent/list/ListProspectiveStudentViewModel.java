/*
 * Backs the prospective student list: the constructor launches a list load, and search launches a
 * lookup that also gets the typed name. Both coroutines are handed this view model, whose items,
 * loadState, filter and allItems are public and can be read or replaced by them. The repository
 * and login storage are held as public fields after each is checked at construction.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list;


import app.ui.BaseViewModel;

import java.util.List;

import auth.storage.LoginStorage;

import kotlinx.coroutines.channels.Channel;

import y9.ProspectiveStudentRepository;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.ProspectiveStudentResponse;

import app.ui.adapters2.ListCategory;
import app.ui.adapters2.SortOrder;

import kotlinx.coroutines.flow.Flow;

import app.prospective.ProspectiveListLoadCoroutine;
import app.prospective.ProspectiveLoadByIdCoroutine;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Starts with an empty list of items, DEFAULT load state and filter, then launches the first load on
 * construction. allItems stays null until assigned.
 */
public final class ListProspectiveStudentViewModel extends BaseViewModel {
    public final ProspectiveStudentRepository repository;
    public final LoginStorage useCase;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public List<ProspectiveStudentResponse> items;
    public ListCategory loadState;
    public SortOrder filter;
    public List allItems;

    public ListProspectiveStudentViewModel(ProspectiveStudentRepository prospectiveRepository, LoginStorage loginUseCase) {
        Checks.checkNotNull(prospectiveRepository, ViewUtils.decryptString(6532174223929874274L));
        Checks.checkNotNull(loginUseCase, ViewUtils.decryptString(6532174099375822690L));

        this.repository = prospectiveRepository;
        this.useCase = loginUseCase;

        // A rendezvous channel: a send from either coroutine waits until eventFlow's collector
        // takes the value, and each value reaches only one collector.
        eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        eventFlow = FlowKt.receiveAsFlow(eventChannel);
        items = CollectionsKt.emptyList();
        loadState = ListCategory.DEFAULT;
        filter = SortOrder.DEFAULT;

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ProspectiveListLoadCoroutine(this, null), 3);
    }
    public final void search(String name) {
        ViewUtils.decryptString(6532173910397261666L);

        // Each search starts a new coroutine with the name as given; an earlier load or search
        // still running is not cancelled here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ProspectiveLoadByIdCoroutine(this, name, null), 3);
    }
}
