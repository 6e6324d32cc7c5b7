package com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail;

import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity;

import app.ui.BaseViewModel;

import auth.storage.LoginStorage;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import data.FormPurchaseLocalSource;

import util.functional.Checks;

import app.viewutil.ViewUtils;

/**
 * The invoice field stays null until something outside the constructor assigns it. Read it through
 * getInvoice.
 */
public final class DetailOnlineFormPurchaseViewModel extends BaseViewModel {
    public GenerateInvoiceEntity invoice;
    public final FormPurchaseLocalSource source;
    public final LoginStorage loginStorage;
    public final Channel channel1;
    public final Flow flow1;
    public final Channel channel2;
    public final Flow flow2;
    public final Channel channel3;
    public final Flow flow3;
    public final Channel channel4;
    public final Flow flow4;

    /**
     * Unlike the list view model, this constructor launches no coroutine. It only creates four
     * channel and flow pairs.
     */
    public DetailOnlineFormPurchaseViewModel(FormPurchaseLocalSource source, LoginStorage loginStorage) {
        super();
        this.source = source;
        this.loginStorage = loginStorage;
        this.channel1 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow1 = com.bumptech.glide.d_2.c0(this.channel1);
        this.channel2 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow2 = com.bumptech.glide.d_2.c0(this.channel2);
        this.channel3 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow3 = com.bumptech.glide.d_2.c0(this.channel3);
        this.channel4 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow4 = com.bumptech.glide.d_2.c0(this.channel4);
        // The decrypted value is not used.
        ViewUtils.decryptString(6531672412835911522L);
    }

    /**
     * This never returns null. An unset invoice reaches the check, and the throw after the check
     * ends the method even if that call returns.
     */
    public final GenerateInvoiceEntity getInvoice() {
        GenerateInvoiceEntity invoice = this.invoice;
        // Reading the invoice before it has been set is an error.
        if (invoice == null) {
            Checks.throwUninitialized(ViewUtils.decryptString(6531672374181205858L));
            throw null;
        }
        return invoice;
    }
}
