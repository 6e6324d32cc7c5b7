/*
 * Holds the dashboard screen's state as five rendezvous channels (summary, schedule, student,
 * announcement, event), each exposed as a Flow through receiveAsFlow, plus five injected data
 * sources. Each public load method launches its own coroutine class in viewModelScope and hands it
 * this ViewModel, so the coroutine reaches the data sources and channels through the public
 * fields. The constructor launches one more coroutine at creation. All of them are cancelled when
 * the ViewModel is cleared. A value sent to a channel waits until a collector of the matching flow
 * takes it, and each value goes to one collector only.
 */
package com.dalrevo.educationalapp.android.modules.ui.main.fragments.dashboard;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import app.dashboard2.DashboardRefreshLambda;
import app.dashboard2.DashboardLoadLambda;
import app.dashboard2.DashboardRefreshCoroutine;
import app.dashboard2.DashboardStateCollectorCoroutine;
import app.dashboard2.DashboardParentStudentCoroutine;
import app.dashboard2.DashboardCourseLoadCoroutine;
import app.dashboard2.DashboardProfileLoadCoroutine;

import kotlinx.coroutines.flow.Flow;

import repository.HomeRepository;
import repository.ExtracurricularRepository;
import repository.DataSource;
import repository.RemoteDataSource;

import auth.storage.LoginStorage;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DashboardViewModel extends BaseViewModel {
    public final HomeRepository dashboardRepository;
    public final ExtracurricularRepository authRepository;
    public final DataSource gradeRepository;
    public final RemoteDataSource userRepository;
    public final LoginStorage preferencesHelper;
    public final Channel summaryChannel;
    public final Flow summaryFlow;
    public final Channel scheduleChannel;
    public final Flow scheduleFlow;
    public final Channel studentChannel;
    public final Flow studentFlow;
    public final Channel announcementChannel;
    public final Flow announcementFlow;
    public final Channel eventChannel;
    public final Flow eventFlow;

    /**
     * All five dependencies are checked before any field is set. The channels and flows are built
     * before the coroutine at the end is launched, because that coroutine receives this and may
     * reach them at once.
     */
    public DashboardViewModel(HomeRepository dashboardRepository, ExtracurricularRepository authRepository, DataSource gradeRepository, RemoteDataSource userRepository, LoginStorage preferencesHelper) {
        super();
        Checks.checkNotNullParameter(dashboardRepository, ViewUtils.decryptString(6531872055800731490L));
        Checks.checkNotNullParameter(authRepository, ViewUtils.decryptString(6531871957016483682L));
        Checks.checkNotNullParameter(gradeRepository, ViewUtils.decryptString(6531871879707072354L));
        Checks.checkNotNullParameter(userRepository, ViewUtils.decryptString(6531871763742955362L));
        Checks.checkNotNullParameter(preferencesHelper, ViewUtils.decryptString(6531871677843609442L));
        this.dashboardRepository = dashboardRepository;
        this.authRepository = authRepository;
        this.gradeRepository = gradeRepository;
        this.userRepository = userRepository;
        this.preferencesHelper = preferencesHelper;
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send suspends until a receiver
        // takes the value, so nothing is buffered while no one collects summaryFlow.
        this.summaryChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.summaryFlow = FlowKt.receiveAsFlow(this.summaryChannel);
        this.scheduleChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.scheduleFlow = FlowKt.receiveAsFlow(this.scheduleChannel);
        this.studentChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.studentFlow = FlowKt.receiveAsFlow(this.studentChannel);
        this.announcementChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.announcementFlow = FlowKt.receiveAsFlow(this.announcementChannel);
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        // Runs once per ViewModel instance, at construction, before any load method can be called.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DashboardRefreshLambda(this, null), 3);
    }

    /**
     * Each call starts a new coroutine without waiting for earlier ones, so calls made in quick
     * succession run side by side.
     */
    public final void loadSummary() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DashboardLoadLambda(this, null), 3);
    }

    public final void loadSchedule() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DashboardRefreshCoroutine(this, null), 3);
    }

    /**
     * getLoginResponse is called on every call, so a change in storage takes effect on the next
     * call. With a parent-student id it launches DashboardParentStudentCoroutine, otherwise
     * DashboardStateCollectorCoroutine.
     */
    public final void loadStudentData() {
        LoginResponse response = this.preferencesHelper.getLoginResponse();
        // When no login is stored, the id is taken as null instead of being read from a missing
        // object.
        Object parentStudentId = response != null ? response.getParentStudentId() : null;
        // String.valueOf turns null into "null" (length 4), so null is checked first. A missing
        // login, a null id or an empty-string id takes the first branch.
        if (parentStudentId == null || String.valueOf(parentStudentId).length() == 0) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DashboardStateCollectorCoroutine(this, null), 3);
        } else {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DashboardParentStudentCoroutine(this, null), 3);
        }
    }

    public final void loadAnnouncements() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DashboardCourseLoadCoroutine(this, null), 3);
    }

    public final void loadEvents() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DashboardProfileLoadCoroutine(this, null), 3);
    }
}
