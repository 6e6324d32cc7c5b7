package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData;

import parentaddress.SaveAddressCoroutine;
import com.google.gson.JsonObject;
import app.ui.BaseViewModel;

import app.viewutil.ViewUtils;

import java.util.List;

import parentaddress.PostalCodeLookupCoroutine;
import parentaddress.ValidateAddressCoroutine;

import kotlinx.coroutines.channels.Channel;

import repositories.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

/**
 * resultFlow carries postal-code search results and addressFlow save outcomes. isLoading and addresses
 * are public mutable state shared with the screen.
 */
public final class EditProfileParentAddressDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel addressChannel;
    public final Flow addressFlow;
    public final Channel resultChannel;
    public final Flow resultFlow;
    public boolean isLoading;
    public List addresses;
    private Job searchJob;

    public EditProfileParentAddressDataViewModel(ExtracurricularRepository repository) {
        super();
        // Fails fast on a null repository.
        Checks.checkParameterNotNull(repository, ViewUtils.decryptString(6531819811818542946L));
        this.repository = repository;
        this.addressChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.addressFlow = FlowKt.receiveAsFlow(this.addressChannel);
        this.resultChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.resultFlow = FlowKt.receiveAsFlow(this.resultChannel);
        // Started once per instance, at construction.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ValidateAddressCoroutine(null), 3);
    }

    public final void searchAddress(String search) {
        ViewUtils.decryptString(6531819665789654882L);
        // Every call starts a new lookup coroutine. The previous lookup is cancelled
        // here, so only the latest one runs.
        if (searchJob != null) searchJob.cancel(null);
        searchJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PostalCodeLookupCoroutine(search, this, null), 3);
    }

    /**
     * Saves the address fields of the parent with this id; the outcome arrives on addressFlow.
     */
    public final void update(String parentStudentId, JsonObject payloadParentData) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SaveAddressCoroutine(parentStudentId, this, payloadParentData, null), 3);
    }
}
