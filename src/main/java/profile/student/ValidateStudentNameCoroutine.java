/*
 * Coroutine body that checks a student name. An empty name sends an ErrorResult built from
 * PermitMapper.toMessage to the view model's eventChannel. A non-empty name is looked up through
 * FetchListContinuation on the repository, run on the IO dispatcher and collected with a
 * StudentStateCollector at index 1, which also feeds eventChannel. label marks which suspension
 * point a resume returns from, so neither action repeats.
 */
package profile.student;

import app.coroutines.FlowBuilder;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentViewModel;
import app.functional.p_2;
import profile.ui.PermitMapper;
import app.remote.ApiConfig;
import app.remote.FetchListContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

/* This class is responsible in handling
* validate student name coroutine */
public final class ValidateStudentNameCoroutine extends fg.h_2 implements p_2 {

    /* Name sent to the repository; an empty one emits an error instead */
    public final String name;
    /* Coroutine state: 0 before the request, 1 after emitting the error, 2 while collecting */
    public int label;
    /* View model that receives the result */
    public final ProfileAddStudentViewModel viewModel;

    public ValidateStudentNameCoroutine(
            final String name,
            final ProfileAddStudentViewModel viewModel,
            final dg.d_2 completion
    ) {
        super(2, completion);
        this.name = name;
        this.viewModel = viewModel;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        ValidateStudentNameCoroutine validateStudentNameCoroutine = new ValidateStudentNameCoroutine(name, viewModel, continuation);
        return validateStudentNameCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ValidateStudentNameCoroutine)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        zf.m_2 returnUnit = zf.m_2.a;

        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);

                // flag is 1 only for a zero-length name: "" gives 1 and the error branch, while
                // "A" gives 0 and the request. A null name throws NullPointerException here.
                int flag = this.name.length() == 0? 1 : 0;

                ProfileAddStudentViewModel model = this.viewModel;

                if (flag == 0) {
                    // The cast fails with ClassCastException if the repository is not an
                    // ApiConfig.
                    ApiConfig repository = (ApiConfig)model.repository;
                    String studentName = this.name;
                    ViewUtils.decryptString(6531488729969563490L);
                    FetchListContinuation fetchList = new FetchListContinuation(repository, studentName, (dg.d_2)null);
                    FlowBuilder flowBuilder = new FlowBuilder(fetchList);
                    Flow flow = FlowKt.flowOn(flowBuilder, Dispatchers.getIO());
                    // Index 1 routes results to eventChannel, the same channel the empty-name
                    // error uses.
                    StudentStateCollector collector = new StudentStateCollector(this.viewModel, 1);
                    // Label 2 separates a resume after collecting from a resume after sending the
                    // error.
                    this.label = 2;
                    if (flow.collect(collector, (dg.d_2)this) == suspended) {
                        return suspended;
                    }
                } else {
                    Channel eventChannel = model.eventChannel;
                    ErrorResult errorResult = new ErrorResult(PermitMapper.toMessage(ViewUtils.decryptString(6531782084825814882L)));
                    this.label = 1;
                    // send may suspend until the channel accepts the error; label 1 is set first
                    // so the resume goes to case 1.
                    if (eventChannel.send(errorResult, (dg.d_2)this) == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            // Cases 1 and 2 only rethrow a failure, because the work was finished before
            // suspending.
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                // Labels other than 0, 1 and 2 abort with IllegalStateException.
                String decryptString = ViewUtils.decryptString(6531782067645945698L);
                throw new IllegalStateException(decryptString);
            }
        }

        return returnUnit;
    }
}
