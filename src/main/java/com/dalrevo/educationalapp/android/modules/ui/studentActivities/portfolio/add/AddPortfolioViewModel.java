/*
 * Holds the add-portfolio form's choices and starts its loads and saves. loadCategories,
 * savePortfolio and updatePortfolio each launch a coroutine object in viewModelScope with this
 * ViewModel. Results come back through three rendezvous channels (capacity 0, SUSPEND) read as
 * flows. fetchResult, saveResult and updateResult are the same channels as categoryChannel,
 * saveChannel and subCategoryChannel, so an update result surfaces on subCategoryFlow. repository
 * is the same object as activityRepository.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;


import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioCategoryResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.SubPortfolioItem;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import java.util.List;

import portfolio.add.EmptyCoroutine;
import portfolio.add.FetchPortfolioCoroutine;
import portfolio.add.SavePortfolioCoroutine;
import portfolio.add.UpdatePortfolioCoroutine;

import y9.StudentActivityRepository;

import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class AddPortfolioViewModel extends BaseViewModel {

    public final StudentActivityRepository activityRepository;

    public final Channel categoryChannel;
    public final Flow categoryFlow;
    public final Channel subCategoryChannel;
    public final Flow subCategoryFlow;
    public final Channel saveChannel;
    public final Flow saveFlow;

    /**
     * Both lists start as Kotlin's immutable empty list, so assign a new list instead of adding to
     * it.
     */
    public List<PortfolioCategoryResponse> categories = CollectionsKt.emptyList();
    public List<SubPortfolioItem> subCategories = CollectionsKt.emptyList();
    /**
     * Null until the form sets them.
     */
    public String title;
    public String description;
    public String categoryName = ViewUtils.decryptString(6532118475254372194L);
    public String subCategoryName = ViewUtils.decryptString(6532118466664437602L);
    /**
     * portfolioCategory and selectedCategory are separate fields; setting one leaves the other
     * null.
     */
    public PortfolioCategoryResponse portfolioCategory = null;
    public SubPortfolioItem subPortfolioItem = null;

    /** The repository and the channels under the names the portfolio coroutines use. */
    public final StudentActivityRepository repository;
    public final Channel fetchResult;
    public final Channel saveResult;
    public final Channel updateResult;

    /** The form's choices: category and sub-category ids (names above) and the event period. */
    public PortfolioCategoryResponse selectedCategory = null;
    public String selectedSubCategoryId;
    public String categoryId;
    public String subCategoryId;
    public String startTime;
    public String endTime;

    public AddPortfolioViewModel(StudentActivityRepository activityRepository) {
        Checks.checkNotNullParameter(activityRepository, ViewUtils.decryptString(6532118522499012450L));
        this.activityRepository = activityRepository;
        this.categoryChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.categoryFlow = FlowKt.receiveAsFlow(this.categoryChannel);
        this.subCategoryChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.subCategoryFlow = FlowKt.receiveAsFlow(this.subCategoryChannel);
        this.saveChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.saveFlow = FlowKt.receiveAsFlow(this.saveChannel);
        // The aliases are set after their channels exist, so a coroutine launched afterwards finds
        // them assigned.
        this.repository = activityRepository;
        this.fetchResult = this.categoryChannel;
        this.saveResult = this.saveChannel;
        this.updateResult = this.subCategoryChannel;
        ViewUtils.decryptString(6532118470959404898L);
        ViewUtils.decryptString(6532118462369470306L);
        // This launch is the constructor's last step, after every final field is assigned.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new EmptyCoroutine(null),
                3
        );
    }

    /** Loads the portfolio categories of school schoolId (getPortfolioCategories) into categoryChannel. */
    public final void loadCategories(String schoolId) {
        // schoolId is passed on unchecked, so a null reaches the coroutine.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchPortfolioCoroutine(this, schoolId, null), 3);
    }

    /**
     * Adds an achievement (createAchievement: student_id, school_id, event_name, occupation,
     * standard, category_id, sub_category_id, start_time_period, end_time_period,
     * event_description); the result goes to saveChannel.
     */
    public final void savePortfolio(String studentId, String schoolId, String eventName, String occupation, String standard, String categoryId, String subCategoryId, String start, String end, String description) {
        // All ten strings go through in the order received, after this ViewModel, with no null
        // checks.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SavePortfolioCoroutine(this, studentId, schoolId, eventName, occupation, standard, categoryId, subCategoryId, start, end, description, null), 3);
    }

    /** Changes achievement portfolioId with the same ten fields; the result goes to subCategoryChannel. */
    public final void updatePortfolio(String portfolioId, String studentId, String schoolId, String eventName, String occupation, String standard, String categoryId, String subCategoryId, String start, String end, String description) {
        // The coroutine's argument order differs from this method's: portfolioId moves from first
        // to third, after studentId and schoolId, as in (this, studentId, schoolId, portfolioId,
        // eventName, ...). Any new caller of UpdatePortfolioCoroutine must keep that order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new UpdatePortfolioCoroutine(this, studentId, schoolId, portfolioId, eventName, occupation, standard, categoryId, subCategoryId, start, end, description, null), 3);
    }
}
