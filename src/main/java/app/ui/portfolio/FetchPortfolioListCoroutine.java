/*
 * Coroutine that requests a list for portfolioId and routes the outcome into the view model's
 * mutableStatus channel. On its first run an empty id sends an ErrorResult from
 * PermitMapper.missingListThrowable() to mutableStatus. Otherwise ApiConfig.fetchList is collected
 * with a PortfolioStateCollector of kind 2, whose default branch passes each response to
 * launchRequest with that same mutableStatus channel. It mirrors FetchPortfolioByIdCoroutine and
 * differs only in the API call, the collector kind and the channel.
 */
package app.ui.portfolio;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import profile.ui.PermitMapper;
import app.remote.ApiConfig;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

public final class FetchPortfolioListCoroutine extends ArityLambda implements TwoArgFunction {
	/**
	 * Resume point: 0 before any work, 1 after the error send suspended, 2 after collection
	 * suspended; both resumed states just finish with Unit.
	 */
	public int label;

	public final String portfolioId;

	public final ListPortfolioViewModel viewModel;

	public FetchPortfolioListCoroutine(ListPortfolioViewModel viewModel, String param, Continuation2 coroutine){
		super(2,coroutine);
		this.portfolioId=param;
		this.viewModel=viewModel;
	}

	@Override
	public final Continuation2 create(Object scope, Continuation2 suspended){
		return new FetchPortfolioListCoroutine(viewModel,portfolioId,suspended);
	}

	@Override
	public final Object invoke(Object scope, Object obj){
		return ((FetchPortfolioListCoroutine)create((CoroutineScope)scope,(Continuation)obj)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object r){
		CoroutineSingletons coroutineSingletons=CoroutineSingletons.COROUTINE_SUSPENDED;
		UnitValue unitValue=UnitValue.INSTANCE;
		int local=label;
		if (local != 0){
			if (local != 1){
				// Any label other than 0, 1 or 2 throws IllegalStateException.
				if (local != 2)throw new IllegalStateException(ViewUtils.decryptString(6532096338992928610L));
				CoroutineLauncher.throwOnFailure(r);
			}else {
				CoroutineLauncher.throwOnFailure(r);
			}
		}else {
			CoroutineLauncher.throwOnFailure(r);
			String portfolioId=this.portfolioId;
			// A zero-length id, and only that, skips the request; a blank id such as " " has
			// length 1 and still goes to fetchList.
			boolean intValue=portfolioId.length() == 0;
			if (intValue == false){
				ListPortfolioViewModel viewModel=this.viewModel;
				ApiConfig apiConfig=(ApiConfig)viewModel.arguments;
				Flow flow=apiConfig.fetchList(portfolioId);
				PortfolioStateCollector collector2=new PortfolioStateCollector(viewModel,2);
				// label is written before collect, so a resumed call takes the label 2 branch
				// rather than starting another request.
				label=2;
				if (flow.collect(collector2,this) == coroutineSingletons)return coroutineSingletons;
			}else {
				// No id given: report an error result instead of fetching
				ListPortfolioViewModel viewModel$1=viewModel;
				Channel flow3=viewModel$1.mutableStatus;
				ErrorResult errorResult=new ErrorResult(PermitMapper.missingListThrowable());
				label=1;
				if (flow3.send(errorResult,this) == coroutineSingletons)return coroutineSingletons;
			}
		}
		return unitValue;
	}
}
