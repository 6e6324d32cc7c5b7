/*
 * Checks the repository argument, then launches PhysicsStudentNoopCoroutine in viewModelScope,
 * which cancels it when the ViewModel is cleared. The repository is not kept in a field, and the
 * class declares no method of its own.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics;



import app.student.physics.PhysicsStudentNoopCoroutine;

import repository.ExtracurricularRepository;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailPhysicsStudentDataViewModel extends BaseViewModel {

    public DetailPhysicsStudentDataViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531754322157213538L));
        FlowKt.receiveAsFlow(ChannelKt.Channel(0, BufferOverflow.SUSPEND, null));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PhysicsStudentNoopCoroutine(null), 3);
    }
}
