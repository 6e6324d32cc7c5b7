/*
 * Coroutine that chooses how ListPortfolioActivity loads its data from the stored login. It reads
 * the role name from the login response held by preferencesHelper and compares it, ignoring case,
 * with a fixed string. A match calls loadStudent on the activity's view model, and any other
 * outcome calls loadChildren. Nothing in it suspends, so invoke runs it to completion. It takes
 * the same steps as LoadPortfolioForRoleCoroutine, except for the comparison constant.
 */
package app.ui.portfolio;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.Role;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class LoadPortfolioForRoleAltCoroutine extends ArityLambda implements TwoArgFunction {
	public final ListPortfolioActivity activity;

	public LoadPortfolioForRoleAltCoroutine(ListPortfolioActivity activity, Continuation2 coroutine){
		super(2,coroutine);
		this.activity=activity;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 obj$1){
		return new LoadPortfolioForRoleAltCoroutine(activity,obj$1);
	}

	@Override
	public final Object invoke(Object obj, Object obj$1){
		// invoke discards the body's return value and always returns UnitValue.INSTANCE.
		LoadPortfolioForRoleAltCoroutine obj$2=(LoadPortfolioForRoleAltCoroutine)create((CoroutineScope)obj,(Continuation)obj$1);
		UnitValue obj$3=UnitValue.INSTANCE;
		obj$2.invokeSuspend(obj$3);
		return obj$3;
	}

	@Override
	public final Object invokeSuspend(Object obj){
		CoroutineSingletons coroutineSingletons=CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineLauncher.throwOnFailure(obj);
		ListPortfolioActivity activity=this.activity;
		LoginResponse loginResponse=activity.getPreferencesHelper().getLoginResponse();
		String studentId=null;
		Role role;
		String name;
		if (loginResponse != null && (role=loginResponse.getRole()) != null){
			name=role.getName();
		}else {
			name=null;
		}
		// The matching role loads by its first student, any other role by the parent's student id
		if (StringsKt.equals(String.valueOf(name),ViewUtils.decryptString(6532099689067419490L),true)){
			LoginResponse loginResponse$1=activity.getPreferencesHelper().getLoginResponse();
			if (loginResponse$1 != null){
				List<String> list=loginResponse$1.getStudents();
				if (list != null){
					// CollectionsKt.first takes element 0, so students ["s1", "s2"] loads "s1"; an
					// empty list makes it throw NoSuchElementException.
					studentId=(String)CollectionsKt.first(list);
				}
			}
			// With no login response or no students list, studentId stays null and loadStudent
			// receives the string "null".
			String listId=String.valueOf(studentId);
			ListPortfolioViewModel viewModel2=activity.getViewModel();
			viewModel2.loadStudent(listId);
		}else {
			ListPortfolioViewModel viewModel$1=activity.getViewModel();
			LoginResponse loginResponse2=activity.getPreferencesHelper().getLoginResponse();
			// studentId is still null in this branch, so a missing login response also passes
			// "null" to loadChildren.
			viewModel$1.loadChildren(String.valueOf(loginResponse2 != null ? loginResponse2.getParentStudentId() : studentId));
		}
		return UnitValue.INSTANCE;
	}
}
