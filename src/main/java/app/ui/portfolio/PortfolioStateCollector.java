package app.ui.portfolio;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.remote.state.ApiResponse;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import runtime.CoroutineMode;
import kotlinx.coroutines.channels.Channel;
import util.functional.UnitValue;

// Forwards each collected response to the view model flow chosen by kind
public final class PortfolioStateCollector implements FlowCollector {
	/**
	 * Selects the target: 0 for mutableMessage, 1 for mutableDocuments, and any other value for
	 * mutableStatus.
	 */
	public final int kind;

	public final ListPortfolioViewModel viewModel;

	public PortfolioStateCollector(ListPortfolioViewModel model, int set){
		this.kind=set;
		this.viewModel=model;
	}

	public final Object emitState(ApiResponse value, Continuation obj){
		Object suspended=UnitValue.INSTANCE;
		CoroutineMode coroutineMode=CoroutineMode.DEFAULT;
		// Only kind 1 can suspend the caller: the result of its send is returned when it is
		// COROUTINE_SUSPENDED. The launchRequest branches pass the response along and return Unit
		// immediately.
		switch (kind){
			case 0:
				ListPortfolioViewModel viewModel$1=viewModel;
				Channel flow=viewModel$1.mutableMessage;
				viewModel$1.launchRequest(flow,value,coroutineMode);
				break;
			case 1:
				Object ret=viewModel.mutableDocuments.send(value,obj);
				if (ret == CoroutineSingletons.COROUTINE_SUSPENDED)return ret;
				break;
			default:
				ListPortfolioViewModel viewModel$2=viewModel;
				Channel flow$1=viewModel$2.mutableStatus;
				viewModel$2.launchRequest(flow$1,value,coroutineMode);
		}
		return suspended;
	}

	@Override
	public final Object emit(Object collected, Continuation collector){
		// All three cases do the same thing, casting the item to ApiResponse and calling
		// emitState; an item of another type fails the cast with ClassCastException.
		switch (kind){
			case 0:
				Object af=emitState(((ApiResponse)collected),collector);
				return af;
			case 1:
				Object af$1=emitState(((ApiResponse)collected),collector);
				return af$1;
			default:
				Object af$2=emitState(((ApiResponse)collected),collector);
				return af$2;
		}
	}
}
