/*
 * Holds the state of the permit list screen: two repositories, a login storage, two rendezvous
 * channels exposed as flows, and the current sort, filter and item lists. Construction sets
 * defaults and then launches a fetch coroutine with this ViewModel passed in, so loading starts
 * when the ViewModel is created; since the channels have capacity 0, its sends wait until the
 * screen collects.
 */
package com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list;

import static app.viewutil.ViewUtils.decryptString;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;



import app.ui.adapters2.CategoryFilter;
import app.ui.adapters2.SortOrder;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse;

import app.garveto.list.FetchParentStudentCoroutine;

import y9.ExtracurricularRepository;
import y9.StudentActivityRepository;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import auth.storage.LoginStorage;
import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ListGarveToViewModel extends BaseViewModel {

	public final StudentActivityRepository studentRepository;

	public final ExtracurricularRepository permitRepository;

	/** The same repository under the name the permit search reads it by. */
	public final StudentActivityRepository settingsRepository;

	public final LoginStorage permitCache;

	public final Flow events;
	public final Channel eventChannel;

	public final Flow refreshes;
	public final Channel refreshChannel;

	/**
	 * Starts as SortOrder.DEFAULT; nothing in this class changes it.
	 */
	public SortOrder uiState;

	/**
	 * Both lists start as the same empty list, so neither is null once the constructor
	 * has run.
	 */
	public List<GarveToResponse> permitItems;
	public List filteredItems;

	public CategoryFilter loadState;

	public ListGarveToViewModel(
			StudentActivityRepository studentRepository,
			ExtracurricularRepository permitRepository,
			LoginStorage permitCache
	) {
		Checks.checkNotNullParameter(
				studentRepository, decryptString(6531897739705161570L)
		);
		Checks.checkNotNullParameter(
				permitRepository, decryptString(6531897628036011874L)
		);
		Checks.checkNotNullParameter(
				permitCache, decryptString(6531897550726600546L)
		);

		this.studentRepository = studentRepository;
		this.permitRepository = permitRepository;
		this.permitCache = permitCache;
		this.settingsRepository = studentRepository;

		this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.events = FlowKt.receiveAsFlow(eventChannel);

		this.refreshChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.refreshes = FlowKt.receiveAsFlow(refreshChannel);

		this.uiState = SortOrder.DEFAULT;
		// One assignment gives both lists the same empty list, which is read-only, so adding to it
		// fails; replace the list rather than mutate it.
		this.filteredItems = this.permitItems = CollectionsKt.emptyList();
		this.loadState = CategoryFilter.DEFAULT;

		// This launch comes last so the channels, lists and states above are set before the
		// coroutine can read them.
		CoroutineLauncher.launch(
				ViewModelKt.getViewModelScope(this), null, new FetchParentStudentCoroutine(this, null), 3
		);
	}

	/** The children results (refreshes), under the name the screen observes them by. */
	public final Flow getAction() {
		return refreshes;
	}
}
