/*
 * Main screen with a bottom navigation bar driving a four-page ViewPager2 and a quick-menu button
 * that opens a bottom sheet. createBinding checks that the required views exist; onSetup then
 * wires the pager, the bottom bar and the quick-menu click. The public static methods are entry
 * points that forward to private helpers, receiving the binding, activity or dialog explicitly. On
 * every resume each dashboard fragment reloads its data, and back press asks for confirmation.
 */
package com.dalrevo.educationalapp.android.modules.ui.main;

import static app.viewutil.ViewUtils.decryptString;

import app.action.ResultHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bindings.ActivityMainBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.p_2;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.model.entities.main.FastMenuEntity;

import app.dashboard.DashboardAdapter;
import app.dashboard.TabPagerAdapter;

import app.dashboard2.DashboardFragment;

import app.util.CommonUtils;

import app.handlers.DispatchHandler;

import app.main.MainActivityHiltBase;
import app.main.MainNavigator;

import navigation.BottomNavItemListener;

import app.garveto.list.DialogClickListener;
import app.garveto.list.ListPermitErrorHandler;

import util.functional.Checks;

import dialogs.AddDocumentBottomSheetDialog;

import views.ViewFinder;
import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;

public final class MainActivity extends MainActivityHiltBase {

	/**
	 * One shared navigator instance, created when the class is loaded.
	 */
	public static final MainNavigator Companion;

	static {
		Companion = new MainNavigator();
	}


	public static void onCloseFastMenuClicked(AddDocumentBottomSheetDialog dialog, View view) {
		closeFastMenu(dialog, view);
	}

	public static boolean onBottomNavItemSelected(ActivityMainBinding binding, MenuItem item) {
		return selectBottomNavPage(binding, item);
	}

	public static void onQuickMenuClicked(MainActivity activity, View view) {
		openQuickMenu(activity, view);
	}

	/**
	 * Opens the main screen as the root of a new task (the Kotlin companion call
	 * MainActivity.start(context)).
	 */
	public static void start(Context context) {
		MainNavigator.openMain(context);
	}


	@Override
	public ActivityMainBinding createBinding() {
		int missingId;
		View v = getLayoutInflater().inflate(R.layout.activity_main, null, false);

		// Each required view is looked up in turn; the first one missing sets missingId and stops
		// the chain, so only that view's name appears in the exception.
		final int i = R.id.bottom_app_bar;
		View v1 = ViewFinder.findChildViewById(v, i);
		// The app bar only needs to exist; it is not passed into the binding.
		if (((BottomAppBar) v1) == null) {
			missingId = i;
		} else {

			final int j = R.id.bottom_bar;
			View v2 = ViewFinder.findChildViewById(v, j);
			if (((BottomNavigationView) v2) == null) {
				missingId = j;
			} else {

				final int dashboardQuickMenuID = R.id.iv_dashboard_quick_menu;
				View v3 = ViewFinder.findChildViewById(v, dashboardQuickMenuID);
				if (((ImageView) v3) == null) {
					missingId = dashboardQuickMenuID;
				} else {

					final int k = R.id.mainViewPager;
					View v4 = ViewFinder.findChildViewById(v, k);
					if (((ViewPager2) v4) == null) {
						missingId = k;
					} else {
						// The inflated root is cast to ConstraintLayout, so the layout's root must
						// be one.
						ConstraintLayout constraintLayout = (ConstraintLayout) v;
						ActivityMainBinding activityMainBinding = new ActivityMainBinding(
								constraintLayout,
								(BottomNavigationView) v2,
								(ImageView) v3,
								(ViewPager2) v4
						);
						decryptString(6531844387621410658L);
						return activityMainBinding;
					}

				}
			}
		}

		// getResourceName turns the missing id into its resource name for the message.
		String s = v.getResources().getResourceName(missingId);
		throw new NullPointerException(decryptString(6531437976341026658L).concat(s));
	}


	@Override
	public void onResume() {
		super.onResume();

		// Only DashboardFragment instances are refreshed; with none attached the loop does
		// nothing.
		for (Object obj : getSupportFragmentManager().getFragments()) {

			if (!(obj instanceof DashboardFragment)) {
				continue;
			}
			DashboardFragment df = (DashboardFragment) obj;

			df.getViewModel().loadStudentData();
			df.getViewModel().loadSummary();
			df.getViewModel().loadAnnouncements();
			df.getViewModel().loadEvents();
			df.getViewModel().loadSchedule();
		}
	}


	@Override
	public void onSetup(Bundle bundle) {
		super.onSetup(bundle);
		setupView();
	}


	private final void setupView() {
		setupBottomNav();
	}

	private final void setupBottomNav() {
		ActivityMainBinding bind = (ActivityMainBinding) getBinding();
		ViewPager2 vp = bind.mainViewPager;
		TabPagerAdapter vpAdapter = new TabPagerAdapter(
				getSupportFragmentManager(), getLifecycle(), 0
		);
		vp.setAdapter(vpAdapter);
		// Swiping is turned off, so pages change only through setCurrentItem calls such as those
		// made for bottom bar selections.
		bind.mainViewPager.setUserInputEnabled(false);
		bind.bottomBar.setOnItemSelectedListener(new BottomNavItemListener(bind, 26));
		bind.ivDashboardQuickMenu.setOnClickListener(new p_2(this, 6));
	}

