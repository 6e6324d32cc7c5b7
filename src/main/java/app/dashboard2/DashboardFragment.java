/*
 * Builds the home page once per view: the constructor sets up a lazily resolved
 * DashboardViewModel, setupView wires the badge, a scroll-driven app bar background, two lists,
 * buttons and pull-to-refresh, then starts one collector per view-model stream in the view's
 * lifecycle scope. reload asks the view model to load all five streams again, and new values
 * arrive through those collectors. The adapters and the view model outlive a single view, while
 * the badge, listeners and collectors are rebuilt every time setupView runs.
 */
package app.dashboard2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dashboard.DashboardAdapter;
import app.databinding.DashboardBinding;
import app.ui.registration.RegistrationAdapter;

import auth.storage.LoginStorage;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.dashboard.DashboardViewModel;
import com.dalrevo.educationalapp.android.modules.ui.preview.studentCard.StudentCardActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Home page of the main screen (pager page 0): banners, the student card or cards, registered
 * children and the unread-notification badge. Each DashboardViewModel stream is collected by its
 * Observe*Lambda; MainActivity.onResume reloads them all.
 */
public final class DashboardFragment extends BaseInjectedFragment<DashboardBinding> {
    public static final int DEFAULT_POSITION = 0;

    public LoginStorage sessionManager;
    /**
     * Created with the fragment, so it keeps its data across view recreation; setupView puts it on
     * rvRegisteredStudent with a vertical layout.
     */
    public final RegistrationAdapter bannerAdapter = new RegistrationAdapter(0);
    /**
     * Goes on the horizontal recyclerView; its listener, set in setupView, opens
     * StudentCardActivity.
     */
    public final DashboardAdapter registeredStudentAdapter = new DashboardAdapter(1);
    /**
     * Null until the first setupView; each later view gets a fresh badge that starts hidden.
     */
    public BadgeDrawable badge;
    /**
     * Resolved on the first getViewModel call; later calls return the same instance.
     */
    private final Lazy viewModelLazy;

    public DashboardFragment() {
        // The by viewModels() delegate: store, extras and factory come from the fragment itself.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
                new ViewModelStoreProvider(owner, 0), new CreationExtrasProvider(owner, 1), new ViewModelFactoryProvider(this, owner, 2));
    }

    public final DashboardViewModel getViewModel() {
        return (DashboardViewModel) viewModelLazy.getValue();
    }

    /**
     * binding is null whenever the fragment has no view, so this throws IllegalStateException if
     * called then, such as from a callback that runs after the view is gone.
     */
    public final DashboardBinding requireBinding() {
        DashboardBinding dashboardBinding = binding;
        if (dashboardBinding == null) {
            throw new IllegalStateException("DashboardFragment has no view");
        }
        return dashboardBinding;
    }

    @Override
    public DashboardBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container.
        return DashboardBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void setupView(View view, Bundle bundle) {
        super.setupView(view, bundle);
        DashboardBinding dashboardBinding = requireBinding();
        Context context = requireContext();

        // Starts hidden so no count shows before data arrives; attachBadgeDrawable anchors it over
        // badgeView.
        badge = BadgeDrawable.create(context);
        badge.setVisible(false);
        BadgeUtils.attachBadgeDrawable(badge, dashboardBinding.badgeView);

        // Alpha 0 out of 255 makes the app bar fully transparent at first; ScrollChangeHandler
        // gets this same drawable, so any alpha it sets appears on the app bar directly.
        ColorDrawable appBarBackground = new ColorDrawable(ContextCompat.getColor(context, R.color.white));
        appBarBackground.setAlpha(0);
        dashboardBinding.appBar.setBackground(appBarBackground);
        dashboardBinding.scrollView.setOnScrollChangeListener(new ScrollChangeHandler(appBarBackground, dashboardBinding, 0));

        // Kinds 0 and 1 tell the one ClickHandler class which of the two views it serves.
        dashboardBinding.btnPsb.setOnClickListener(new ClickHandler(this, 0));
        dashboardBinding.badgeView.setOnClickListener(new ClickHandler(this, 1));

        // Tapping a student card opens the card screen with that card as its extra.
        registeredStudentAdapter.setListener(card -> {
            Intent intent = new Intent(requireContext(), StudentCardActivity.class);
            // The cast throws ClassCastException if the adapter ever hands this listener anything
            // other than a StudentCardResponse.
            intent.putExtra(StudentCardActivity.STUDENT_CARD, (StudentCardResponse) card);
            startActivity(intent);
            return Unit.INSTANCE;
        });
        dashboardBinding.recyclerView.setAdapter(registeredStudentAdapter);
        // Horizontal, with no reverse layout.
        dashboardBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dashboardBinding.recyclerView.addOnScrollListener(new ScrollStateListener(dashboardBinding, 0));
        dashboardBinding.rvRegisteredStudent.setAdapter(bannerAdapter);
        dashboardBinding.rvRegisteredStudent.setLayoutManager(new LinearLayoutManager(context));

        dashboardBinding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is cleared at once, before reload, so it never waits for the data.
            requireBinding().swipeRefresh.setRefreshing(false);
            reload();
        });

        // Each collector is tied to the view lifecycle scope through collect, so it stops when the
        // view is destroyed and setupView starts a new set for the next view.
        DashboardViewModel viewModel = getViewModel();
        // Banners (ApiService.fetchAll), the unread count (EndpointsApi.getConstantResource), the
        // parent's children (ApiConfig.fetchByStudentId), the student cards (ApiService.fetchCourses)
        // and the single card that ContentApi.fetchList answers with.
        collect(viewModel.studentFlow, new ObserveSessionLambda(this, null));
        collect(viewModel.eventFlow, new ObserveStatusLambda(this, null));
        collect(viewModel.summaryFlow, new ObserveProfileLambda(this, null));
        collect(viewModel.scheduleFlow, new ObserveNotificationLambda(this, null));
        collect(viewModel.announcementFlow, new ObserveRefreshLambda(this, null));
    }

    /** Reloads all five dashboard streams, as MainActivity.onResume does. */
    public final void reload() {
        // Works without a view because it goes through getViewModel only; the results are shown
        // only while the collectors started by setupView are running.
        DashboardViewModel viewModel = getViewModel();
        viewModel.loadSummary();
        viewModel.loadSchedule();
        viewModel.loadStudentData();
        viewModel.loadAnnouncements();
        viewModel.loadEvents();
    }

    private void collect(Flow flow, kotlin.jvm.functions.Function2 collector) {
        // onEach runs the collector for every emission, and launchIn starts the flow in the view
        // lifecycle scope, which is cancelled when the view is destroyed; getViewLifecycleOwner
        // throws when there is no view, so collect may only be called while one exists.
        FlowKt.launchIn(FlowKt.onEach(flow, collector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }
}
