/*
 * Shows a student's favorite arts, sports, organizations and other items, loaded by the view model
 * for the id passed in the launching intent. onSetup wires the toolbar, the edit icon and the
 * observer. The observer splits the view model's events into successful responses, which are
 * stored and rendered into four text views, and failures, which go to showLoadFailure. The edit
 * icon hands the latest stored response to EditProfileSolbeTorDataActivity. The data is fetched
 * again on every resume.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor

import kotlinx.coroutines.flow.shareIn
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.successValues
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.failures
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.showLoadFailure
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor.EditProfileSolbeTorDataActivity
import app.databinding.DetailSolbeTorDataBinding
import solbetor.FavoritesHiltActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import utils.withFallback
import views.ViewLookup

import app.viewutil.ViewUtils
class DetailSolbeTorDataActivity : FavoritesHiltActivity() {

    /**
     * Set only by the observer from the latest response. The edit button reads it, and a tap before
     * the first emission is ignored.
     */
    lateinit var mCurrentStudentData: ProfileStudentResponse

    /**
     * Read lazily on first use, which is the first onResume, and null when the intent has no such
     * extra.
     */
    private val studentId: String? by lazy {
        intent.getStringExtra(STUDENT_ID)
    }

    private val viewModel: DetailSolbeTorDataViewModel by viewModels()

    private fun setupObserver() {
        // A single shared flow lets both collectors below observe one upstream collection of
        // events instead of each starting its own; Eagerly starts sharing at once, in the
        // activity's lifecycle scope.
        val shared = viewModel.events.shareIn(lifecycleScope, kotlinx.coroutines.flow.SharingStarted.Eagerly)
        // Only responses typed as ProfileStudentResponse reach this handler; the field is assigned
        // before rendering so the edit icon always forwards what is on screen.
        shared.successValues<ProfileStudentResponse>().onEach { response ->
            mCurrentStudentData = response
            updateUI(response)
        }.launchIn(lifecycleScope)
        shared.failures().onEach { showLoadFailure(it) }.launchIn(lifecycleScope)
    }

    private fun setupToolBar() {
        // The same toolbar view is the action bar, and its navigation arrow goes through
        // whenBackPressed, so it finishes the activity like a back press does.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupView() {
        // The response is passed whole as an extra, so the key below has to match the one the edit
        // screen reads.
        binding.ivEditSolbeTor.setOnClickListener {
            if (!::mCurrentStudentData.isInitialized) return@setOnClickListener
            val intent =
                Intent(
                    this,
                    EditProfileSolbeTorDataActivity::class.java
                ).apply {
                    putExtra(
                        ViewUtils.decryptString(6531689107373791074L),
                        mCurrentStudentData
                    )
                }
            startActivity(intent)
        }
    }

    override fun createBinding(): DetailSolbeTorDataBinding {
        // Inflated without a parent; the root is cast to ConstraintLayout only once every child
        // lookup below has succeeded.
        val view = layoutInflater.inflate(R.layout.activity_detail_student_favorites_data, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.app_bar_layout
        // Lookups are nested, and missingId is moved to the next id before each one, so when a
        // lookup returns null it still names that view. For example, if the toolbar is absent,
        // missingId is R.id.toolbar when the exception is thrown.
        if (ViewLookup.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout? != null) {
            missingId = R.id.iv_edit_student_favorites
            val ivEditSolbeTor =
                ViewLookup.findChildViewById(view, R.id.iv_edit_student_favorites) as ImageView?
            if (ivEditSolbeTor != null) {
                missingId = R.id.toolbar
                val toolbar = ViewLookup.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    missingId = R.id.tv_student_favorites_art
                    val tvSolbeTorArt =
                        ViewLookup.findChildViewById(view, R.id.tv_student_favorites_art) as TextView?
                    if (tvSolbeTorArt != null) {
                        missingId = R.id.tv_student_favorites_other
                        val tvSolbeTorOther =
                            ViewLookup.findChildViewById(view, R.id.tv_student_favorites_other) as TextView?
                        if (tvSolbeTorOther != null) {
                            missingId = R.id.tv_student_favorites_social
                            val tvSolbeTorSocial =
                                ViewLookup.findChildViewById(view, R.id.tv_student_favorites_social) as TextView?
                            if (tvSolbeTorSocial != null) {
                                missingId = R.id.tv_student_favorites_sport
                                val tvSolbeTorSport =
                                    ViewLookup.findChildViewById(view, R.id.tv_student_favorites_sport) as TextView?
                                if (tvSolbeTorSport != null) {
                                    return DetailSolbeTorDataBinding(
                                        view as ConstraintLayout,
                                        ivEditSolbeTor,
                                        toolbar,
                                        tvSolbeTorArt,
                                        tvSolbeTorOther,
                                        tvSolbeTorSocial,
                                        tvSolbeTorSport
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which makes the exception
        // message point at the exact layout id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(ViewUtils.decryptString(6531443061582305122L) + resourceName)
    }

    /**
     * Order matters only so far as the toolbar must be the action bar before any action bar
     * setting is used; loading itself is started from onResume.
     */
    override fun onSetup(bundle: Bundle?) {
        super.onSetup(bundle)
        setupToolBar()
        setupView()
        setupObserver()
    }

    /**
     * Fetching on each resume means that returning from the edit screen shows the saved changes
     * without an explicit result.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchProfileFavoritesStudentData(
            studentId.toString()
        )
    }

    /**
     * Each list is joined with its separator into one line; for a null list the safe call yields
     * null, which toString turns into the text "null" before withFallback sees it.
     */
    fun updateUI(profile: ProfileStudentResponse) {
        with(binding) {
            tvSolbeTorArt.text =
                (profile.arts?.joinToString(ViewUtils.decryptString(6531750864708540258L))).toString().withFallback()
            tvSolbeTorSport.text =
                (profile.sports?.joinToString(ViewUtils.decryptString(6531750851823638370L))).toString().withFallback()
            tvSolbeTorSocial.text =
                (profile.organizations?.joinToString(ViewUtils.decryptString(6531750838938736482L))).toString().withFallback()
            tvSolbeTorOther.text =
                (profile.otherFavorites?.joinToString(ViewUtils.decryptString(6531750826053834594L))).toString().withFallback()
        }
    }

    /**
     * The base handling runs first, and then the screen is closed.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    companion object {
        /**
         * JvmField exposes the key as a plain static field for Java callers that put the student
         * id into the intent.
         */
        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6531750667140044642L)
    }
}
