/*
 * Submits a new registration form built from the view model's field values, as a state machine
 * that can suspend. When formNumber is empty, the first step fills it in. It then builds a
 * CreateFormRegistrationBody, runs the repository's create call on the IO dispatcher and collects
 * the results with observer index 1, which routes them to createFormState. Because formNumber is
 * stored on the view model, a later run reuses the same number instead of making a new one.
 */
package app.registerstudent;

import com.dalrevo.educationalapp.android.core.data.networking.request.psb.formRegistration.CreateFormRegistrationBody;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel;

import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.RemoteDataSource;
import app.viewutil.ViewUtils;


import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.random.Random;

import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;


import kotlinx.coroutines.flow.Flow;

import textutil.TextHashing;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class CreateFormRegistrationCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point of the state machine: 0 on start and 1 after collect suspends. It is set before
     * each suspending call so that a resumption lands after that call.
     */
    public int label;
    public final RegisterStudentViewModel this$0;

    public CreateFormRegistrationCoroutine(RegisterStudentViewModel registerStudentViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = registerStudentViewModel;
    }

    /**
     * Makes a fresh instance bound to the same view model and the given continuation, so each
     * launch starts at label 0.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CreateFormRegistrationCoroutine(this.this$0, continuation);
    }

    /**
     * Starts a run by creating an instance and driving it with UnitValue as its first result; the
     * incoming obj is not kept.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreateFormRegistrationCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * When a suspending call returns the suspended sentinel, this method returns it too and is
     * entered again later with the call's result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows if the start value carries a failure, so a failed start never goes on
                // to build the request.
                CoroutineLauncher.throwOnFailure(obj);
                if (this.this$0.formNumber.length() == 0) {
                    // Built from the current time followed by six random letters or digits.
                    Date date = new Date();
                    // Six passes, 1 through 6 inclusive; the loop value is discarded and only the
                    // count matters.
                    IntProgression steps = new IntRange(1, 6);
                    // Presizes the list from the range's size, or 10 when the size cannot be read.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                    Iterator iterator = steps.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        ((IntProgressionIterator) iterator).nextInt();
                        CharRange lowerCase = new CharRange('a', 'z');
                        CharRange upperCase = new CharRange('A', 'Z');
                        ArrayList letters;
                        // Merges a–z and A–Z into one list. The else branch adds both ranges
                        // element by element when the first range is not a Collection.
                        if ((Object) lowerCase instanceof Collection) {
                            letters = (ArrayList) CollectionsKt.plus((Collection) (Object) lowerCase, upperCase);
                        } else {
                            letters = new ArrayList<>();
                            CollectionsKt.addAll(letters, lowerCase);
                            CollectionsKt.addAll(letters, upperCase);
                        }
                        // Appends 0–9, which gives 26 + 26 + 10 = 62 candidate characters.
                        ArrayList characters = (ArrayList) CollectionsKt.plus(letters, new CharRange('0', '9'));
                        Checks.checkNotNull(Random.Default, "random");
                        // Guards against an empty pool. With the fixed ranges above the pool holds
                        // 62 characters, so this does not throw.
                        if (characters.isEmpty()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        int size = characters.size();
                        // Picks an index from 0 to size - 1 (0 to 61 for 62 characters) and stores
                        // that character.
                        list.add(Character.valueOf(((Character) characters.get(Random.Default.nextInt(size))).charValue()));
                    }
                    // Joins the six characters with the separator from decryptString, with an
                    // empty prefix and postfix and no limit.
                    String suffix = CollectionsKt.joinToString(list, ViewUtils.decryptString(6532053861766371170L), "", "", -1, "...", null);
                    // The epoch milliseconds are concatenated with the joined characters, and the
                    // hash of that string becomes the form number.
                    this.this$0.formNumber = TextHashing.hash(date.getTime() + suffix);
                }
                String str = this.this$0.formNumber;
                String str2 = this.this$0.studentName;
                String str3 = this.this$0.birthPlace;
                String str4 = this.this$0.gender;
                String str5 = this.this$0.religion;
                String str6 = this.this$0.nationality;
                String str7 = this.this$0.birthDate;
                String str8 = this.this$0.address;
                String str9 = this.this$0.city;
                String str10 = this.this$0.phone;
                String str11 = this.this$0.postalCode;
                String str12 = this.this$0.parentName;
                String str13 = this.this$0.mobile;
                String str14 = this.this$0.parentPhone;
                String str15 = this.this$0.parentEmail;
                String str16 = this.this$0.schoolCity;
                String str17 = this.this$0.schoolName;
                String str18 = this.this$0.year;
                String str19 = this.this$0.grade;
                // The argument order differs from the field order: postalCode comes before phone,
                // mobile before parentName, schoolName before schoolCity and grade before year.
                // Keep it matched to the body's constructor when editing.
                CreateFormRegistrationBody createFormRegistrationBody = new CreateFormRegistrationBody(str, str2, str3, str4, str5, str6, str7, str8, str9, str11, str10, str13, str12, str14, str15, str17, str16, str19, str18);
                RegisterStudentViewModel registerStudentViewModel = this.this$0;
                // flowOn moves the repository work to the IO dispatcher, while collection stays in
                // the caller's context.
                Flow flow = FlowKt.flowOn(new FlowBuilder(new app.remote.CreateFormRegistrationCoroutine((RemoteDataSource) registerStudentViewModel.registrationRepository, createFormRegistrationBody, null)), Dispatchers.getIO());
                RegisterStudentStateObserver registerStudentStateObserver = new RegisterStudentStateObserver(this.this$0, 1);
                // Set before collecting so that, if collect suspends, the next call to
                // invokeSuspend enters case 1.
                this.label = 1;
                if (flow.collect(registerStudentStateObserver, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Resumed after collection ended; the only work left is to rethrow a failure.
                CoroutineLauncher.throwOnFailure(obj);
                break;
            default:
                // Any other label means the machine was resumed in a state it never sets.
                throw new IllegalStateException(ViewUtils.decryptString(6532139735342487394L));

        }
        return UnitValue.INSTANCE;
    }
}