	private final void showQuickMenuBottomSheet() {
		AddDocumentBottomSheetDialog dialog = new AddDocumentBottomSheetDialog(this);
		View view = getLayoutInflater().inflate(
				R.layout.bottomsheet_dashboard_fast_menu_layout, null, false
		);
		int viewID = R.id.iv_close_fast_menu;
		View ivCloseFastMenu = (ImageView) ViewFinder.findChildViewById(view, viewID);

		// viewID always holds the id last looked up, so when a view is missing the exception below
		// names it.
		if (((ImageView) ivCloseFastMenu) != null) {
			viewID = R.id.rv_fast_menu;
			View rvFastMenu = ViewFinder.findChildViewById(view, viewID);

			if (((RecyclerView) rvFastMenu) != null) {
				viewID = R.id.tv_information;
				View tvInformation = ViewFinder.findChildViewById(view, viewID);

				if (((TextView) tvInformation) != null) {
					ConstraintLayout clRoot = (ConstraintLayout) view;
					decryptString(6531844108448536418L);

					DashboardAdapter dashboardAdapter = new DashboardAdapter(0);
					String permitApp = getString(R.string.permit_application);
					Checks.checkNotNullExpressionValue(
							permitApp, decryptString(6531844052613961570L)
					);

					// The quick menu holds one entry, id 1, the permit application, laid out below
					// in a four-column grid.
					dashboardAdapter.updateItems(CollectionsKt.listOf(
							new FastMenuEntity(
									1, permitApp, R.drawable.svg_illustration_permit_application
							)
					));

					dashboardAdapter.setListener(
							new DispatchHandler(4, dialog, this)
					);
					dialog.setContentView(clRoot);
					((RecyclerView) rvFastMenu).setAdapter(dashboardAdapter);
										((RecyclerView) rvFastMenu).setLayoutManager(new GridLayoutManager(((RecyclerView) rvFastMenu).getContext(), 4));
					((ImageView) ivCloseFastMenu).setOnClickListener(
							new DialogClickListener(dialog, 2));
					dialog.show();
					return;
				}
			}
		}

		String stringResId = view.getResources().getResourceName(viewID);
		throw new NullPointerException(decryptString(6531434226834577250L).concat(stringResId));
	}

	@Override
	public void whenBackPressed() {
		// Both strings are checked for null before being shown in a dialog whose buttons are
		// labelled no and yes.
		String confirmStr = getString(R.string.confirm);
		Checks.checkNotNullExpressionValue(confirmStr, decryptString(6531843988189452130L));
		String confirmMsg = getString(R.string.are_you_sure_you_want_to_exit);
		Checks.checkNotNullExpressionValue(confirmMsg, decryptString(6531843923764942690L));
		Boolean trueValue = true;
		CommonUtils.showAlertDialog(
				this,
				confirmStr,
				confirmMsg,
				trueValue,
				getString(R.string.no),
				getString(R.string.yes),
				ListPermitErrorHandler.NEGATIVE_ACTION,
				new ResultHandler(this, 7)
		);
	}

	private static final boolean selectBottomNavPage(ActivityMainBinding binding, MenuItem mi) {
		String decryptedString = decryptString(6531843859340433250L);
		Checks.checkNotNullParameter(binding, decryptedString);
		decryptedString = decryptString(6531843812095792994L);
		Checks.checkNotNullParameter(mi, decryptedString);
		int itemId = mi.getItemId();
		ViewPager2 vp = binding.mainViewPager;
		// Menu ids map to pages 0 to 3; for example profile_menu selects page 3, scrolled smoothly
		// because the second argument is true.
		if (itemId == R.id.home_menu) {
			vp.setCurrentItem(0, true);
		} else if (itemId == R.id.lesson_schedule_menu) {
			vp.setCurrentItem(1, true);
		} else if (itemId == R.id.apply_for_permission_menu) {
			vp.setCurrentItem(2, true);
		} else if (itemId == R.id.profile_menu) {
			vp.setCurrentItem(3, true);
		} else {
			// Any other item falls back to the home page
			vp.setCurrentItem(0, true);
		}
		// Returning true for every id tells BottomNavigationView to show the tapped item as
		// selected.
		return true;
	}

	private static final void openQuickMenu(MainActivity activity, View v) {
		String decryptedString = decryptString(6531843790620956514L);
		Checks.checkNotNullParameter(activity, decryptedString);
		// Checks the activity for null first, then builds and shows a new sheet on every call.
		activity.showQuickMenuBottomSheet();
	}

	private static final void closeFastMenu(AddDocumentBottomSheetDialog dialog, View v) {
		String decryptedString = decryptString(6531843760556185442L);
		Checks.checkNotNullParameter(dialog, decryptedString);
		dialog.dismiss();
	}

}
