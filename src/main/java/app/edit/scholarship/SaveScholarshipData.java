/*
 * Coroutine body that checks a student id and then either reports an error or starts a repository
 * request with the provider, country and amount strings. An empty id sends an ErrorResult on the
 * view model's state channel. Otherwise a FetchPageResult over the repository runs as a flow on
 * the IO dispatcher, and a ScholarshipFlowCollector bound to the view model collects it. The label
 * field carries the resume point across suspensions.
 */
package app.edit.scholarship;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.remote.ApiConfig;
import app.remote.FetchPageResult;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveScholarshipData extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 on first entry, 1 after the error send, 2 after flow collection; any other
     * value throws.
     */
    public int label;
    public final String $studentId;
    public final String $provider;
    public final String $country;
    public final String $amount;
    public final EditProfileStudentScholarshipDataViewModel viewModel;

    public SaveScholarshipData(String studentId, EditProfileStudentScholarshipDataViewModel viewModel, 
                        String provider, String country, String amount, Continuation completion) {
        super(2, completion);
        this.$studentId = studentId;
        this.viewModel = viewModel;
        this.$provider = provider;
        this.$country = country;
        this.$amount = amount;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured arguments into a fresh instance that starts at label 0; the scope
        // argument is ignored.
        return new SaveScholarshipData($studentId, viewModel, $provider, $country, $amount, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveScholarshipData) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            
            // Validate input parameters
            boolean isStudentIdEmpty = $studentId.length() == 0;
            
            // Only a zero-length id counts as empty, so a blank id like " " still reaches the
            // repository.
            if (isStudentIdEmpty) {
                // Student ID is empty, emit error message
                String errorMessage = ViewUtils.decryptString(6532081491290986338L);
                ErrorResult errorResult = new ErrorResult(new Exception(errorMessage));
                Continuation continuation = this;
                // Set before sending so that, if send suspends, resumption enters the label 1
                // branch instead of redoing the check.
                this.label = 1;
                
                if (viewModel.state.send(errorResult, continuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                // Student ID is present, collect the repository flow
                ApiConfig apiConfig = (ApiConfig) viewModel.repository;
                // The cast throws ClassCastException unless the repository is an ApiConfig, and
                // getClass() throws on a null one.
                apiConfig.getClass();
                ViewUtils.decryptString(6531488287587932002L);
                String studentId = $studentId;
                
                String provider = $provider;
                // Each of provider, country and amount is checked for null before use; a null one
                // throws here with a message taken from ViewUtils.
                Intrinsics.checkNotNullParameter(provider, ViewUtils.decryptString(6531488274703030114L));
                String country = $country;
                Intrinsics.checkNotNullParameter(country, ViewUtils.decryptString(6531488253228193634L));
                String amount = $amount;
                Intrinsics.checkNotNullParameter(amount, ViewUtils.decryptString(6531488231753357154L));
                
                FetchPageResult fetchPageResult = new FetchPageResult(apiConfig, studentId, 
                    provider, country, amount, null);
                FlowBuilder flowBuilder = new FlowBuilder(fetchPageResult);
                // flowOn moves the upstream request onto the IO dispatcher, while collection stays
                // in this coroutine's own context.
                Flow flow = FlowKt.flowOn(flowBuilder, Dispatchers.getIO());
                ScholarshipFlowCollector collector = new ScholarshipFlowCollector(viewModel, 2);
                Continuation continuation = this;
                this.label = 2;
                
                if (flow.collect(collector, continuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            
            // Reached when send or collect finished without suspending.
            return Unit.INSTANCE;
        } else if (label != 1) {
            if (label != 2) {
                // Any label other than 1 or 2 at this point is an illegal resume.
                throw new IllegalStateException(ViewUtils.decryptString(6531691126008420194L));
            } else {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
    }
}
