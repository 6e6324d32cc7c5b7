/*
 * Drives the student registration list and the sheet for picking a year and level. Seven
 * rendezvous channels, each read once as a flow, carry the different kinds of results. The query,
 * filter strings, picked student and year lists are shared fields that the screen and the launched
 * coroutines read. The constructor loads the list once. Each public action launches exactly one
 * coroutine in viewModelScope with this ViewModel, so results come back through the fields and
 * flows rather than as return values.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration;


import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.StudentRegistrationResponse;

import app.ui.BaseViewModel;

import app.psb.registration2.ListStudentRegistrationLoadCoroutine;
import app.psb.registration2.LoadStudentByIdCoroutine;
import app.psb.registration2.LoadParentStudentCoroutine;
import app.psb.registration2.RefreshStudentListCoroutine;
import app.psb.registration2.RegistrationFetchCoroutine;
import app.psb.registration2.SaveStudentRegistrationCoroutine;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.AcademicYearsResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse;
import com.google.gson.JsonObject;
import java.util.ArrayList;

import java.util.List;

import auth.storage.LoginStorage;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import data.DataSource;


import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import util.functional.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel untuk menampilkan list registrasi siswa.
 */
public final class ListStudentRegistrationViewModel extends BaseViewModel {

    public final DataSource repository;

    /**
     * Login storage handed in beside the repository. Like the repository, it is null-checked in
     * the constructor.
     */
    public final LoginStorage prefs;

    public final Channel pageChannel;

    public final Flow pageFlow;

    public final Channel statusChannel;

    public final Flow statusFlow;

    public final Channel detailChannel;

    public final Flow detailFlow;

    public final Channel filterChannel;

    public final Flow filterFlow;

    public final Channel sortChannel;

    public final Flow sortFlow;

    public final Channel countChannel;

    public final Flow countFlow;

    public final Channel selectionChannel;

    public final Flow selectionFlow;

    /**
     * searchQuery, nameFilter, dateFilter and statusFilter all get their starting text in the
     * constructor. dateFilter and statusFilter are read back as the picked year and level.
     */
    public String searchQuery;

    public StudentRegistrationResponse studentRegistration;

    public String nameFilter;

    public String dateFilter;

    public String statusFilter;

    /**
     * registrations is the full list of academic years, and visibleRegistrations is the list to
     * show. Both start as one shared empty list.
     */
    public List<AcademicYearsResponse> registrations;

    public List<AcademicYearsResponse> visibleRegistrations;

    public ListStudentRegistrationViewModel(DataSource repository, LoginStorage prefs) {
        Intrinsics.checkNotNullParameter(repository, ViewUtils.decryptString(6532154887987107682L));
        Intrinsics.checkNotNullParameter(prefs, ViewUtils.decryptString(6532154772022990690L));
        this.repository = repository;
        this.prefs = prefs;
        // All seven channels have capacity 0 with SUSPEND, so a send on any of them waits until
        // that flow's collector receives it.
        this.pageChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.pageFlow = FlowKt.receiveAsFlow(pageChannel);
        this.statusChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.statusFlow = FlowKt.receiveAsFlow(statusChannel);
        this.detailChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.detailFlow = FlowKt.receiveAsFlow(detailChannel);
        this.filterChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.filterFlow = FlowKt.receiveAsFlow(filterChannel);
        this.sortChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.sortFlow = FlowKt.receiveAsFlow(sortChannel);
        this.countChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.countFlow = FlowKt.receiveAsFlow(countChannel);
        this.selectionChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.selectionFlow = FlowKt.receiveAsFlow(selectionChannel);
        this.searchQuery = ViewUtils.decryptString(6532154694713579362L);
        // A fresh response object, so getRegistrationStatus and getLevelOfAcademic can read from
        // it before any load has replaced it.
        this.studentRegistration = new StudentRegistrationResponse();
        this.nameFilter = ViewUtils.decryptString(6532154690418612066L);
        ViewUtils.decryptString(6532154686123644770L);
        this.dateFilter = ViewUtils.decryptString(6532154681828677474L);
        this.statusFilter = ViewUtils.decryptString(6532154677533710178L);
        this.registrations = CollectionsKt.emptyList();
        // Both fields refer to the same empty list until setAcademicYears assigns a new one.
        this.visibleRegistrations = registrations;

        // The first load starts as soon as the ViewModel is built, in viewModelScope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ListStudentRegistrationLoadCoroutine(this, null), 3);
    }

    public final void searchRegistrations(String query) {
        // A null query throws here, and no coroutine is launched.
        Intrinsics.checkNotNullParameter(query, ViewUtils.decryptString(6532154273806784354L));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadStudentByIdCoroutine(this, query, null), 3);
    }

    /*
     * The names the list screen and its answer handlers use.
     */
    /** The student picked on the list. */
    public String studentId = "";
    /** The levels of the year picked in the sheet. */
    public List<LevelAcademicResponse> levelAcademics = new ArrayList<>();

    /** The academic years of the sheet. */
    public List getAcademicYears() { return registrations; }
    /**
     * Both lists are set to the same new list, so any earlier narrowing of visibleRegistrations is
     * dropped on each update.
     */
    public void setAcademicYears(List years) {
        registrations = years;
        visibleRegistrations = years;
    }
    /** Year and level picked in the sheet (names), as the registration form receives them. */
    public String getSelectedYear() { return dateFilter; }
    /**
     * getSelectedLevel and getLevelOfAcademic both return statusFilter, so they always agree.
     */
    public String getSelectedLevel() { return statusFilter; }
    public String getLevelOfAcademic() { return statusFilter; }
    public String getRegistrationStatus() {
        // A null status comes back as an empty string, so callers get "" instead of null for a
        // student without a status.
        return studentRegistration.getStatusStudent() == null ? "" : studentRegistration.getStatusStudent();
    }

    /** Reloads the list of students (RefreshStudentListCoroutine). */
    public final void getListStudentRegistration() {
        // Launches a new reload each time it is called, in viewModelScope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RefreshStudentListCoroutine(this, null), 3);
    }

    /** Whether the picked student has a registration in progress (LoadParentStudentCoroutine on the parent and the student). */
    public final void registrationPayment(String studentId, JsonObject body) {
        // studentId here is the parameter, which hides the field of the same name; the coroutine
        // receives the parameter's value.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadParentStudentCoroutine(this, studentId, null), 3);
    }

    /** The levels of a year for the picked student (SaveStudentRegistrationCoroutine). */
    public final void getLevelOfAcademic(String academicYearId) {
        // A null school type becomes "", so a response with no type sends "" on to the coroutine.
        String type = studentRegistration.getSchoolTypeInstitution() == null ? "" : studentRegistration.getSchoolTypeInstitution();
        // Unlike registrationPayment, this passes the studentId field, meaning the student picked
        // on the list, together with the year id and the type.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SaveStudentRegistrationCoroutine(this, academicYearId, type, studentId, null), 3);
    }

    /** Whether registration is open for the picked year (RegistrationFetchCoroutine); opens the form when it is. */
    public final void filterListStudentRegistration(String academicYear, String levelOfAcademic, String registrationStatus) {
        // The coroutine gets this ViewModel and the current value of the searchQuery field.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RegistrationFetchCoroutine(this, searchQuery, null), 3);
    }
}
