/*
 * Coroutine body that submits a new student's details through the view model's repository and
 * streams the outcome into the view model's state channel. The first pass null-checks all nine
 * strings, builds an UpdateProfileResult request from them, runs it on the IO dispatcher and
 * collects with a StudentStateCollector at index 0. label records the step, so a resume after
 * suspension only rethrows a failure. create copies every field onto the new continuation, so each
 * launch starts fresh.
 */
package profile.student;

import app.coroutines.FlowBuilder;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentViewModel;
import app.functional.p_2;
import app.remote.ApiConfig;
import app.remote.UpdateProfileResult;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/* This class is responsible in handling
* submit student state result coroutine! */
public final class SubmitStudentCoroutine extends fg.h_2 implements p_2 {

    /**
     * These nine strings are fixed at construction and passed to UpdateProfileResult in the order
     * name, email, phone, address, birthDate, birthPlace, gender, religion, parentName.
     */
    public final String parentName;
    public final String religion;
    public final String gender;
    public final String birthPlace;
    public final String birthDate;
    public final String address;
    public final String phone;
    public final String email;
    public final String name;
    /* Coroutine state: 0 before the request, 1 while collecting */
    public int label;
    /* View model that receives the request result */
    public final ProfileAddStudentViewModel viewModel;

    public SubmitStudentCoroutine(
            final ProfileAddStudentViewModel viewModel,
            final String name,
            final String email,
            final String phone,
            final String address,
            final String birthDate,
            final String birthPlace,
            final String gender,
            final String religion,
            final String parentName,
            final dg.d_2 completion
    ) {
        super(2, completion);

        this.viewModel = viewModel;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.birthDate = birthDate;
        this.birthPlace = birthPlace;
        this.gender = gender;
        this.religion = religion;
        this.parentName = parentName;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        // Argument order must match the constructor; all fields share one type, so swapping two
        // strings would compile and send wrong values.
        SubmitStudentCoroutine updateProfileCoroutine = new SubmitStudentCoroutine(viewModel, name, email, phone, address, birthDate, birthPlace, gender, religion, parentName, continuation);
        return updateProfileCoroutine;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // invoke creates a fresh copy for the given continuation and runs its first step
        // immediately.
        return ((SubmitStudentCoroutine)this.create((CoroutineScope)object1, (kotlin.coroutines.Continuation)object2)).invokeSuspend(zf.m_2.a);
    }

    /* Sends the student data through the repository
    * and forwards the results to the view model */
    @Override
    public final Object invokeSuspend(Object objectData) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(objectData);

                // The cast fails with ClassCastException if the repository is not an ApiConfig.
                ApiConfig config = (ApiConfig)viewModel.repository;

                String decryptString = ViewUtils.decryptString(6531488712789694306L);

                // Each check throws before any request is built, so a null field means nothing is
                // sent.
                Intrinsics.checkNotNullParameter(name, decryptString);
                
                decryptString = ViewUtils.decryptString(6531488674134988642L);

                Intrinsics.checkNotNullParameter(email, decryptString);

                decryptString = ViewUtils.decryptString(6531488656955119458L);

                Intrinsics.checkNotNullParameter(phone, decryptString);

                decryptString = ViewUtils.decryptString(6531488635480282978L);

                Intrinsics.checkNotNullParameter(address, decryptString);

                decryptString = ViewUtils.decryptString(6531488596825577314L);

                Intrinsics.checkNotNullParameter(birthDate, decryptString);

                decryptString = ViewUtils.decryptString(6531488566760806242L);

                Intrinsics.checkNotNullParameter(birthPlace, decryptString);

                decryptString = ViewUtils.decryptString(6531488528106100578L);

                Intrinsics.checkNotNullParameter(gender, decryptString);

                decryptString = ViewUtils.decryptString(6531488485156427618L);

                Intrinsics.checkNotNullParameter(religion, decryptString);

                decryptString = ViewUtils.decryptString(6531488437911787362L);

                Intrinsics.checkNotNullParameter(parentName, decryptString);
                UpdateProfileResult updateProfileResult = new UpdateProfileResult(config, name, email, phone, address, birthDate, birthPlace, gender, religion, parentName, null);
                FlowBuilder flowBuilder = new FlowBuilder(updateProfileResult);
                // flowOn runs the request on the IO dispatcher; collection stays in the calling
                // context.
                Flow flow = FlowKt.flowOn(flowBuilder, Dispatchers.getIO());
                // Index 0 sends each ApiResponse to the view model's stateChannel.
                StudentStateCollector collector = new StudentStateCollector(viewModel, 0);

                // Set before collect so a resumed call lands in case 1 instead of sending the data
                // again.
                label = 1;

                if (flow.collect(collector, (dg.d_2)this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                // Resumed after collection: this case only rethrows a failure passed back in.
                ResultKt.throwOnFailure(objectData);
                break;
            }
            default: {
                // Any other label is an impossible state and aborts.
                String decryptString = ViewUtils.decryptString(6531782290984245090L);
                throw new IllegalStateException(decryptString);
            }
        }
        return zf.m_2.a;
    }
}
