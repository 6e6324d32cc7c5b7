/*
 * Coroutine body that validates a new extracurricular entry and then either saves it or reports a
 * validation error. Title, description, category, startDate, location and notes must all be
 * non-empty, while organization is only null-checked, so an empty organization still passes. A
 * valid entry becomes a FetchGradeRequest on the view model's activityRepository, runs on
 * Dispatchers.IO via flowOn and is collected by an ExtracurricularStateCollector on branch 1 into
 * saveState. An invalid entry sends an ErrorResult to that same saveState channel. invokeSuspend
 * resumes at label 1 after the error send or at label 2 after collection.
 */
package torvaVo;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import app.functional.TwoArgFunction;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import profile.ui.PermitMapper;

import app.remote.FetchGradeRequest;
import app.remote.SettingsRepository;


import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ExtracurricularSaveCoroutine extends ArityLambda implements TwoArgFunction {
    public final String category;
    public final String description;
    /**
     * The value is 0 before the first run, 1 after suspending on the error send and 2 after
     * suspending in collect. Any other value throws IllegalStateException.
     */
    public int label;
    public final String location;
    public final String notes;
    public final String startDate;
    public final String title;
    public final ListExtracurricularViewModel viewModel;
    public final String organization;

    /**
     * The parameter order differs from the field order, and create must pass values in this
     * constructor order to keep each field in place.
     */
    public ExtracurricularSaveCoroutine(String title, String description, String category, String startDate, String location, String notes, ListExtracurricularViewModel viewModel, String organization, Continuation2 continuation) {
        super(2, continuation);
        this.title = title;
        this.description = description;
        this.category = category;
        this.startDate = startDate;
        this.location = location;
        this.notes = notes;
        this.viewModel = viewModel;
        this.organization = organization;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Copies all eight values onto a new instance bound to the given continuation. obj is
        // ignored.
        return new ExtracurricularSaveCoroutine(this.title, this.description, this.category, this.startDate, this.location, this.notes, this.viewModel, this.organization, continuation);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object obj, Object continuation) {
        // Each call starts a fresh copy at label 0, with Unit as the initial result.
        return ((ExtracurricularSaveCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        // Resumes at label 1 or 2 only rethrow a failure and then finish with Unit.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else if (i != 2) {
                throw new IllegalStateException(ViewUtils.decryptString(6532124492503553890L));
            } else {
                ResultKt.throwOnFailure(obj);
            }
            return unit;
        }
        ResultKt.throwOnFailure(obj);
        String title = this.title;
        // An int flag that becomes 1 only when description is non-empty. While it is 0, the
        // remaining checks are skipped.
        int descriptionFilled = 0;
        // Worked example: title "Chess", description "Club", category "Games", startDate "x",
        // location "Hall" and notes "" fail at notes and fall through to the error send. With
        // notes "Weekly", the save flow runs instead.
        boolean isEmpty = title.length() == 0;
        ListExtracurricularViewModel viewModel = this.viewModel;
        if (!isEmpty) {
            String description = this.description;
            if (description.length() != 0) {
                descriptionFilled = 1;
            }
            if (descriptionFilled != 0) {
                String category = this.category;
                if (category.length() != 0) {
                    String startDate = this.startDate;
                    if (startDate.length() != 0) {
                        String location = this.location;
                        if (location.length() != 0) {
                            String notes = this.notes;
                            if (notes.length() != 0) {
                                // Reached only when all six checked fields have length greater
                                // than 0. The cast throws ClassCastException if activityRepository
                                // is not a SettingsRepository.
                                SettingsRepository repository = (SettingsRepository) viewModel.activityRepository;
                                // Dereferences the repository, so a null repository throws
                                // NullPointerException before the request is built.
                                repository.getClass();
                                ViewUtils.decryptString(6531463870698854242L);
                                ViewUtils.decryptString(6531463836339115874L);
                                ViewUtils.decryptString(6531463793389442914L);
                                ViewUtils.decryptString(6531463771914606434L);
                                ViewUtils.decryptString(6531463728964933474L);
                                ViewUtils.decryptString(6531463681720293218L);
                                String organization = this.organization;
                                // organization is only checked for null, so a length-0
                                // organization is still saved.
                                Checks.checkNotNullParameter(organization, ViewUtils.decryptString(6531463651655522146L));
                                // flowOn runs the request on the IO dispatcher, while the
                                // collector updates saveState in the caller's context.
                                Flow flow = FlowKt.flowOn(new FlowBuilder(new FetchGradeRequest(repository, title, description, category, startDate, location, notes, organization, null)), Dispatchers.getIO());
                                // Branch 1 routes every emitted state into saveState, the same
                                // channel the validation error uses.
                                ExtracurricularStateCollector collector = new ExtracurricularStateCollector(viewModel, 1);
                                // Set before collect so a resume after suspension enters the label
                                // 2 branch.
                                this.label = 2;
                                if (flow.collect(collector, this) == suspensionMarker) {
                                    return suspensionMarker;
                                }
                                // Collection finished without suspending, so the body completes
                                // here.
                                return unit;
                            }
                        }
                    }
                }
            }
        }
        // Any empty field is reported as an error instead of being submitted.
        Channel saveState = viewModel.saveState;
        ErrorResult errorResult = new ErrorResult(PermitMapper.emptyFieldsError());
        // Set before send so a resume after suspension enters label 1, which only rethrows a
        // failure.
        this.label = 1;
        if (saveState.send(errorResult, this) == suspensionMarker) {
            return suspensionMarker;
        }
        return unit;
    }
}
