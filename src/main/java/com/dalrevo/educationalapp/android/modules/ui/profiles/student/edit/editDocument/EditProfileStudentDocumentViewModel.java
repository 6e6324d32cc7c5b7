/*
 * Sets up the student document edit screen's ViewModel: it stores the repository and builds two
 * rendezvous channels exposed as the errors and events Flows. It then launches
 * StudentDocumentEmptyCoroutine in viewModelScope with no reference to this ViewModel.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument;



import app.student.document.StudentDocumentEmptyCoroutine;

import kotlinx.coroutines.channels.Channel;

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

public final class EditProfileStudentDocumentViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableErrors;
    public final Flow errors;
    public final Channel mutableEvents;
    public final Flow events;

    public EditProfileStudentDocumentViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531736523812738914L));
        this.repository = repository;
        // Capacity 0 with SUSPEND: a send waits until a collector takes the value, so errors are
        // never buffered for a screen that starts collecting later.
        mutableErrors = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        errors = FlowKt.receiveAsFlow(mutableErrors);
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new StudentDocumentEmptyCoroutine(null), 3);
    }
}
