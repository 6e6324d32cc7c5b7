/*
 * Shows the parent profile screen: a menu list whose entries get a callback, plus data loading
 * driven by the view model. onSetup sets up the toolbar and gives the menu adapter its callback.
 * It then attaches the adapter to the RecyclerView and starts collecting viewModel.actionFlow,
 * passing each value to a ParentDataLoader bound to this activity. Each onResume reads the stored
 * parent id and launches a ProfileParentDataLoadCoroutine, so data is requested again whenever the
 * screen returns to the foreground. createBinding builds the view binding by hand and throws when
 * a required view is absent.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileParentDataBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.profilemenu.MenuAdapter
import profile.parent.coroutines.ParentDataLoader
import profile.parent.coroutines.ParentDataMenuLambda
import profile.parent.coroutines.ProfileParentDataActivityBase
import profile.parent.coroutines.ProfileParentDataLoadCoroutine
import auth.storage.LoginStorage
import views.ViewLookup
import util.functional.CoroutineLauncher

import app.viewutil.ViewUtils
@AndroidEntryPoint
class ProfileParentDataActivity :
    ProfileParentDataActivityBase<ProfileParentDataBinding>() {

    @Inject
    lateinit var preferencesHelper: LoginStorage

    companion object{

    }

    /**
     * One instance lives as long as the activity; it gets its callback in setAdapterParentMenu and
     * is attached to the list in setupView.
     */
    val menuPersonalDataAdapter = MenuAdapter()

    private val viewModel by viewModels<ProfileParentDataViewModel>()

    private fun setAdapterParentMenu() {
        menuPersonalDataAdapter.callback = ParentDataMenuLambda(this, 0)
    }



    private fun setupObserver() {
        // Collection runs in lifecycleScope, so it ends when the activity is destroyed; each
        // emitted value is passed to the loader, which is cast to a suspend function of Any?.
        viewModel.actionFlow.onEach(ParentDataLoader(this, null) as suspend (Any?) -> Unit)
            .launchIn(lifecycleScope)
    }

    private fun setupView() {
        with(binding){
            rvMenuParentData.adapter = menuPersonalDataAdapter
            rvMenuParentData.layoutManager = LinearLayoutManager(this@ProfileParentDataActivity,LinearLayoutManager.VERTICAL,false)
        }
    }

    override fun onResume() {
        super.onResume()
        // If there is no login response or no id, parentId is null and toString passes the text
        // "null" to the coroutine. The launch uses viewModelScope, so a configuration change does
        // not cancel the load.
        val parentId = preferencesHelper.getLoginResponse()?.parentStudentId
        CoroutineLauncher.launch(viewModel.viewModelScope, null, ProfileParentDataLoadCoroutine(parentId.toString(), viewModel, null), 3)
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onToolbarNavigationClick(this, it) }
    }

    private fun onToolbarNavigationClick(activity: ProfileParentDataActivity, view: View) {
        activity.finish()
    }

    override fun createBinding(): ProfileParentDataBinding {
        // Inflated with no parent, so the layout root itself is the returned view; the cast in the
        // binding call requires that root to be a ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.activity_profile_parent_data, null, false)
        // id always holds the view being looked up, so an early return@run leaves it naming the
        // missing one. Example: if rv_menu_parent_data is absent, id stays
        // R.id.rv_menu_parent_data and the exception text ends with that resource's name.
        var id = R.id.app_bar_layout
        // Every required view must be present; otherwise the missing id is reported below.
        run {
            // Presence check only: the app bar, bottom card and the two text views are verified
            // but not passed to the binding.
            ViewLookup.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = R.id.bottom_bar_detail_profile_parent_data
            ViewLookup.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.cv_parent_info_data
            val cvParentInfoData = ViewLookup.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.rv_menu_parent_data
            val rvMenuParentData = ViewLookup.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.spin_kit_progress
            val spinKitProgress = ViewLookup.findChildViewById<SpinKitView>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewLookup.findChildViewById<MaterialToolbar>(view, id) ?: return@run
            id = R.id.tv_info_parent_data
            ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_toolbar_title
            ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            val binding = ProfileParentDataBinding(
                view as ConstraintLayout,
                cvParentInfoData,
                rvMenuParentData,
                spinKitProgress,
                toolbar
            )
            return binding
        }
        // Reached only after an early exit from run; getResourceName gives the "package:id/entry"
        // form of the missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531437289146259298L) + resourceName)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // The toolbar, adapter callback and RecyclerView are all in place before setupObserver
        // starts collecting actionFlow.
        super.onSetup(savedInstanceState)
        setupToolBar()
        setAdapterParentMenu()
        setupView()
        setupObserver()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

}
