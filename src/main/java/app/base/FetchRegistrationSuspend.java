/*
 * Makes the same two-key loadItemWithKey call as FetchDocumentsSuspend. The only difference is
 * StateFieldCollector target 3, so responses land on fieldChannel instead of sectionChannel. Label
 * 0 issues the load, label 1 resumes after a suspended collect and only rethrows a failure, and
 * any other label throws.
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

public final class FetchRegistrationSuspend extends ArityLambda implements TwoArgFunction {
    public int label;
    public final CompleteProspectiveStudentDataViewModel viewModel;
    public final String firstId;
    public final String secondId;

    public FetchRegistrationSuspend(CompleteProspectiveStudentDataViewModel completeProspectiveStudeViewModel, String str, String str2, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = completeProspectiveStudeViewModel;
        this.firstId = str;
        this.secondId = str2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The new instance keeps both keys, so invoke always repeats the same request.
        String str = this.firstId;
        String str2 = this.secondId;
        return new FetchRegistrationSuspend(this.viewModel, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchRegistrationSuspend) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531637954313295714L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // No flowOn is added here, so the dispatcher is whatever the repository flow itself
            // uses.
            Flow flowLoadItemWithKey = ((RemoteRepository) this.viewModel.repository).loadItemWithKey(this.firstId, this.secondId);
            // Stored before collect, so a suspension resumes into the label 1 branch instead of
            // loading twice.
            this.label = 1;
            if (flowLoadItemWithKey.collect(new StateFieldCollector(this.viewModel, 3), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
