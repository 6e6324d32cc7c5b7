/*
 * Backs an extracurricular list screen by launching a fetch for a student and a registration call,
 * each as a coroutine object in viewModelScope that receives this ViewModel. Results travel
 * through two rendezvous channels (capacity 0, SUSPEND) exposed as flows. extracurricularState and
 * saveState are the same channels as fetchChannel and saveChannel under the names the coroutines
 * send into, so a value sent through either name reaches fetchFlow or saveFlow.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;


import torvaVo.ExtracurricularFetchCoroutine;
import torvaVo.TorvaVoNoopCoroutine;
import torvaVo.ExtracurricularSaveCoroutine;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import java.util.List;

import y9.ExtracurricularRepository;
import y9.StudentActivityRepository;

import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ListExtracurricularViewModel extends BaseViewModel {

    public final StudentActivityRepository activityRepository;
    public final Channel fetchChannel;
    public final Flow fetchFlow;
    public final Channel saveChannel;
    public final Flow saveFlow;

    /** The channels under the names the extracurricular coroutines send into. */
    public final Channel extracurricularState;
    public final Channel saveState;
    public final Flow statusFlow;
    /**
     * Kotlin's emptyList is immutable, so assign a new list instead of adding to it, or
     * UnsupportedOperationException follows.
     */
    public List torvaVo = CollectionsKt.emptyList();
    /**
     * Null until something assigns it.
     */
    public List activityItems;

    public ListExtracurricularViewModel(
            StudentActivityRepository activityRepository,
            ExtracurricularRepository extracurricularRepository
    ) {
        Checks.checkNotNullParameter(activityRepository, ViewUtils.decryptString(6532124286345123682L));
        Checks.checkNotNullParameter(extracurricularRepository, ViewUtils.decryptString(6532124239100483426L));
        this.activityRepository = activityRepository;
        this.fetchChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.fetchFlow = FlowKt.receiveAsFlow(fetchChannel);
        this.statusFlow = FlowKt.receiveAsFlow(ChannelKt.Channel(0, BufferOverflow.SUSPEND, null));
        this.saveChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.saveFlow = FlowKt.receiveAsFlow(saveChannel);
        // The aliases are assigned after both channels exist, so they hold the live channels
        // before the launch below runs.
        this.extracurricularState = fetchChannel;
        this.saveState = saveChannel;
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new TorvaVoNoopCoroutine(null),
                3
        );
    }

    public final void saveExtracurricular(
            String studentId,
            String grade,
            String academicYear
    ) {
        ViewUtils.decryptString(6532124093071595362L);
        ViewUtils.decryptString(6532124054416889698L);
        ViewUtils.decryptString(6532123989992380258L);
        // The three arguments go to ExtracurricularFetchCoroutine unchecked, after this ViewModel
        // and in call order, so a null passes straight through.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new ExtracurricularFetchCoroutine(this, studentId, grade, academicYear, null),
                3
        );
    }

    /**
     * Enrols a student in an extracurricular (registerExtracurricular: excur_id, id_student, name,
     * class_year, grade_level, gender, school_id); the result goes to saveChannel.
     */
    public final void registerExtracurricular(String extracurricularId, String studentId, String name, String classYear, String gradeLevel, String gender, String schoolId) {
        // This ViewModel sits between gender and schoolId in the coroutine's argument list, unlike
        // the other launches in this class, which pass it first.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ExtracurricularSaveCoroutine(extracurricularId, studentId, name, classYear, gradeLevel, gender, this, schoolId, null), 3);
    }
}
