/*
 * Coroutine that streams enrollment responses for one studentId into the view model's
 * mutableDocuments channel. Its single run passes studentId to Checks.checkNotNullParameter and
 * builds a FetchEnrollmentPath from the view model's SettingsRepository. It wraps that in a
 * FlowBuilder and collects it with a PortfolioStateCollector of kind 1, which sends every response
 * straight to mutableDocuments. label records whether that collection suspended, so a resumed call
 * only finishes.
 */
package app.ui.portfolio;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import app.remote.FetchEnrollmentPath;
import app.remote.SettingsRepository;
import util.functional.CoroutineLauncher;
import util.functional.Checks;
import util.functional.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadPortfolioFlowCoroutine extends ArityLambda implements TwoArgFunction {
	/**
	 * 0 before the fetch starts and 1 once collection has begun; any other value throws
	 * IllegalStateException on resume.
	 */
	public int label;

	public final ListPortfolioViewModel viewModel;

	public final String studentId;

	public LoadPortfolioFlowCoroutine(ListPortfolioViewModel viewModel, String lit, Continuation2 coroutine){
		super(2,coroutine);
		this.viewModel=viewModel;
		this.studentId=lit;
	}

	@Override
	public final Continuation2 create(Object scope, Continuation2 suspended){
		return new LoadPortfolioFlowCoroutine(viewModel,studentId,suspended);
	}

	@Override
	public final Object invoke(Object scope, Object obj){
		return ((LoadPortfolioFlowCoroutine)create((CoroutineScope)scope,(Continuation)obj)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object r){
		CoroutineSingletons coroutineSingletons=CoroutineSingletons.COROUTINE_SUSPENDED;
		UnitValue unitValue=UnitValue.INSTANCE;
		int local=label;
		if (local != 0){
			if (local != 1)throw new IllegalStateException(ViewUtils.decryptString(6532096545151358818L));
			CoroutineLauncher.throwOnFailure(r);
		}else {
			CoroutineLauncher.throwOnFailure(r);
			ListPortfolioViewModel viewModel=this.viewModel;
			SettingsRepository provider=((SettingsRepository)viewModel.repository);
			String studentIdParam=ViewUtils.decryptString(6531463247928596322L);
			String studentId=this.studentId;
			Checks.checkNotNullParameter(studentId,studentIdParam);
			FetchEnrollmentPath block$1=new FetchEnrollmentPath(provider,studentId,null);
			// The enrollment flow is combined with Dispatchers.getIO() before it is collected here.
			Flow invoke$1=FlowKt.flowOn(new FlowBuilder(block$1),Dispatchers.getIO());
			// Kind 1 makes the collector return the result of its channel send, so a suspended
			// send also suspends this coroutine partway through collection.
			PortfolioStateCollector collector=new PortfolioStateCollector(viewModel,1);
			// Set before collect, so a resumed call skips straight to returning Unit instead of
			// building a second flow.
			label=1;
			if (invoke$1.collect(collector,this) == coroutineSingletons)return coroutineSingletons;
		}
		return unitValue;
	}
}
