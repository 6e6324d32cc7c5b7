/*
 * A suspend lambda that submits a multipart body through the view model's repository and feeds
 * each API response back into the view model. On first entry it wraps SubmitBodyOnly in a
 * FlowBuilder, moves the upstream work to the IO dispatcher with flowOn, and collects the flow
 * with LoadResultCollector variant 0, which sends each response to mutableEvents. The state field
 * records that collection has started, so a resume after suspension only checks for failure and
 * then finishes.
 */
package selvevo;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import kotlinx.coroutines.flow.Flow;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import okhttp3.MultipartBody;

import app.remote.ApiConfig;
import app.remote.SubmitBodyOnly;

import kotlinx.coroutines.CoroutineScope;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadDocumentCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * 0 before the first run and 1 once collect has started; any other value is invalid and
     * throws.
     */
    public int state;
    public final EditStudentEducationAfterGraduateViewModel viewModel;
    /**
     * The multipart request body to submit; create carries it into each new instance.
     */
    public final MultipartBody documentKey;

    public LoadDocumentCoroutine(EditStudentEducationAfterGraduateViewModel editStudentEducationAfterGraduateViewModel, MultipartBody requestPayload, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = editStudentEducationAfterGraduateViewModel;
        this.documentKey = requestPayload;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The copy starts with state 0, so each invocation runs from the beginning.
        return new LoadDocumentCoroutine(this.viewModel, this.documentKey, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state == 0) {
            CoroutineLauncher.throwOnFailure(obj);
            EditStudentEducationAfterGraduateViewModel editStudentEducationAfterGraduateViewModel = this.viewModel;
            ApiConfig apiConfig = (ApiConfig) editStudentEducationAfterGraduateViewModel.repository;
            MultipartBody requestPayload = this.documentKey;
            Flow flow = FlowKt.flowOn(new FlowBuilder(new SubmitBodyOnly(apiConfig, requestPayload, null)), Dispatchers.getIO());
            LoadResultCollector loadResultCollector = new LoadResultCollector(editStudentEducationAfterGraduateViewModel, 0);
            // State is set before collect because collect may suspend; on resume, invokeSuspend
            // re-enters with state 1 instead of sending the request again.
            this.state = 1;
            if (flow.collect(loadResultCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state == 1) {
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(ViewUtils.decryptString(6531727890928473954L));
        }
        return UnitValue.INSTANCE;
    }
}
