/*
 * Entry task for loading the screen's data. It starts two independent child coroutines in the view
 * model's scope, one collecting secondary data and one collecting physics data, and returns
 * without waiting for either. It needs no label because it never suspends itself.
 */
package calvator;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import androidx.lifecycle.ViewModelKt;

public final class LoadPhysicsDataCoroutine extends ArityLambda implements TwoArgFunction {
    public final EditProfileStudentPhysicsDataViewModel model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPhysicsDataCoroutine loadPhysicsDataCoroutine = (LoadPhysicsDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned directly, since this body
        // never suspends.
        loadPhysicsDataCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    public LoadPhysicsDataCoroutine(EditProfileStudentPhysicsDataViewModel editProfileStudentPhysicsDataViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.model = editProfileStudentPhysicsDataViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadPhysicsDataCoroutine(this.model, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        EditProfileStudentPhysicsDataViewModel editProfileStudentPhysicsDataViewModel = this.model;
        // Both launches use the view model's scope, so they are cancelled together with the view
        // model. The secondary collector starts first, but neither waits for the other, so the two
        // states can be set in either order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(editProfileStudentPhysicsDataViewModel), null, new CollectSecondaryStateCoroutine(editProfileStudentPhysicsDataViewModel, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(editProfileStudentPhysicsDataViewModel), null, new CollectPhysicsStateCoroutine(editProfileStudentPhysicsDataViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
