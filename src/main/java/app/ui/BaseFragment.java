/*
 * Provides the base fragment that sets up view binding, a loading widget and handling of API
 * responses. onCreate builds the LoadingWidget from the attached context. onCreateView asks the
 * subclass for a binding through createBinding and returns the binding's root, and onViewCreated
 * then hands the view to the setupView hook. onDestroyView dismisses and clears the shared
 * CommonUtils.actionDialog and drops the binding. The static helpers route an ApiResponse to
 * callbacks, turn raw error text into fixed messages through a lookup table, show an alert and
 * reset the loading widget. The helpers that read dialog must run after onCreate.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.functional.OneArgFunction;
import app.functional.ZeroArgFunction;
import app.login.LoginNavigator;
import app.remote.state.ApiResponse;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.util.CommonUtils;
import app.viewutil.ViewUtils;

import androidx.viewbinding.ViewBinding;


import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity;

import defaults.DefaultInitializer;

import dialog.ActionDialog;

import handlers.CoroutineMode;

import java.util.Locale;
import java.util.Map;
import java.util.Set;


import util.functional.Checks;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import widget.LoadingWidget;

public abstract class BaseFragment<VBinding extends ViewBinding> extends Fragment {
    /**
     * Valid only from onCreateView until onDestroyView; outside that window it is null, because
     * the fragment instance can outlive its view.
     */
    public VBinding binding;
    /**
     * Created in onCreate. Before that it is null, and dismissDialog and resetLoading raise a null
     * error instead of skipping.
     */
    public LoadingWidget dialog;

    public BaseFragment() {
    }

    public final void dismissDialog() {
        LoadingWidget loadingWidget = this.dialog;
        if (loadingWidget != null) {
            loadingWidget.dismiss();
        } else {
            Checks.throwNullError(ViewUtils.decryptString(6531371704995649378L));
            throw null;
        }
    }

    /**
     * Takes the first entry of the resource configuration's locale list, which is the primary
     * locale, and checks it is non-null.
     */
    public final Locale getLocale() {
        Locale locale = getResources().getConfiguration().getLocales().get(0);
        Checks.checkNotNullExpressionValue(locale, ViewUtils.decryptString(6531365365623920482L));
        return locale;
    }

    /**
     * Empty hook that onViewCreated calls after the base setup; subclasses override it to wire
     * their views, and the view must be non-null.
     */
    public void setupView(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, ViewUtils.decryptString(6531371022095849314L));
    }

    // Returns the text mapped to the first key found in the message, ignoring case.
    public static String translateError(String str) {
        // An empty message returns a fixed text straight away, without building the table.
        if (str.length() == 0) {
            return ViewUtils.decryptString(6531371000621012834L);
        }
        // The table is rebuilt on every call. mapOf keeps insertion order, so the pairs are tested
        // in the order written, and when several keys occur in the message the earliest pair wins.
        Map translations = MapsKt.mapOf(new Pair(ViewUtils.decryptString(6531370678498465634L), ViewUtils.decryptString(6531370622663890786L)), new Pair(ViewUtils.decryptString(6531370476635002722L), ViewUtils.decryptString(6531370433685329762L)), new Pair(ViewUtils.decryptString(6531370167397357410L), ViewUtils.decryptString(6531370124447684450L)), new Pair(ViewUtils.decryptString(6531369935469123426L), ViewUtils.decryptString(6531369840979842914L)), new Pair(ViewUtils.decryptString(6531369639116380002L), ViewUtils.decryptString(6531369587576772450L)), new Pair(ViewUtils.decryptString(6531369428662982498L), ViewUtils.decryptString(6531369390008276834L)), new Pair(ViewUtils.decryptString(6531369243979388770L), ViewUtils.decryptString(6531369158080042850L)), new Pair(ViewUtils.decryptString(6531368964806514530L), ViewUtils.decryptString(6531368896087037794L)), new Pair(ViewUtils.decryptString(6531368719993378658L), ViewUtils.decryptString(6531368651273901922L)), new Pair(ViewUtils.decryptString(6531368475180242786L), ViewUtils.decryptString(6531368376395994978L)), new Pair(ViewUtils.decryptString(6531368105813055330L), ViewUtils.decryptString(6531368007028807522L)), new Pair(ViewUtils.decryptString(6531367736445867874L), ViewUtils.decryptString(6531367599006914402L)), new Pair(ViewUtils.decryptString(6531367276884367202L), ViewUtils.decryptString(6531367229639726946L)), new Pair(ViewUtils.decryptString(6531366907517179746L), ViewUtils.decryptString(6531366770078226274L)));
        for (Map.Entry entry : (Set<Map.Entry>) translations.entrySet()) {
            // Case-insensitive substring test: a key "abc" matches the message "xxABCyy".
            if (StringsKt.contains(str, (String) entry.getKey(), true)) {
                return (String) entry.getValue();
            }
        }
        // When no key matches, the raw message goes to validateMessages under a fixed tag and a
        // fixed fallback is returned, so callers only ever get table values or constant texts.
        ViewUtils.validateMessages(ViewUtils.decryptString(6531366447955679074L), str);
        return ViewUtils.decryptString(6531366379236202338L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context requireContext = requireContext();
        Checks.checkNotNullExpressionValue(requireContext, ViewUtils.decryptString(6531372314881005410L));
        // LoadingWidget needs a context, so it is built here rather than in the constructor, where
        // requireContext would throw because the fragment is not yet attached.
        this.dialog = new LoadingWidget(requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, ViewUtils.decryptString(6531372228981659490L));
        this.binding = createBinding(layoutInflater, viewGroup);
        // Makes onCreateView fail at once if the subclass returned null, instead of failing later
        // at getRoot.
        Checks.checkNotNull(this.binding);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // actionDialog is a static field shared across screens. Dismissing it and setting it to
        // null means no dialog from this view is left showing or held after the view is gone.
        ActionDialog actionDialog = CommonUtils.actionDialog;
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
        CommonUtils.actionDialog = null;
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, ViewUtils.decryptString(6531371043570685794L));
        super.onViewCreated(view, bundle);
        setupView(view, bundle);
    }

    /**
     * Called once per onCreateView with the parent container, and must return a non-null binding.
     */
    public abstract VBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public static void resetLoading(BaseFragment baseFragment) {
        LoadingWidget loadingWidget = baseFragment.dialog;
        if (loadingWidget != null) {
            // Pushes a fixed text with a false flag into the widget.
            loadingWidget.setState(ViewUtils.decryptString(6531372125902444386L), false);
        } else {
            Checks.throwNullError(ViewUtils.decryptString(6531372190326953826L));
            throw null;
        }
    }

    public static void showMessage(BaseFragment baseFragment, String str) {
        DefaultInitializer defaultInitializer = DefaultInitializer.DEFAULT_DISMISS;
        Checks.checkNotNullParameter(str, ViewUtils.decryptString(6531371640571139938L));
        ViewUtils.decryptString(6531371606211401570L);
        Context requireContext = baseFragment.requireContext();
        Checks.checkNotNullExpressionValue(requireContext, ViewUtils.decryptString(6531371533196957538L));
        // The alert's button action wraps DEFAULT_DISMISS in an ActionCallback of kind 2, with
        // DEFAULT_NEGATIVE as the negative mode.
        CommonUtils.showAlertDialog(requireContext, ViewUtils.decryptString(6531371447297611618L), str, Boolean.FALSE, ViewUtils.decryptString(6531371421527807842L), (String) null, new ActionCallback(defaultInitializer, 2), CoroutineMode.DEFAULT_NEGATIVE);
    }

    // Set bits of mask replace the matching callbacks with their defaults.
    public static void handleResult(BaseFragment baseFragment, ApiResponse apiResponse, OneArgFunction onSuccess, OneArgFunction onError, OneArgFunction onHttpError, kotlin.jvm.functions.Function0<Object> onLoading, int mask) {
        // Bit 4 replaces onError, 8 replaces onHttpError and 16 replaces onLoading. For example,
        // mask 12 replaces both error callbacks and keeps the caller's onLoading. No bit replaces
        // onSuccess.
        if ((mask & 4) != 0) {
            onError = CoroutineMode.DEFAULT_ERROR;
        }
        if ((mask & 8) != 0) {
            onHttpError = CoroutineMode.DEFAULT_HTTP_ERROR;
        }
        if ((mask & 16) != 0) {
            onLoading = DefaultInitializer.DEFAULT_LOADING;
        }
        if ((mask & 32) != 0) {
            ViewUtils.decryptString(6531365412868560738L);
        }
        Checks.checkNotNullParameter(apiResponse, ViewUtils.decryptString(6531366147307968354L));
        ViewUtils.decryptString(6531366108653262690L);
        Checks.checkNotNullParameter(onError, ViewUtils.decryptString(6531366065703589730L));
        Checks.checkNotNullParameter(onHttpError, ViewUtils.decryptString(6531366031343851362L));
        Checks.checkNotNullParameter(onLoading, ViewUtils.decryptString(6531366001279080290L));
        // Dispatches on the runtime type of the response; a response of any other type does
        // nothing.
        if (apiResponse instanceof LoadingResult) {
            onLoading.invoke();
        } else if (apiResponse instanceof SuccessResult) {
            onSuccess.invoke(((SuccessResult) apiResponse).value);
        } else if (apiResponse instanceof ErrorResult) {
            // The tag wraps the subclass's simple name so that logs show which fragment failed.
            String tag = ViewUtils.decryptString(6531365971214309218L) + baseFragment.getClass().getSimpleName() + ViewUtils.decryptString(6531365936854570850L);
            Throwable throwable = ((ErrorResult) apiResponse).throwable;
            ViewUtils.validateMessages(tag, String.valueOf(throwable.getMessage()));
            // String.valueOf turns a null message into "null", which is non-empty and so passes
            // through the table lookup or the fallback like any other text.
            onError.invoke(translateError(String.valueOf(throwable.getMessage())));
        } else if (apiResponse instanceof HttpErrorResult) {
            ViewUtils.validateMessages(ViewUtils.decryptString(6531365906789799778L), ((HttpErrorResult) apiResponse).httpException.toString());
            Integer statusCode = ((HttpErrorResult) apiResponse).httpException.getStatusCode();
            // A 401 or 403 sends the user to a cleared login screen and returns without calling
            // onHttpError. A null status code falls through to normal handling.
            if ((statusCode != null && statusCode.intValue() == 401) || (statusCode != null && statusCode.intValue() == 403)) {
                Context requireContext = baseFragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, ViewUtils.decryptString(6531365885314963298L));
                LoginNavigator.launchLoginCleared(requireContext);
                return;
            }
            HttpException httpException = ((HttpErrorResult) apiResponse).httpException;
            String path = httpException.getPath();
            Integer statusCode2 = httpException.getStatusCode();
            String message = translateError(String.valueOf(httpException.getMessage()));
            // The callback gets a new exception with the same path, timestamp and status but the
            // translated message, not the original exception.
            onHttpError.invoke(new HttpException(path, message, httpException.getTimestamp(), statusCode2));
        }
    }
}
