/*
 * Loads the form for formId, or reports an error when the id is empty. An empty formId sends one
 * ErrorResult built from PermitMapper.defaultPermit() to saveChannel and stops. Otherwise
 * loadItem's responses go to saveChannel through StateFieldCollector target 0. Both paths end on
 * the same channel, so an observer of saveChannel sees either the error or the load results. Label
 * 1 resumes after the send, label 2 after the collect, and any other label throws.
 */
package app.base;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import app.viewutil.ViewUtils;

import app.remote.RemoteRepository;

import app.remote.state.ErrorResult;

import continuation.lambdas.ArityLambda;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.Channel;

import profile.ui.PermitMapper;

public final class LoadFormIdSuspend extends ArityLambda implements TwoArgFunction {
    public int label;
    public final String formId;
    public final CompleteProspectiveStudentDataViewModel viewModel;

    public LoadFormIdSuspend(CompleteProspectiveStudentDataViewModel completeProspectiveStudeViewModel, String str, Continuation2 continuation) {
        super(2, continuation);
        this.formId = str;
        this.viewModel = completeProspectiveStudeViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        String str = this.formId;
        return new LoadFormIdSuspend(this.viewModel, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFormIdSuspend) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object ext;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // Labels 1 and 2 resume differently only in where they came from. Both just
                    // rethrow a failure and return Unit.
                    CoroutineLauncher.throwOnFailure(obj);
                } else {
                    throw new IllegalStateException(ViewUtils.decryptString(6531638572788586338L));
                }
            } else {
                CoroutineLauncher.throwOnFailure(obj);
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // Only the empty string counts as missing. A null formId throws on length() here
            // instead of taking the error branch.
            boolean z = this.formId.length() == 0;
            if (!z) {
                Flow flowLoadItem = ((RemoteRepository) this.viewModel.repository).loadItem(this.formId);
                // Label 2 marks the load path, so a resume after this collect does not re-run the
                // emptiness check.
                this.label = 2;
                if (flowLoadItem.collect(new StateFieldCollector(this.viewModel, 0), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                Channel mutableStateFlow = this.viewModel.saveChannel;
                ErrorResult errorResult = new ErrorResult(PermitMapper.defaultPermit());
                // Label 1 marks the error path. A distinct value lets resumption tell the two
                // suspension points apart.
                this.label = 1;
                // Channel.send can suspend until the channel accepts the element. In that case the
                // marker is returned and the block later resumes at label 1.
                ext = mutableStateFlow.send(errorResult, this);
                if (ext == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return unitValue;
    }
}
