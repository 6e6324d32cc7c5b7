/*
 * Loads the item named by two keys from the view model's repository. Each response goes to
 * sectionChannel through StateFieldCollector target 2. The block adds no flowOn of its own, so it
 * runs on whatever dispatcher the flow from loadItemWithKey uses. Label 0 starts the load, label 1
 * resumes after collect suspends, and any other label throws.
 */
package app.base;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import app.remote.RemoteRepository;

import app.viewutil.ViewUtils;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.flow.Flow;

public final class FetchDocumentsSuspend extends ArityLambda implements TwoArgFunction {
    public int label;
    public final CompleteProspectiveStudentDataViewModel viewModel;
    public final String firstId;
    public final String secondId;

    public FetchDocumentsSuspend(CompleteProspectiveStudentDataViewModel completeProspectiveStudeViewModel, String str, String str2, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = completeProspectiveStudeViewModel;
        this.firstId = str;
        this.secondId = str2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Both keys are copied into the new instance, so a restarted block asks for the same key
        // pair.
        String str = this.firstId;
        String str2 = this.secondId;
        return new FetchDocumentsSuspend(this.viewModel, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchDocumentsSuspend) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531638160471725922L));
            }
            // Resuming at label 1 only rethrows a failed collect; on success the block returns
            // Unit.
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            CompleteProspectiveStudentDataViewModel payment5ViewModel = this.viewModel;
            // The keys are passed in a fixed order, firstId then secondId. Swapping them would
            // request a different key pair.
            Flow flowLoadItemWithKey = ((RemoteRepository) payment5ViewModel.repository).loadItemWithKey(this.firstId, this.secondId);
            // Set before collecting, so a suspended collect resumes into the label 1 branch rather
            // than issuing the load again.
            this.label = 1;
            if (flowLoadItemWithKey.collect(new StateFieldCollector(payment5ViewModel, 2), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
