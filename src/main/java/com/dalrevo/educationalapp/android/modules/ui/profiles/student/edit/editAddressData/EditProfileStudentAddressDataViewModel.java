package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData;

import app.profile.address.AddressLookupCoroutine;
import app.profile.address.EmptySuspendLambda;



import kotlinx.coroutines.channels.Channel;

import java.util.List;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.GetRegionResponse;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentAddressDataViewModel extends BaseViewModel {
    /**
     * addressList and isAddressLoaded are not set by the constructor, so they start as null and
     * false, the Java defaults.
     */
    public List addressList;
    public boolean isAddressLoaded;
    /** The regions of the latest postal-code lookup, as the screen reads and observes them; none before the first. */
    public final MutableSharedFlow<List<GetRegionResponse>> address = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public final ExtracurricularRepository repository;
    public final Channel mutableErrors;
    public final Flow errors;
    public final Channel mutableEvents;
    public final Flow events;
    private Job lookupJob;

    public EditProfileStudentAddressDataViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531743984170932066L));
        this.repository = repository;
        mutableErrors = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        errors = FlowKt.receiveAsFlow(mutableErrors);
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        AddressStateKt.keepAddressResults(this);
        // This start-up coroutine gets no reference to this instance. Only loadAddress hands this
        // over.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptySuspendLambda(null), 3);
    }

    public final void loadAddress(String state) {
        ViewUtils.decryptString(6531743747947730786L);
        // state is passed on unchecked, so null or empty reaches the lookup as given. The
        // coroutine receives this, so it can read and set the fields above. The previous lookup
        // is cancelled, so only the latest one answers.
        if (lookupJob != null) lookupJob.cancel(null);
        lookupJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new AddressLookupCoroutine(state, this, null), 3);
    }
}
