/*
 * Backs the family card edit screen. validateFamilyCard and updateFamilyCard each launch a
 * coroutine in the view model scope and pass it this view model. Through the view model those
 * coroutines can reach the repository and both channels. familyCardFlow and resultFlow each hand a
 * value to one collector. A ParentFamilyCardEmptyCoroutine runs once at construction.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard;

import app.parentprofile.ParentFamilyCardEmptyCoroutine;
import app.parentprofile.ParentFamilyCardFetchCoroutine;
import app.parentprofile.ParentFamilyCardLoadCoroutine;
import okhttp3.MultipartBody;
import app.ui.BaseViewModel;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import repositories.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileParentFamilyCardViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel familyCardChannel;
    public final Flow familyCardFlow;
    public final Channel resultChannel;
    public final Flow resultFlow;

    public EditProfileParentFamilyCardViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkParameterNotNull(repository, ViewUtils.decryptString(6531804706418562914L));
        this.repository = repository;
        this.familyCardChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.familyCardFlow = FlowKt.receiveAsFlow(this.familyCardChannel);
        // A second rendezvous channel, separate from familyCardChannel, so the two kinds of
        // outcome never wait on each other's collector.
        this.resultChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.resultFlow = FlowKt.receiveAsFlow(this.resultChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ParentFamilyCardEmptyCoroutine(null), 3);
    }

    /**
     * Checks the card text for null, then starts a ParentFamilyCardFetchCoroutine with the text
     * and this view model. Each call is a new launch, and earlier lookups are not cancelled.
     */
    public final void validateFamilyCard(String familyCard) {
        // Only null is rejected here; an empty string still launches a lookup.
        Checks.checkParameterNotNull(familyCard, ViewUtils.decryptString(6531804659173922658L));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ParentFamilyCardFetchCoroutine(familyCard, this, null), 3);
    }

    /**
     * Sends the replacement family card of the parent with this id; the outcome arrives on
     * resultFlow.
     */
    public final void updateFamilyCard(String parentId, MultipartBody body) {
        // parentId and body are passed on without checks, so any null reaches the coroutine
        // unchanged.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ParentFamilyCardLoadCoroutine(parentId, this, body, null), 3);
    }
}
