/*
 * Supplies the ViewModel for a student edit screen. The repository is stored twice: once as given,
 * and once cast for SaveFamilyInfoSuspendLambda. The single rendezvous channel behind events is
 * also published as mOnEvent, so sends through either name reach the same collector.
 * UnitSuspendLambda is launched last, without a reference to this ViewModel.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor;



import kotlinx.coroutines.channels.Channel;

import editfamily.UnitSuspendLambda;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentJalriDorViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableEvents;
    public final Flow events;

    public EditProfileStudentJalriDorViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531713197845354338L));
        this.repository = repository;
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        // The names SaveFamilyInfoSuspendLambda reads them by.
        mOnEvent = mutableEvents;
        // The argument must also be an app.repository.ExtracurricularRepository, or this cast
        // throws ClassCastException and the ViewModel is never built.
        extracurricularRepository = (app.repository.ExtracurricularRepository) repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new UnitSuspendLambda(null), 3);
    }


    /** mutableEvents under the name SaveFamilyInfoSuspendLambda sends its empty-id error to. */
    public final Channel mOnEvent;

    /** The repository under the name and type SaveFamilyInfoSuspendLambda reads it by. */
    public final app.repository.ExtracurricularRepository extracurricularRepository;
}
