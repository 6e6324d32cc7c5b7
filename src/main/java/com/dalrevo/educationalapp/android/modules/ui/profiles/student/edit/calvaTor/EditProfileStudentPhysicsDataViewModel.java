/*
 * Holds three rendezvous channels for the student physics-data edit screen. Each channel is
 * exposed to the screen as a receive-only flow and, under a second name, to the coroutines that
 * send into it. The constructor starts the load coroutine at once and hands it this instance.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor;

import calvator.LoadPhysicsDataCoroutine;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import data.ExtracurricularRepository;

import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentPhysicsDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel channel;
    public final Flow flow;
    public final Channel channel1;
    public final Flow flow1;
    public final Channel channel2;
    public final Flow flow2;
    /**
     * The channels under the names the state collector (calvator.PhysicsStateCollector) uses: the
     * immunization list, the medical-condition list and the save.
     */
    public final Channel physicsState;
    public final Channel secondaryState;
    public final Channel saveState;

    public EditProfileStudentPhysicsDataViewModel(ExtracurricularRepository repository) {
        super();
        this.repository = repository;
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send suspends until a collector of
        // the flow takes the element, so nothing is buffered while the screen is not collecting.
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // receiveAsFlow gives each element to one collector only, so two collectors of the same
        // flow would split the elements between them.
        this.flow = FlowKt.receiveAsFlow(this.channel);
        this.channel1 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow1 = FlowKt.receiveAsFlow(this.channel1);
        this.channel2 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow2 = FlowKt.receiveAsFlow(this.channel2);
        // These are aliases, not new channels: an element sent on physicsState comes out of flow.
        this.physicsState = this.channel;
        this.secondaryState = this.channel1;
        this.saveState = this.channel2;
        // Launched last, after every channel field is set, because the coroutine gets this
        // instance and with it these channels; it runs in viewModelScope, so it is cancelled when
        // the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadPhysicsDataCoroutine(this, null), 3);
    }

    /** The immunization list's responses (physicsState). */
    public final Flow getMessageState() {
        return flow;
    }

    /** The medical-condition list's responses (secondaryState). */
    public final Flow getUiState() {
        return flow1;
    }

    /** The save's responses (saveState). */
    public final Flow getUpdateDataState() {
        return flow2;
    }
}
