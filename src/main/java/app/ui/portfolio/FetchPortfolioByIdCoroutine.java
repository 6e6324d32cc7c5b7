/*
 * Coroutine that loads one item by portfolioId and routes the outcome into the view model's
 * mutableMessage channel. On its first run an empty id sends an ErrorResult built from
 * PermitMapper.missingIdThrowable() to that channel. Any other id makes the view model's ApiConfig
 * call fetchById, and the flow is collected with a PortfolioStateCollector of kind 0, which hands
 * each response to launchRequest on the same mutableMessage channel. label stores which suspension
 * was taken, so a resumed call just finishes.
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

public final class FetchPortfolioByIdCoroutine extends ArityLambda implements TwoArgFunction {
	/**
	 * Resume point: 0 means not started, 1 means suspended in the error send, and 2 means
	 * suspended in flow collection.
	 */
	public int label;

	public final String portfolioId;

	public final ListPortfolioViewModel viewModel;

	public FetchPortfolioByIdCoroutine(ListPortfolioViewModel viewModel, String lit, Continuation2 coroutine){
		super(2,coroutine);
		this.portfolioId=lit;
		this.viewModel=viewModel;
	}

	@Override
	public final Continuation2 create(Object scope, Continuation2 value){
		return new FetchPortfolioByIdCoroutine(viewModel,portfolioId,value);
	}

	@Override
	public final Object invoke(Object scope, Object obj){
		return ((FetchPortfolioByIdCoroutine)create((CoroutineScope)scope,(Continuation)obj)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object r){
		CoroutineSingletons coroutineSingletons=CoroutineSingletons.COROUTINE_SUSPENDED;
		int local=label;
		UnitValue u=UnitValue.INSTANCE;
		if (local != 0){
			if (local != 1){
				// A label outside 0, 1 and 2 is rejected with IllegalStateException.
				if (local != 2)throw new IllegalStateException(ViewUtils.decryptString(6532096751309789026L));
				CoroutineLauncher.throwOnFailure(r);
				return u;
			}else {
				CoroutineLauncher.throwOnFailure(r);
			}
		}else {
			CoroutineLauncher.throwOnFailure(r);
			String portfolioId=this.portfolioId;
			// Only the zero-length string takes the error branch: "" sends an ErrorResult, while
			// "p1" is fetched.
			boolean intValue=portfolioId.length() == 0;
			if (intValue == false){
				ListPortfolioViewModel viewModel=this.viewModel;
				ApiConfig apiConfig=(ApiConfig)viewModel.arguments;
				Flow flow=apiConfig.fetchById(portfolioId);
				PortfolioStateCollector collector2=new PortfolioStateCollector(viewModel,0);
				// label is set before collect, so that if collection suspends, the later resume
				// goes straight to the finished branch instead of fetching again.
				label=2;
				if (flow.collect(collector2,this) == coroutineSingletons)return coroutineSingletons;
			}else {
				// No id given: report an error result instead of fetching
				ListPortfolioViewModel viewModel$1=viewModel;
				Channel flow3=viewModel$1.mutableMessage;
				ErrorResult errorResult=new ErrorResult(PermitMapper.missingIdThrowable());
				label=1;
				if (flow3.send(errorResult,this) == coroutineSingletons)return coroutineSingletons;
			}
		}
		return u;
	}
}
