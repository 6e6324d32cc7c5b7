/*
 * Holds the extracurricular screen's state: three rendezvous channels (list, detail, register),
 * each exposed as a Flow through receiveAsFlow, plus two repositories and the login storage.
 * loadActivities launches SearchExtracurricularCoroutine in viewModelScope with this ViewModel and
 * both filters, so the coroutine reaches the repositories and channels through the public fields.
 * The constructor launches LogoutCollector, which is given no reference to this ViewModel. The
 * coroutines are cancelled when the ViewModel is cleared.
 */
package com.dalrevo.educationalapp.android.modules.ui.main.fragments.extracurricular;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import app.extracurricular.LogoutCollector;
import app.extracurricular.SearchExtracurricularCoroutine;

import kotlinx.coroutines.flow.Flow;

import repository.ExtracurricularRepository;
import repository.StudentActivityRepository;

import auth.storage.LoginStorage;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ExtracurricularViewModel extends BaseViewModel {
    public final StudentActivityRepository extracurricularRepository;
    public final ExtracurricularRepository studentRepository;
    public final LoginStorage preferencesHelper;
    public final Channel listChannel;
    public final Flow listFlow;
    public final Channel detailChannel;
    public final Flow detailFlow;
    public final Channel registerChannel;
    public final Flow registerFlow;

    public ExtracurricularViewModel(StudentActivityRepository extracurricularRepository, ExtracurricularRepository studentRepository, LoginStorage preferencesHelper) {
        super();
        Checks.checkNotNullParameter(extracurricularRepository, ViewUtils.decryptString(6531865033529202530L));
        Checks.checkNotNullParameter(studentRepository, ViewUtils.decryptString(6531864986284562274L));
        Checks.checkNotNullParameter(preferencesHelper, ViewUtils.decryptString(6531864908975150946L));
        this.extracurricularRepository = extracurricularRepository;
        this.studentRepository = studentRepository;
        this.preferencesHelper = preferencesHelper;
        // Capacity 0 with SUSPEND: a send waits until a collector of listFlow takes the value, and
        // each value reaches one collector only.
        this.listChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.listFlow = FlowKt.receiveAsFlow(this.listChannel);
        this.detailChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.detailFlow = FlowKt.receiveAsFlow(this.detailChannel);
        this.registerChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.registerFlow = FlowKt.receiveAsFlow(this.registerChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LogoutCollector(null), 3);
    }

    public final void loadActivities(String status, String category) {
        ViewUtils.decryptString(6531864831665739618L);
        ViewUtils.decryptString(6531864788716066658L);
        // The arguments go in the order status, this, category. Both filters are Strings, so
        // swapping them would still compile and would go unnoticed; keep this order in step with
        // the SearchExtracurricularCoroutine constructor.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SearchExtracurricularCoroutine(status, this, category, null), 3);
    }
}
