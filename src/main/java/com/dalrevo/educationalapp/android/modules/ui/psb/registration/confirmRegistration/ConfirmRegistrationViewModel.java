/*
 * Holds a registration form that is waiting for confirmation. Unlike the other ViewModels, its
 * constructor starts no coroutine. It only sets up the repository and a rendezvous channel read as
 * eventFlow. formRegistration has to be assigned before getFormRegistration or getFormData is
 * called, or they throw.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration;

import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.CreateFormRegistrationEntity;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import y9.DataSource;


import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel untuk konfirmasi pendaftaran siswa.
 */
public final class ConfirmRegistrationViewModel extends BaseViewModel {

    public final DataSource repository;

    public final Channel eventChannel;

    public final Flow eventFlow;

    public CreateFormRegistrationEntity formRegistration;

    /**
     * A plain flag that starts false; nothing in this class changes it.
     */
    public boolean confirmed;

    public ConfirmRegistrationViewModel(DataSource repository) {
        Intrinsics.checkNotNullParameter(repository, ViewUtils.decryptString(6532162550208763746L));
        this.repository = repository;
        // Each send waits for the collector, because the channel has capacity 0.
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);
    }

    /**
     * Returns the form when it is set. While it is null, an uninitialized-property exception is
     * thrown, and the throw null after it is never reached.
     */
    public final CreateFormRegistrationEntity getFormRegistration() {
        CreateFormRegistrationEntity createFormRegistrationEntity = this.formRegistration;
        if (createFormRegistrationEntity != null) {
            return createFormRegistrationEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ViewUtils.decryptString(6532162434244646754L));
        throw null;
    }
    // The form being confirmed, as the confirm coroutine reads it.
    public final CreateFormRegistrationEntity getFormData() {
        // Delegates to getFormRegistration, so it throws the same way while the form is unset.
        return getFormRegistration();
    }
}
