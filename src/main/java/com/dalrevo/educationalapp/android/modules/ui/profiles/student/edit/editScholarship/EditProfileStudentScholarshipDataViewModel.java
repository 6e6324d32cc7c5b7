/*
 * Gives the scholarship edit screen three rendezvous channels, each read by the screen as a flow
 * and written by request coroutines under the names permitState, loadState and scholarshipState or
 * state. Each public action launches its own coroutine in the view-model scope and passes it this
 * instance, from which it reaches the repository and the channel for its answer. The constructor
 * sets up the channels before starting an initial coroutine.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship;

import app.ui.BaseViewModel;

import app.edit.scholarship.ScholarshipSuspendLambda;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import data.ExtracurricularRepository;

import util.functional.CoroutineLauncher;
import app.edit.scholarship.SaveScholarshipData;
import app.edit.scholarship.ScholarshipLoadLambda;
import app.edit.scholarship.ScholarshipSaveLambda;
import com.google.gson.JsonObject;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentScholarshipDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel channel;
    public final Flow flow;
    public final Channel channel1;
    public final Flow flow1;
    public final Channel channel2;
    public final Flow flow2;
    /**
     * The channels under the names the request coroutines and ScholarshipFlowCollector use: the
     * add (permitState), the delete (loadState) and the update (scholarshipState, state).
     */
    public final Channel permitState;
    public final Channel loadState;
    public final Channel scholarshipState;
    public final Channel state;

    public EditProfileStudentScholarshipDataViewModel(ExtracurricularRepository repository) {
        super();
        this.repository = repository;
        // A zero capacity with SUSPEND means a sender waits until the screen's collector receives
        // the element, and receiveAsFlow gives each element to one collector only.
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow = FlowKt.receiveAsFlow(this.channel);
        this.channel1 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow1 = FlowKt.receiveAsFlow(this.channel1);
        this.channel2 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow2 = FlowKt.receiveAsFlow(this.channel2);
        this.permitState = this.channel;
        this.loadState = this.channel1;
        this.scholarshipState = this.channel2;
        // scholarshipState and state point at the same channel, so sends under either name reach
        // flow2 in one sequence.
        this.state = this.channel2;
        // This coroutine is built with only a null argument, not with this instance, so its
        // arguments give it no route to these channels.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ScholarshipSuspendLambda(null), 3);
    }

    /** The add's responses (permitState). */
    public final Flow getScholarshipApiState() {
        return flow;
    }

    /** The delete's responses (loadState). */
    public final Flow getDropdownData() {
        return flow1;
    }

    /** The update's responses (scholarshipState). */
    public final Flow getEdittedScholarship() {
        return flow2;
    }

    /** Adds a scholarship (the ScholarshipBodyRequest's JSON). */
    public final void addScholarshipData(JsonObject body) {
        // Each call starts a separate coroutine, so two quick adds run side by side and their
        // answers reach permitState in whatever order they are sent.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ScholarshipLoadLambda(this, body, null), 3);
    }

    /** Updates the scholarship with the given id. */
    public final void updateScholarship(String scholarshipId, String name, String year, String giver) {
        // The id and the three strings are passed through unchanged; nothing here checks them for
        // null or emptiness.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SaveScholarshipData(scholarshipId, this, name, year, giver, null), 3);
    }

    /** Deletes the scholarship with the given id. */
    public final void deleteScholarship(String scholarshipId) {
        // The coroutine gets this instance, through which it has the repository and the channel
        // for its answer.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ScholarshipSaveLambda(scholarshipId, this, null), 3);
    }
}
