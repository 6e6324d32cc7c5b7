/*
 * Lets a student edit four favorites lists (arts, sports, social organizations and others), each
 * shown as chips in its own RecyclerView, and sends the edited lists through the view model.
 * During setup, each RecyclerView gets a wrapping flexbox layout and its ChipAdapter, the adapters
 * are filled from the profile passed in the intent, and the buttons are wired up. Typed entries
 * are added only after validation and a duplicate check, and an adapter's listener removes the
 * item it reports. Apply compares the lists with the loaded profile and either closes the screen
 * or asks for confirmation before building the request, whose result comes back from the view
 * model's result flow into showSaveResult.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import chips.ChipAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student.StudentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import app.databinding.EditProfileSolbeTorDataBinding
import app.util.CommonUtils as DialogUtils
import app.zalrivel.EditFavoritesBaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import views.ViewFinder

import app.viewutil.ViewUtils
class EditProfileSolbeTorDataActivity : EditFavoritesBaseActivity<EditProfileSolbeTorDataBinding>() {

    companion object {
        @JvmField
        val STUDENT_DATA: String = ViewUtils.decryptString(6531689107373791074L)
    }

    /**
     * Lazy, so the intent is read on first use during setup, not at construction; it is null when
     * the extra is absent, and then every adapter starts empty.
     */
    private val studentData: ProfileStudentResponse? by lazy {
        intent.getSerializedRedundant<ProfileStudentResponse>(STUDENT_DATA)
    }

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * while the activity instance does not.
     */
    private val viewModel: EditProfileSolbeTorDataViewModel by viewModels()

    /**
     * Each adapter holds the current list for one category; the add and confirm helpers reach
     * these through their activity parameter, and updateStudentData reads them to build the
     * request.
     */
    @JvmField
    val artsFavoritesAdapter: ChipAdapter = ChipAdapter()

    @JvmField
    val sportsFavoritesAdapter: ChipAdapter = ChipAdapter()

    @JvmField
    val socialFavoritesAdapter: ChipAdapter = ChipAdapter()

    @JvmField
    val othersFavoritesAdapter: ChipAdapter = ChipAdapter()

    override fun createBinding(): EditProfileSolbeTorDataBinding {
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout, so the layout's root must be one.
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_student_favorites_data, null, false)
        // Looks up every child view; the id of the first missing one is reported
        var id = R.id.app_bar_layout
        // Each id is assigned before its lookup, so a null result leaves through return@run with
        // id still naming that view; for example, a missing btn_apply_edit leaves id at
        // R.id.btn_apply_edit. The app bar and bottom card are only checked for presence and are
        // not passed to the binding.
        run {
            ViewFinder.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = R.id.bottom_bar_edit_student_favorites_data
            ViewFinder.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.btn_add_student_favorites_art
            val btnAddArt = ViewFinder.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.btn_add_student_favorites_other
            val btnAddOther = ViewFinder.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.btn_add_student_favorites_social
            val btnAddSocial = ViewFinder.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.btn_add_student_favorites_sport
            val btnAddSports = ViewFinder.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.btn_apply_edit
            val btnApply = ViewFinder.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.btn_cancel_edit
            val btnCancel = ViewFinder.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.et_student_favorites_art
            val etArt = ViewFinder.findChildViewById<CustomTextInput>(view, id) ?: return@run
            id = R.id.et_student_favorites_other
            val etOther = ViewFinder.findChildViewById<CustomTextInput>(view, id) ?: return@run
            id = R.id.et_student_favorites_social
            val etSocial = ViewFinder.findChildViewById<CustomTextInput>(view, id) ?: return@run
            id = R.id.et_student_favorites_sport
            val etSports = ViewFinder.findChildViewById<CustomTextInput>(view, id) ?: return@run
            id = R.id.rv_student_favorites_art
            val rvArtFavorites = ViewFinder.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rv_student_favorites_other
            val rvOtherFavorites = ViewFinder.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rv_student_favorites_social
            val rvSocialFavorites = ViewFinder.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rv_student_favorites_sport
            val rvSportsFavorites = ViewFinder.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById<MaterialToolbar>(view, id) ?: return@run
            // Returns straight out of createBinding, so the code after the run block executes only
            // when some lookup failed.
            return EditProfileSolbeTorDataBinding(
                view as ConstraintLayout,
                btnAddArt, btnAddOther, btnAddSocial, btnAddSports, btnApply, btnCancel,
                etArt, etOther, etSocial, etSports,
                rvArtFavorites, rvOtherFavorites, rvSocialFavorites, rvSportsFavorites,
                toolbar
            )
        }
        // Turns the failing id into its resource name and appends it to the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531441412314863458L) + resourceName)
    }

    /**
     * Cancel and toolbar navigation both end here, so they close the screen without any change
     * check or confirmation.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * setupView fills the adapters and wires the buttons; setupObserver then starts collecting
     * save results.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolBar()
        setupView()
        setupObserver()
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title keeps the action bar from showing a default label beside the up arrow.
        supportActionBar?.title = ""
        binding.toolbar.setNavigationOnClickListener { onToolbarNavigationClick(this) }
    }

    private fun setupView() {
        val binding = binding
        setupArtsFavoritesRecyclerView()
        setupSportsFavoritesRecyclerView()
        setupSocialFavoritesRecyclerView()
        setupOthersFavoritesRecyclerView()
        // Every list is converted with toString, and a null list becomes an empty one, so
        // replaceItems always receives a list.
        studentData?.let {
            with(artsFavoritesAdapter) {
                replaceItems(
                    it.arts?.map {
                        it.toString()
                    } ?: arrayListOf<String>()
                )
            }

            with(sportsFavoritesAdapter) {
                replaceItems(
                    it.sports?.map {
                        it.toString()
                    } ?: arrayListOf<String>()
                )
            }

            with(socialFavoritesAdapter) {
                replaceItems(
                    it.organizations?.map {
                        it.toString()
                    } ?: arrayListOf<String>()
                )
            }

            with(othersFavoritesAdapter) {
                replaceItems(
                    it.otherFavorites?.map {
                        it.toString()
                    } ?: arrayListOf<String>()
                )
            }
        }
        // The add handlers take the binding and this activity explicitly instead of capturing
        // fields.
        with(binding.btnAddArt) {
            setOnClickListener { addArtsFavorite(binding, this@EditProfileSolbeTorDataActivity) }
        }
        with(binding.btnAddOther) {
            setOnClickListener { addOtherFavorite(binding, this@EditProfileSolbeTorDataActivity) }
        }
        with(binding.btnAddSocial) {
            setOnClickListener { addSocialFavorite(binding, this@EditProfileSolbeTorDataActivity) }
        }
        with(binding.btnAddSports) {
            setOnClickListener { addSportsFavorite(binding, this@EditProfileSolbeTorDataActivity) }
        }
        with(binding.btnApply) {
            setOnClickListener { onConfirmClick(this@EditProfileSolbeTorDataActivity) }
        }
        with(binding.btnCancel) {
            setOnClickListener { onCancelClick(this@EditProfileSolbeTorDataActivity) }
        }
    }

    private fun setupArtsFavoritesRecyclerView() {
        with(binding.rvArtFavorites) {
            adapter = artsFavoritesAdapter
            // ROW with WRAP and FLEX_START lays chips out left to right and starts a new line when
            // a row is full.
            layoutManager = FlexboxLayoutManager(this@EditProfileSolbeTorDataActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }

        }
        // The adapter's listener removes the reported item from the same adapter, so the chip
        // leaves the list that is later submitted.
        artsFavoritesAdapter.listener = { item -> artsFavoritesAdapter.removeItem(item) }
    }

    /**
     * Same flexbox layout and removal wiring as the arts list, applied to sports.
     */
    private fun setupSportsFavoritesRecyclerView() {
        with(binding.rvSportsFavorites) {
            adapter = sportsFavoritesAdapter
            layoutManager = FlexboxLayoutManager(this@EditProfileSolbeTorDataActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }

        }
        sportsFavoritesAdapter.listener = { item -> sportsFavoritesAdapter.removeItem(item) }
    }

    /**
     * Same flexbox layout and removal wiring as the arts list, applied to social organizations.
     */
    private fun setupSocialFavoritesRecyclerView() {
        with(binding.rvSocialFavorites) {
            adapter = socialFavoritesAdapter
            layoutManager = FlexboxLayoutManager(this@EditProfileSolbeTorDataActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }

        }
        socialFavoritesAdapter.listener = { item -> socialFavoritesAdapter.removeItem(item) }
    }

    /**
     * Same flexbox layout and removal wiring as the arts list, applied to other favorites.
     */
    private fun setupOthersFavoritesRecyclerView() {
        with(binding.rvOtherFavorites) {
            adapter = othersFavoritesAdapter
            layoutManager = FlexboxLayoutManager(this@EditProfileSolbeTorDataActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }

        }
        othersFavoritesAdapter.listener = { item -> othersFavoritesAdapter.removeItem(item) }
    }

    private fun setupObserver() {
        // launchIn(lifecycleScope) collects until the activity is destroyed; null values are
        // skipped, and any other value is cast to ApiResponse before it is shown.
        viewModel.result.onEach { result ->
            if (result != null) showSaveResult(result as app.remote.state.ApiResponse)
        }.launchIn(lifecycleScope)
    }

    /**
     * A failed validation returns and keeps the typed text; an entry already in the list also
     * returns without clearing the field; only a new entry is added and then cleared. For example,
     * typing the same word twice leaves it in the field the second time.
     */
    private fun addOtherFavorite(binding: EditProfileSolbeTorDataBinding, activity: EditProfileSolbeTorDataActivity) {
        with(binding.etOther) {
            if (!CustomTextInput.validateWithDefaultMessage(this)) return

            if (activity.othersFavoritesAdapter.items.contains(text)) return

            activity.othersFavoritesAdapter.addItem(text)

            clearText()
        }
    }

    /**
     * Same validate, duplicate-check, add and clear sequence as addOtherFavorite, for the social
     * list.
     */
    private fun addSocialFavorite(binding: EditProfileSolbeTorDataBinding, activity: EditProfileSolbeTorDataActivity) {
        with(binding.etSocial) {
            if (!CustomTextInput.validateWithDefaultMessage(this)) return

            if (activity.socialFavoritesAdapter.items.contains(text)) return

            activity.socialFavoritesAdapter.addItem(text)

            clearText()
        }
    }

    /**
     * Same validate, duplicate-check, add and clear sequence as addOtherFavorite, for the sports
     * list.
     */
    private fun addSportsFavorite(binding: EditProfileSolbeTorDataBinding, activity: EditProfileSolbeTorDataActivity) {
        with(binding.etSports) {
            if (!CustomTextInput.validateWithDefaultMessage(this)) return

            if (activity.sportsFavoritesAdapter.items.contains(text)) return

            activity.sportsFavoritesAdapter.addItem(text)

            clearText()
        }
    }

    /**
     * Same validate, duplicate-check, add and clear sequence as addOtherFavorite, for the arts
     * list.
     */
    private fun addArtsFavorite(binding: EditProfileSolbeTorDataBinding, activity: EditProfileSolbeTorDataActivity) {
        with(binding.etArt) {
            if (!CustomTextInput.validateWithDefaultMessage(this)) return

            if (activity.artsFavoritesAdapter.items.contains(text)) return

            activity.artsFavoritesAdapter.addItem(text)

            clearText()
        }
    }

    // Asks for confirmation only when any favorites list differs from the loaded data
    private fun onConfirmClick(activity: EditProfileSolbeTorDataActivity) {
        // Compares each loaded list with the adapter's items using equals, and any single mismatch
        // makes isChanged true. Without a profile in the intent, every left side is null, which
        // never equals a list, so the dialog always appears.
        val isChanged = activity.studentData?.arts != activity.artsFavoritesAdapter.items ||
            activity.studentData?.sports != activity.sportsFavoritesAdapter.items ||
            activity.studentData?.organizations != activity.socialFavoritesAdapter.items ||
            activity.studentData?.otherFavorites != activity.othersFavoritesAdapter.items
        if (isChanged) {
            // Yes runs updateStudentData; the negative button does nothing and leaves the screen
            // open, and the dialog can also be dismissed.
            DialogUtils.showConfirmationDialog(
                activity,
                activity.getString(R.string.confirm),
                activity.getString(R.string.are_you_sure_want_to_change_this_data),
                activity.getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                isCancelable = true,
                positiveText = activity.getString(R.string.yes_sure),
                negativeText = activity.getString(R.string.canceled),
                icon = R.drawable.ic_lucide_file_question,
                onPositiveClick = { activity.updateStudentData() },
                onNegativeClick = {}
            )
        } else {
            // Unchanged lists close the screen without sending a request.
            activity.finish()
        }
    }

    private fun onCancelClick(activity: EditProfileSolbeTorDataActivity) {
        activity.whenBackPressed()
    }

    private fun onToolbarNavigationClick(activity: EditProfileSolbeTorDataActivity) {
        activity.whenBackPressed()
    }

    /**
     * Builds the request from the adapters' current items as strings, so it reflects any additions
     * and removals, and hands the JSON to the view model; the outcome returns through the result
     * flow observed in setupObserver.
     */
    fun updateStudentData() {
        val studentBodyRequest = StudentBodyRequest(
            arts = artsFavoritesAdapter.items.map { it.toString() },
            sports = sportsFavoritesAdapter.items.map { it.toString() },
            organizations = socialFavoritesAdapter.items.map { it.toString() },
            otherFavorites = othersFavoritesAdapter.items.map { it.toString() }
        )
        // The profile id is converted to a string and sent alongside the serialized body.
        viewModel.home(id = studentData?.id.toString(), data = studentBodyRequest.toJson())
    }
}
