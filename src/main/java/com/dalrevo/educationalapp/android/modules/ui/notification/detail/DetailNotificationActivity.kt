/*
 * Shows a single notification that arrives as a parcelable intent extra under the NOTIFICATION
 * key, which navigateTo puts in place. onSetup runs setupToolbar, setupView and setupObserver in
 * that order, so setupView is the first to read the lazy notification. It fills the views directly
 * from that object. When the notification is unread, the view model is asked to mark it read by
 * its id. The detailFlow subscription has handlers that perform no action.
 */
package com.dalrevo.educationalapp.android.modules.ui.notification.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse
import dagger.hilt.android.AndroidEntryPoint
import databinding.DetailNotificationBinding
import dateutil.formatDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import notification.DetailNotificationActivityBase
import app.viewutil.ViewUtils
@AndroidEntryPoint
class DetailNotificationActivity : DetailNotificationActivityBase<DetailNotificationBinding>() {
    override fun createBinding(): DetailNotificationBinding = DetailNotificationBinding.inflate(layoutInflater)

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }

    /**
     * Read once, on first access. It is null when the extra is missing, and every view then gets
     * null text.
     */
    private val notification by lazy { intent.getParcelableExtra<NotificationResponse>(NOTIFICATION) }

    private val viewModel: DetailNotificationViewModel by viewModels()
    private fun setupObserver() {
        // Only unread notifications are reported, with the id passed as its string form.
        if (notification != null){
            if (notification?.isRead == false) {
                viewModel.notificationRead(notification?.id.toString())
            }
        }
        viewModel.detailFlow.onEach { state ->
            state.onLoading {}.onSuccess {

            }.onError {  }
        }.launchIn(lifecycleScope)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupView(){
        with(binding){
            // The clipboard icon is used when the category's string form equals a constant from
            // ViewUtils.decryptString, and the bell otherwise. A null category becomes the text
            // "null" and so gets the bell.
            ivNotificationType.setImageDrawable(ContextCompat.getDrawable(this@DetailNotificationActivity, if (notification?.notificationCategory.toString() == ViewUtils.decryptString(6531842613799917410L)) R.drawable.ic_lucide_clip_board_pen else R.drawable.ic_lucide_bell))
            tvTitleNotification.text = notification?.title
            tvDetailNotification.text = notification?.notificationDetail
            tvDateNotification.text = notification?.notificationDate
            tvCategoryNotification.text = notification?.notificationCategory
            tvStudentNameNotification.text = notification?.studentName
            // Date and time are joined with one space and then reformatted by formatDate using a
            // format string from ViewUtils.decryptString.
            tvTimeNotification.text = "${notification?.notificationDate} ${notification?.notificationTime}".formatDate(ViewUtils.decryptString(6531842596620048226L))
        }
    }

    /**
     * Base back handling runs first, and then the screen is closed.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    companion object {
        @JvmField
        val NOTIFICATION: String = ViewUtils.decryptString(6531842484950898530L)
        /**
         * Starts this screen from any context, with the notification parcelled into the intent
         * under NOTIFICATION.
         */
        fun navigateTo(context: Context, notification: NotificationResponse) {
            context.startActivity(
                Intent(context, DetailNotificationActivity::class.java).also {
                    it.putExtra(NOTIFICATION, notification)
                }
            )
        }
    }
}
