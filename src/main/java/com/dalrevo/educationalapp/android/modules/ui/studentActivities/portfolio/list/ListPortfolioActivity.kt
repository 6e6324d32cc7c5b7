/*
 * Shows one student's portfolio entries as a list that can be filtered by status, searched by
 * event name and sorted by creation time. Each resume or swipe launches a load coroutine, and each
 * emission of the view model's documents, message and status flows goes to a fresh handler object
 * built around this activity. renderListPortfolioAdapter always works from viewModel.items, so
 * changing the category, search text or sort order only re-renders, while choosing a student calls
 * viewModel.loadPortfolios. The two bottom sheets share state with the screen through
 * mSelectedStudent, mListStudent, viewModel.selectedFilter and viewModel.pagingState.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PortfolioAdapter
import app.adapters.StudentProfileAdapter
import app.databinding.FilePickerBinding as BottomSheetFilePickerBinding
import app.databinding.ChildListBinding
import app.databinding.ListPortfolioBinding
import app.profilemenu.CategoryAdapter
import app.remote.state.ListDiffCallback
import adapters.FilterOption as PortfolioCategory
import app.ui.adapters2.SortOrder
import app.ui.portfolio.ListPortfolioActivityBase
import app.ui.portfolio.LoadPortfolioForRoleAltCoroutine
import app.ui.portfolio.LoadPortfolioForRoleCoroutine
import app.ui.portfolio.PortfolioFetchHandler
import app.ui.portfolio.PortfolioRefreshHandler
import app.ui.portfolio.PortfolioSyncHandler
import viewutil.ViewUtils
import auth.storage.LoginStorage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity as UpdatePortfolioActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import android.view.View
import dialogs.AddDocumentBottomSheetDialog
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.RecyclerView
import app.functional.OneArgFunction
import app.remote.state.ApiResponse
import ui.adapter.ItemAdapter

class ListPortfolioActivity : ListPortfolioActivityBase<ListPortfolioBinding>() {

    /**
     * Created eagerly; renderCategoryAdapter refills it and reattaches it on every call.
     */
    private val categoryAdapter = CategoryAdapter()
    /**
     * One instance lives for the whole activity, so each render diffs the new list against the
     * items this adapter already holds.
     */
    private val listPortfolioAdapter: PortfolioAdapter by lazy { PortfolioAdapter() }
    private val listActivedStudentAdapter: StudentProfileAdapter by lazy { StudentProfileAdapter() }
    val viewModel: ListPortfolioViewModel by viewModels()
    /**
     * Lazy, so it is read once on first access: the intent extra under STUDENT_ID if present,
     * otherwise the selected student's id at that moment, and it never changes after that.
     */
    private val studentId: String by lazy {
        (intent.getStringExtra(STUDENT_ID)
            ?: mSelectedStudent?.id.toString())
    }

    @Inject
    lateinit var preferencesHelper: LoginStorage
    /**
     * Starts empty, so the student sheet shows no rows and picks no default until this list is
     * filled.
     */
    var mListStudent: List<ProfileStudentResponse> = listOf()
    var mSelectedStudent: ProfileStudentResponse? = null

    override fun createBinding(): ListPortfolioBinding {
        return ListPortfolioBinding.inflate(layoutInflater)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // The base setup runs first; then views and listeners are wired before the flows are
        // collected.
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }


    override fun whenBackPressed() {
        super.whenBackPressed()
        // Closes the screen after the base back handling.
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one and each return from the add or detail
        // screens.
        lifecycleScope.launch(block = LoadPortfolioForRoleCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun setupObserver() {
        // Collection is bound to lifecycleScope and stops when the activity is destroyed; each
        // emission builds a new handler around this activity.
        viewModel.documents.onEach { PortfolioFetchHandler(this)(it as ApiResponse) }.launchIn(lifecycleScope)
        viewModel.message.onEach { PortfolioSyncHandler(this)(it as ApiResponse) }.launchIn(lifecycleScope)
        viewModel.status.onEach { PortfolioRefreshHandler(this)(it as ApiResponse) }.launchIn(lifecycleScope)
    }

    private fun setupView() {
        setupToolBar()

        // The role name is read from stored login data; a missing login gives null, which becomes
        // the text "null" below and so fails the comparison.
        val role = preferencesHelper.getLoginResponse()?.role?.name

        if (role.toString().equals(ViewUtils.decryptString(6532099186556245858L), ignoreCase = true)) {
            // Converts 70 dp to pixels: at 480 dpi, 480 / 160 * 70 = 210 px.
            extensions.ViewExtensions.setHeight(binding.ivBannerPortfolio, (resources.displayMetrics.densityDpi.toFloat() / 160 * 70f).toInt())
            val customDrawable = ContextCompat.getDrawable(
                this,
                R.drawable.overlay_banner_card_half_extracurricular
            )
            binding.ivBannerPortfolio.setImageDrawable(customDrawable)
            ViewUtils.hide(binding.cvStudentInfo)
        }

        binding.etSearchPortfolio.setOnEditorActionListener { _, _, _ ->
            renderListPortfolioAdapter(viewModel.items)
            true
        }

        binding.cvStudentInfo.setOnClickListener {
            showListStudentBottomSheet()
        }

        binding.cvSortingFilterPortfolio.setOnClickListener {
            showSortingBottomSheet()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch(block = LoadPortfolioForRoleAltCoroutine(this@ListPortfolioActivity, null) as suspend CoroutineScope.() -> Unit)
            // The spinner is cleared right after the launch, without waiting for the load to
            // finish.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.btnAddPortofolio.setOnClickListener {
            // mSelectedStudent must be set before this tap because it is force-unwrapped.
            AddPortfolioActivity.openAddPortfolio(
                this,
                mSelectedStudent!!,
                ViewUtils.decryptString(6532097618893182818L),
                null
            )
        }
    }

    private fun showListStudentBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetBinding =  ChildListBinding.inflate(layoutInflater)
        // Holds the row tapped in this sheet; it is only committed when Apply is pressed.
        var tempSelectedStudent: ProfileStudentResponse? = null
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        listActivedStudentAdapter.setItems(mListStudent)
        if (mListStudent.isNotEmpty()) {
            // With no current selection, the first student becomes selected and the header is
            // updated; portfolios are not reloaded here.
            if (mSelectedStudent == null){
                listActivedStudentAdapter.selectedPosition = 0
                listActivedStudentAdapter.notifyDataSetChanged()

                mSelectedStudent = mListStudent.first()

                setSelectedStudent(mSelectedStudent!!)
            }else{
                // indexOf relies on equality, so a selected student that is not in mListStudent
                // gives -1.
                listActivedStudentAdapter.selectedPosition = mListStudent.indexOf(mSelectedStudent)
                listActivedStudentAdapter.notifyDataSetChanged()
            }
        }
        (bottomSheetBinding.recyclerView as RecyclerView).adapter = listActivedStudentAdapter
        (bottomSheetBinding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // A tap only records the pick; Cancel or dismissing the sheet discards it.
        listActivedStudentAdapter.onItemClick = OneArgFunction { any -> val student = any as ProfileStudentResponse
            tempSelectedStudent = student
        }
        bottomSheetBinding.applyButton.setOnClickListener {
            // Keep the current selection when nothing was picked in the sheet
            tempSelectedStudent?.let {
                mSelectedStudent = it
                setSelectedStudent(it)
                viewModel.loadPortfolios(it.id.toString())
            }
            bottomSheetDialog.dismiss()
        }
        bottomSheetBinding.cancelButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Opens fully expanded so the whole student list is visible.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()
    }

    private fun showSortingBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetBinding =
            BottomSheetFilePickerBinding.inflateSorting(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.rootLayout)

        val listAdapter = ItemAdapter(this)
        // Starts from the current order, so Apply without a tap keeps the order unchanged.
        var selectedPagingState = viewModel.pagingState

        val includedLayoutSorting =
            bottomSheetBinding.tertiaryView as RecyclerView

        listAdapter.updateSelection(viewModel.pagingState)
        listAdapter.setItemListener { item, _ ->
            selectedPagingState = item
        }

        includedLayoutSorting.adapter = listAdapter
        includedLayoutSorting.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        bottomSheetBinding.primaryView.setOnClickListener {
            // Only the local order changes; the cached items are re-rendered and nothing is
            // reloaded.
            viewModel.pagingState = selectedPagingState
            renderListPortfolioAdapter(viewModel.items)
            bottomSheetDialog.dismiss()
        }

        (bottomSheetBinding.secondaryView as View).setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    fun handleCategoryClick(category: PortfolioCategory) {
        // The chosen category becomes the status filter for this and every later render.
        viewModel.selectedFilter = category
        renderListPortfolioAdapter(viewModel.items)
    }

    // --- FUNGSI UTAMA UNTUK RENDER ---
    fun renderCategoryAdapter(list: List<PortfolioResponse>) {
        val rv = binding.rvCategory
        // Each category's count is the number of items whose status equals the string paired with
        // that entry, computed over the full list passed in.
        val listCategory = listOf(
            CategoryModel(ViewUtils.decryptString(6532099023347488610L), getString(R.string.all), list.count { it.status == ViewUtils.decryptString(6532098941743109986L) }),
            CategoryModel(ViewUtils.decryptString(6532098924563240802L), getString(R.string.data_is_not_completed), list.count { it.status == ViewUtils.decryptString(6532098834368927586L) }),
            CategoryModel(ViewUtils.decryptString(6532098808599123810L), ViewUtils.decryptString(6532098735584679778L), list.count { it.status == ViewUtils.decryptString(6532098645390366562L) }),
            CategoryModel(ViewUtils.decryptString(6532098572375922530L), ViewUtils.decryptString(6532098533721216866L), list.count { it.status == ViewUtils.decryptString(6532098495066511202L) }),
            CategoryModel(ViewUtils.decryptString(6532098456411805538L), ViewUtils.decryptString(6532098417757099874L), list.count { it.status == ViewUtils.decryptString(6532098383397361506L) })
        )

        categoryAdapter.updateItems(listCategory)

        // The callback is replaced on every render, so only the latest assignment handles clicks.
        categoryAdapter.callback = OneArgFunction { item -> handleCategoryClick(item as CategoryModel) }

        rv.adapter = categoryAdapter
        val horizontalLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategory.layoutManager = horizontalLayoutManager
    }

    fun renderListPortfolioAdapter(list: List<PortfolioResponse>) {
        // Filters run in order: status, then search text, then sorting, so the sort applies only
        // to what survives both filters.
        var displayList = list

        // 1. Filter berdasarkan Status
        val targetStatus = when (viewModel.selectedFilter) {
            PortfolioCategory.INCOMPLETE -> ViewUtils.decryptString(6532098344742655842L)
            PortfolioCategory.UNVERIFIED -> ViewUtils.decryptString(6532098318972852066L)
            PortfolioCategory.APPROVED -> ViewUtils.decryptString(6532098245958408034L)
            PortfolioCategory.REJECTED -> ViewUtils.decryptString(6532098207303702370L)
            // ALL maps to null, which skips the status filter entirely.
            PortfolioCategory.ALL -> null
        }

        if (targetStatus != null) {
            displayList = displayList.filter { it.status == targetStatus }
        }

        // 2. Filter berdasarkan Search Text
        val query = binding.etSearchPortfolio.text.toString()
        if (query.isNotEmpty()) {
            // Items with a null eventName drop out whenever the query is not empty; a query "math"
            // keeps "Mathematics Club" because case is ignored.
            displayList = displayList.filter {
                it.eventName?.contains(
                    query,
                    ignoreCase = true
                ) == true
            }
        }

        // 3. Sorting terakhir (Agar data yang sudah difilter tetap urut)
        val selector: (PortfolioResponse) -> Date = {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(it.createdAt)
                ?: Date()
        }

        // Newest sorts descending, so of two items created at times A and then B it shows B first;
        // any other order shows A first.
        displayList = when (viewModel.pagingState) {
            SortOrder.Newest -> displayList.sortedByDescending(selector)
            else -> displayList.sortedBy(selector)
        }

        // On an empty result the adapter keeps its previous items and is only hidden behind the
        // empty state.
        if (displayList.isEmpty()) {
            dataNotFound()
            return
        } else {
            dataNotFound(false)
        }

        val rv = binding.rvPortofolio
        val currentItems = listPortfolioAdapter.items
        // The diff has to be computed before currentItems is mutated, since it compares the old
        // contents with displayList; dispatching after the replacement lets the adapter bind the
        // new items.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(currentItems, displayList))
        currentItems.clear()
        currentItems.addAll(displayList)
        diffResult.dispatchUpdatesTo(listPortfolioAdapter)
        // The click listeners are reassigned on every render and capture the state at the time of
        // the click, not at the time of the render.
        rv.adapter = listPortfolioAdapter.apply {
            onMainActionClick = OneArgFunction {
                 //do nothing
            }
            // When the role matches the value checked in setupView, the entry opens in the view
            // screen; any other role opens the detail screen with the role name and the selected
            // student's id.
            onItemClick = OneArgFunction { response -> val item = response as PortfolioResponse
                val role = preferencesHelper.getLoginResponse()?.role?.name
                if (role.toString().equals(ViewUtils.decryptString(6532099186556245858L), ignoreCase = true)) {
                    UpdatePortfolioActivity.openViewPortfolio(
                        this@ListPortfolioActivity,
                        item,
                        studentId = mSelectedStudent?.id.toString() ,
                    )
                }else{
                    val roleName = role.toString()
                    val studentId = mSelectedStudent?.id.toString()

                    DetailPortfolioActivity.openDetailPortfolio(
                        activity = this@ListPortfolioActivity,
                        data = item,
                        role = roleName,
                        studentId = studentId
                    )
                }
            }
            // The second action responds only for the matching role; for other roles the tap does
            // nothing.
            onSecondActionClick = OneArgFunction { response -> val item = response as PortfolioResponse
                val role = preferencesHelper.getLoginResponse()?.role?.name
                if (role.toString().equals(ViewUtils.decryptString(6532099186556245858L), ignoreCase = true)) {
                    // Student
                    UpdatePortfolioActivity.openUpdatePortfolio(
                        this@ListPortfolioActivity,
                        item,
                        studentId = mSelectedStudent?.id.toString(),
                    )
                }
            }
        }
        // A new layout manager is attached on every render.
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * The default true shows the empty state with its title and message; false hides it and shows
     * the list.
     */
    fun dataNotFound(isFound: Boolean = true) {
        if (isFound) {
            ViewUtils.show(binding.notFoundLayout.container)
            ViewUtils.hide(binding.rvPortofolio)
            binding.notFoundLayout.let {
                it.titleText.text = getString(R.string.you_don_t_have_a_portfolio_yet)
                it.messageText.text = getString(R.string.please_add_your_portfolio)
            }
        } else {
            ViewUtils.hide(binding.notFoundLayout.container)
            ViewUtils.show(binding.rvPortofolio)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setSelectedStudent(student: ProfileStudentResponse) {
        // The header shows the student's full name, then a line with the institution name and the
        // grade level joined by a fixed separator.
        binding.tvStudentName.text = student.fullName.toString()
        binding.tvSchoolNameAndGradeLevel.text = student.institution?.name + ViewUtils.decryptString(6532098168648996706L) + student.gradeLevel
    }

    private fun setupToolBar() {
        // The toolbar's up arrow and its navigation click both end the activity.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * This intent extra key is read by the lazy studentId field.
         */
        val STUDENT_ID = ViewUtils.decryptString(6532097004712859490L)

        // The apply buttons of the student and sorting sheets (app.ui.portfolio.PortfolioClickListener);
        // choice holds the pending pick of the sheet.
        @JvmStatic
        fun selectStudent(activity: ListPortfolioActivity, choice: Ref.ObjectRef<*>, dialog: AddDocumentBottomSheetDialog, view: View?) {
            (choice.element as ProfileStudentResponse?)?.let {
                // Same effect as the Apply button in showListStudentBottomSheet: the pick is
                // committed, shown in the header and its portfolios are requested.
                activity.mSelectedStudent = it
                activity.setSelectedStudent(it)
                activity.viewModel.loadPortfolios(it.id.toString())
            }
            // The dialog is dismissed even when no student was picked.
            dialog.dismiss()
        }

        /**
         * The choice element must hold a SortOrder; the cached items are then re-rendered in that
         * order without reloading.
         */
        @JvmStatic
        fun applySortingChoice(activity: ListPortfolioActivity, choice: Ref.ObjectRef<*>, dialog: AddDocumentBottomSheetDialog, view: View?) {
            activity.viewModel.pagingState = choice.element as SortOrder
            activity.renderListPortfolioAdapter(activity.viewModel.items)
            dialog.dismiss()
        }

        /**
         * Closes the sorting sheet without changing the order.
         */
        @JvmStatic
        @JvmName("sheetSortingClose\$lambda\$30")
        fun sheetSortingClose(dialog: dialogs.AddDocumentBottomSheetDialog, view: android.view.View) = dialog.dismiss()

        /**
         * Closes the student sheet and keeps the current selection.
         */
        @JvmStatic
        @JvmName("sheetStudentClose\$lambda\$25")
        fun sheetStudentClose(dialog: dialogs.AddDocumentBottomSheetDialog, view: android.view.View) = dialog.dismiss()
    }
}
