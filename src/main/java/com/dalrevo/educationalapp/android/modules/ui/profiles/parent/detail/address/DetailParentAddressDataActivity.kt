/*
 * Shows a parent's legal and domicile addresses and opens the edit screen for them. onSetup first
 * records the domicile label text and the domicile block's visibility as inflated. It then wires
 * the toolbar and starts collecting viewModel.addressFlow, passing each value to
 * parentAddressCoroutine. Every onResume reads the parent id through viewModel.addressSource and
 * launches a ParentAddressLoadCoroutine, so addresses are fetched again whenever the screen
 * returns, including after the edit screen closes. updateUI writes one response into the text
 * views and chooses between the same-address label and the recorded defaults.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.address.ParentAddressResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DetailParentAddressDataBinding
import extensions.formatText
import extensions.showView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.parentaddress.detail.BaseParentAddressActivity
import app.parentaddress.detail.parentAddressCoroutine
import app.remote.state.ApiResponse
import util.functional.CoroutineLauncher
import app.parentaddress.detail.ParentAddressLoadCoroutine
import views.ViewLookup

import app.viewutil.ViewUtils
@AndroidEntryPoint
class DetailParentAddressDataActivity :
    BaseParentAddressActivity<DetailParentAddressDataBinding>() {

    /**
     * The handlers take the activity as a parameter and are called from the click lambdas set in
     * setupView and setupToolbar.
     */
    companion object {
        @JvmStatic
        fun onToolbarNavigationClick(activity: DetailParentAddressDataActivity, view: View) {
            // The toolbar's back arrow takes the same path as a back press, ending in finish.
            activity.whenBackPressed()
        }

        @JvmStatic
        fun onEditAddressClick(activity: DetailParentAddressDataActivity, view: View) {
            // currentAddress must already be assigned, because reading an unassigned lateinit
            // throws UninitializedPropertyAccessException. The address is handed to the edit
            // screen as an intent extra.
            val intent =
                Intent(activity,
                    EditProfileParentAddressDataActivity::class.java).apply {
                    putExtra(ViewUtils.decryptString(6531822934259767138L), activity.currentAddress)
                }
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<DetailParentAddressDataViewModel>()
    /**
     * Read by onEditAddressClick to pass the shown address to the edit screen; updateUI does not
     * assign it.
     */
    lateinit var currentAddress: ParentAddressResponse

    /**
     * Copies of the inflated state, taken in setupView, so the else branch of updateUI can undo a
     * same-address change. Until setupView runs, the fallbacks are null text and View.VISIBLE.
     */
    private var defaultSecondAddressText: CharSequence? = null
    private var defaultDomicileVisibility = View.VISIBLE




    private fun setupObserver() {
        // Each emission is cast to ApiResponse, and a value of any other type throws
        // ClassCastException inside the collecting coroutine. Collection is tied to
        // lifecycleScope.
        viewModel.addressFlow
            .onEach { parentAddressCoroutine(it as ApiResponse) }
            .launchIn(lifecycleScope)
    }

    private fun setupView() {
        binding.ivEditAddress.setOnClickListener { onEditAddressClick(this, it) }
        // Captured before setupObserver starts collecting, so the saved values are the inflated
        // ones and not text that updateUI writes later.
        defaultSecondAddressText = binding.tvSecondAddress.text
        defaultDomicileVisibility = binding.llParentDomicileAddress.visibility
    }

    fun updateUI(data: ParentAddressResponse) {
        with(binding){
            // Each field goes through ?., so a null address or a null field sets the text to null,
            // which a TextView shows as empty; earlier text is not kept.
            val legalAddress = data.legalAddress
            tvStreetNameParent.text = legalAddress?.name?.formatText()
            tvPostCodeParent.text = legalAddress?.postalCode?.formatText()
            tvSubDistrictParent.text = legalAddress?.village?.formatText()
            tvDistrictParent.text = legalAddress?.district?.formatText()
            tvRegencyParent.text = legalAddress?.city?.formatText()
            tvProvinceParent.text = legalAddress?.province?.formatText()
            tvRtParent.text = legalAddress?.rt?.formatText()
            tvRwParent.text = legalAddress?.rw?.formatText()
            // The domicile fields are filled even when isSameAddress is true, so the block shown
            // in that case holds whatever domicile values the response carries.
            val domicileAddress = data.domicileAddress
            tvDomicileStreetNameParent.text = domicileAddress?.name?.formatText()
            tvRtDomicileParent.text = domicileAddress?.rt?.formatText()
            tvRwDomicileParent.text = domicileAddress?.rw?.formatText()
            tvPostCodeDomicileParent.text = domicileAddress?.postalCode?.formatText()
            tvSubDistrictDomicileParent.text = domicileAddress?.village?.formatText()
            tvDistrictDomicileParent.text = domicileAddress?.district?.formatText()
            tvRegencyDomicileParent.text = domicileAddress?.city?.formatText()
            tvProvinceDomicileParent.text = domicileAddress?.province?.formatText()
            // isSameAddress is nullable, and == true treats null as false. In every other case the
            // label and the domicile block go back to their state as inflated.
            if (data.isSameAddress == true){
                // Example: a response with isSameAddress true sets this label and shows the block.
                // A later response with false or null puts back the recorded label and visibility.
                tvSecondAddress.text = getString(R.string.domicile_address__same_as_family_card_address__)
                llParentDomicileAddress.showView()
            } else {
                tvSecondAddress.text = defaultSecondAddressText
                llParentDomicileAddress.visibility = defaultDomicileVisibility
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // If the login response or its parentStudentId is null, toString yields "null" and that
        // text is what the load coroutine receives. The load runs in viewModelScope, so a
        // configuration change does not cancel it.
        val parentId = viewModel.addressSource.getLoginResponse()?.parentStudentId
        CoroutineLauncher.launch(viewModel.viewModelScope, null, ParentAddressLoadCoroutine(parentId.toString(), viewModel, null), 3)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onToolbarNavigationClick(this, it) }
    }


    override fun createBinding(): DetailParentAddressDataBinding {
        // Inflated without a parent, so the layout root is the returned view; it must be a
        // ConstraintLayout for the cast in the binding call.
        val view = layoutInflater.inflate(R.layout.activity_detail_parent_address_data, null, false)
        // id always names the view being looked up, so an early return@run leaves it pointing at
        // the missing one. Example: if tv_rt_parent is absent, id stays R.id.tv_rt_parent and the
        // exception text ends with its resource name.
        var id = R.id.app_bar_layout
        // Every required view must be present; otherwise the missing id is reported below.
        run {
            // The app bar and tv_first_address are only checked for presence; neither is passed to
            // the binding.
            ViewLookup.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = R.id.iv_edit_address
            val ivEditAddress = ViewLookup.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ll_parent_domicile_address
            val llParentDomicileAddress = ViewLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewLookup.findChildViewById<MaterialToolbar>(view, id) ?: return@run
            id = R.id.tv_district_domicile_parent
            val tvDistrictDomicileParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_district_parent
            val tvDistrictParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_domicile_street_name_parent
            val tvDomicileStreetNameParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_first_address
            ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_post_code_domicile_parent
            val tvPostCodeDomicileParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_post_code_parent
            val tvPostCodeParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_province_domicile_parent
            val tvProvinceDomicileParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_province_parent
            val tvProvinceParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_regency_domicile_parent
            val tvRegencyDomicileParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_regency_parent
            val tvRegencyParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_rt_domicile_parent
            val tvRtDomicileParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_rt_parent
            val tvRtParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_rw_domicile_parent
            val tvRwDomicileParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_rw_parent
            val tvRwParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_second_address
            val tvSecondAddress = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_street_name_parent
            val tvStreetNameParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_sub_district_domicile_parent
            val tvSubDistrictDomicileParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_sub_district_parent
            val tvSubDistrictParent = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
            val binding =
                DetailParentAddressDataBinding(
                    view as ConstraintLayout,
                    ivEditAddress,
                    llParentDomicileAddress,
                    toolbar,
                    tvDistrictDomicileParent,
                    tvDistrictParent,
                    tvDomicileStreetNameParent,
                    tvPostCodeDomicileParent,
                    tvPostCodeParent,
                    tvProvinceDomicileParent,
                    tvProvinceParent,
                    tvRegencyDomicileParent,
                    tvRegencyParent,
                    tvRtDomicileParent,
                    tvRtParent,
                    tvRwDomicileParent,
                    tvRwParent,
                    tvSecondAddress,
                    tvStreetNameParent,
                    tvSubDistrictDomicileParent,
                    tvSubDistrictParent
                )
            return binding
        }
        // Reached only after an early exit from run; getResourceName returns the
        // "package:id/entry" form of the missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531444298532886370L) + resourceName)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // setupView comes first so the default label and visibility are recorded before the
        // observer begins.
        super.onSetup(savedInstanceState)
        setupView()
        setupToolbar()
        setupObserver()
    }



    override fun whenBackPressed() {
        // The base handling runs before finish; the toolbar's navigation handler also ends up
        // here.
        super.whenBackPressed()
        finish()
    }
}
