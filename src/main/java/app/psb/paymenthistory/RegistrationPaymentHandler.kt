/*
 * Turns view-model results and taps on the registration payment list into screen updates, dialogs
 * and navigation, with one integer kind per instance choosing the reaction. Kinds 1 to 13 form
 * four triples: list load (1–3), cancel (5–7), extend (8–10) and detail fetch (11–13). The first
 * kind of each triple takes the success value, the second an error message and the third an
 * HttpException. invoke casts the incoming value and either acts at once or forwards to
 * handleErrorMessage, handleError or handlePaymentStatus, each of which switches on the same kind
 * again. Dialogs built here chain onward: the cancel-success dialog's button runs a kind 4
 * instance of this class, and the status dialogs run RegistrationPaymentConfirmAction with its own
 * kind.
 */
package app.psb.paymenthistory

import android.content.Intent
import android.text.SpannableString
import androidx.lifecycle.viewModelScope
import app.handlers.DispatchHandler as DialogActionCallback
import app.util.CommonUtils
import app.edit.scholarship.EditScholarshipNoopHandler
import app.ui.adapters2.PaymentCategory
import textformat.HtmlFormatter as SpannableBuilder
import extensions.ViewExtensions as ViewVisibility
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.GenerateInvoiceResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase.OnlineFormPurchaseActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity
import kotlinx.coroutines.launch

// Callbacks of the registration payment list screen; kind selects which one this instance is.
class RegistrationPaymentHandler(
    private val activity: ListRegistrationPaymentActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each value is cast to the type its kind expects, so a value of another type, or null, fails
     * with a cast exception before anything on screen changes. Only kind 0 returns a result; every
     * other kind falls through to return Unit. Kinds above 16 go to handlePaymentStatus like 15
     * and 16, and there land in its cancel-confirmation branch.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val invoice = value as RegistrationPaymentResponse
                ViewUtils.decryptString(6531668590315018082L)
                // Kind 0 yields the invoice's generateAt: its trimmed text when the view model's
                // sortType is nonzero, otherwise the value unchanged. So sortType 0 returns the
                // original object, and any other sortType returns a String.
                val shouldFilter = activity.viewModel.sortType
                val generateAt = invoice.generateAt
                return if (shouldFilter != 0) generateAt.toString().trim() else generateAt
            }

            1 -> {
                val list = value as List<RegistrationPaymentResponse>
                ViewUtils.decryptString(6531668577430116194L)
                // Swaps the shimmer spinner for the list, undoing what RegistrationPaymentLoader
                // kind 0 set up.
                val shimmer = activity.binding.spinKitView
                ViewUtils.decryptString(6531668538775410530L)
                ViewVisibility.hide(shimmer)
                val list1 = activity.binding.recyclerView
                ViewUtils.decryptString(6531668470055933794L)
                ViewVisibility.show(list1)
                ViewUtils.decryptString(6531662800699103074L)
                // The full list and the filtered list both start as the same loaded list, so the
                // screen opens unfiltered. Both are set before renderListRegistrationHistory and
                // initCategoryList run.
                activity.viewModel.paymentList = list
                ViewUtils.decryptString(6531662766339364706L)
                activity.viewModel.filteredPaymentList = list
                activity.renderListRegistrationHistory(list)
                activity.initCategoryList()
                activity.hideLoading()
            }

            2 -> {
                // Kinds 2, 6, 9 and 12 carry an error message, and handleErrorMessage picks the
                // reaction by kind.
                handleErrorMessage(value as String)
            }

            3 -> {
                // Kinds 3, 7, 10 and 13 carry an HttpException, and handleError picks the reaction
                // by kind.
                handleError(value as HttpException)
            }

            4 -> {
                // Runs when the cancel-success dialog is confirmed: the default filter is applied
                // again, and only then is the selected category reset to ALL.
                activity.viewModel.applyFilter(activity.viewModel.defaultFilter)
                val model = activity.viewModel
                val category = PaymentCategory.ALL
                ViewUtils.decryptString(6531662731979626338L)
                model.selectedCategory = category
            }

            5 -> {
                ViewUtils.decryptString(6531667980429662050L)
                // Cancellation succeeded: loading is hidden, and the message is the formatted
                // string with the selected student's name appended in bold. No negative button is
                // given, and the positive one runs a kind 4 instance of this class.
                activity.hideLoading()
                val title =
                    activity.getString(R.string.confirm)
                val desc =
                    activity.getString(R.string.transaction_successfully_canceled)
                ViewUtils.decryptString(6531667967544760162L)
                val updated = SpannableBuilder.create(activity.getString(R.string.registration_transaction_with_the_name_is_successfully_canceled, activity.viewModel.selectedStudentName))
                updated.appendBold(activity.viewModel.selectedStudentName)
                val message: SpannableString = updated.spannable
                val okText =
                    activity.getString(R.string.ok_got_it)
                ViewUtils.decryptString(6532058856813336418L)
                val density = activity.resources.displayMetrics.densityDpi
                CommonUtils.showCustomDialog(
                    context = activity,
                    title = title,
                    desc = desc,
                    messageAnnotated = message,
                    isAnnotatedMessage = false,
                    positiveText = okText,
                    negativeText = null,
                    logo = R.drawable.ic_lucide_file_check,
                    onPositiveClick = RegistrationPaymentHandler(activity, 4),
                    onNegativeClick = EditScholarshipNoopHandler.CANCELED_DISMISS,
                )
            }

            6 -> {
                handleErrorMessage(value as String)
            }

            7 -> {
                handleError(value as HttpException)
            }

            8 -> {
                // Extension succeeded: the returned invoice and the activity are handed to
                // DialogActionCallback with kind 18, which the dialog runs on its positive button.
                val data = value as GenerateInvoiceResponse
                ViewUtils.decryptString(6531667671192016738L)
                activity.hideLoading()
                val title =
                    activity.getString(R.string.confirm)
                val desc =
                    activity.getString(R.string.the_duration_of_the_payment_was_successfully_extended)
                ViewUtils.decryptString(6531667632537311074L)
                val updated = SpannableBuilder.create(activity.getString(R.string.registration_transaction_with_the_name_is_successfully_extended, activity.viewModel.selectedStudentName))
                updated.appendBold(activity.viewModel.selectedStudentName)
                val message: SpannableString = updated.spannable
                val okText =
                    activity.getString(R.string.ok_got_it)
                ViewUtils.decryptString(6532058856813336418L)
                val density = activity.resources.displayMetrics.densityDpi
                ViewUtils.decryptString(6532058856813336418L)
                val density1 = activity.resources.displayMetrics.densityDpi
                CommonUtils.showCustomDialog(
                    context = activity,
                    title = title,
                    desc = desc,
                    messageAnnotated = message,
                    isAnnotatedMessage = false,
                    positiveText = okText,
                    negativeText = null,
                    logo = R.drawable.ic_lucide_file_check,
                    onPositiveClick = DialogActionCallback(18, activity, data),
                    onNegativeClick = EditScholarshipNoopHandler.EXTENDED_DISMISS,
                )
            }

            9 -> {
                handleErrorMessage(value as String)
            }

            10 -> {
                handleError(value as HttpException)
            }

            11 -> {
                // Detail loaded: loading is hidden before the detail is passed to
                // RegisterStudentActivity.startRegistrationPayment.
                val data = value as DetailRegistrationPaymentResponse
                ViewUtils.decryptString(6531667336184567650L)
                activity.hideLoading()
                RegisterStudentActivity.startRegistrationPayment(activity, data)
            }

            12 -> {
                handleErrorMessage(value as String)
            }

            13 -> {
                handleError(value as HttpException)
            }

            14 -> {
                // Category tap: the key is compared by string equality against five decoded keys,
                // each mapped to one PaymentCategory. A key that matches none of them leaves the
                // screen unchanged.
                val categoryModel = value as CategoryModel
                ViewUtils.decryptString(6531667065601628002L)
                val key = categoryModel.key
                when (key) {
                    ViewUtils.decryptString(6531666992587183970L) -> {
                        activity.handlePaymentCategoryClick(PaymentCategory.CANCELED)
                    }

                    ViewUtils.decryptString(6531667026946922338L) -> {
                        activity.handlePaymentCategoryClick(PaymentCategory.EXPIRED)
                    }

                    ViewUtils.decryptString(6531667044126791522L) -> {
                        activity.handlePaymentCategoryClick(PaymentCategory.ALL)
                    }

                    ViewUtils.decryptString(6531666958227445602L) -> {
                        activity.handlePaymentCategoryClick(PaymentCategory.PAID)
                    }

                    ViewUtils.decryptString(6531666936752609122L) -> {
                        activity.handlePaymentCategoryClick(PaymentCategory.WAITING_PAYMENT)
                    }
                }
            }

            15 -> {
                // Kinds 15, 16 and every kind not listed above take a payment row, and
                // handlePaymentStatus decides what to do by kind.
                handlePaymentStatus(value as RegistrationPaymentResponse)
            }

            16 -> {
                handlePaymentStatus(value as RegistrationPaymentResponse)
            }

            else -> {
                handlePaymentStatus(value as RegistrationPaymentResponse)
            }
        }
        return Unit
    }

    /**
     * Reacts to an HttpException. Kind 3 (list load) shows the not-found state flagged as an
     * error. Kinds 7 and 10 hide loading and show a failed dialog whose callback is a fixed
     * EditScholarshipNoopHandler constant for cancel or extend. Kind 13, the only other kind
     * invoke sends here, hides loading and shows the exception's message as text.
     */
    fun handleError(error: HttpException) {
        when (kind) {
            3 -> {
                ViewUtils.decryptString(6531668362681751394L)
                activity.dataNotFound(isError = true)
            }

            7 -> {
                ViewUtils.decryptString(6531667890235348834L)
                activity.hideLoading()
                CommonUtils.showFailedDialog(activity, EditScholarshipNoopHandler.CANCEL_FAILED_HTTP)
            }

            10 -> {
                ViewUtils.decryptString(6531667555227899746L)
                activity.hideLoading()
                CommonUtils.showFailedDialog(activity, EditScholarshipNoopHandler.EXTEND_FAILED_HTTP)
            }

            else -> {
                ViewUtils.decryptString(6531667284644960098L)
                activity.hideLoading()
                activity.showError(error.message.toString())
            }
        }
    }

    /**
     * Acts on a tapped payment row. Kind 15 branches on the payment status, kind 16 opens the
     * detail screen, and any other kind asks the user to confirm cancellation.
     */
    fun handlePaymentStatus(response: RegistrationPaymentResponse) {
        when (kind) {
            15 -> {
                ViewUtils.decryptString(6531666902392870754L)
                // With a non-empty status, kind 15 matches it against three decoded values; a
                // status matching none of them does nothing.
                if (response.paymentStatus.toString().length > 0) {
                    when (response.paymentStatus) {
                        // This status opens a confirm dialog built from the extend-duration
                        // strings, naming the student in bold. Yes runs
                        // RegistrationPaymentConfirmAction with kind 0, and No runs NO_OP_0.
                        ViewUtils.decryptString(6531666880918034274L) -> {
                            val title = activity.getString(R.string.confirm)
                            val desc = activity.getString(R.string.are_yo_sure_you_want_to_extend_the_duration_of_your_payment)
                            ViewUtils.decryptString(6531666790723721058L)
                            val updated = SpannableBuilder.create(activity.getString(R.string.duration_with_the_name_will_be_extended, response.studentName))
                            updated.appendBold(response.studentName.toString())
                            val message: SpannableString = updated.spannable
                            val positiveText = activity.getString(R.string.yes_sure)
                            val negativeText = activity.getString(R.string.no)
                            ViewUtils.decryptString(6532058856813336418L)
                            val density = activity.resources.displayMetrics.densityDpi
                            ViewUtils.decryptString(6532058856813336418L)
                            val density1 = activity.resources.displayMetrics.densityDpi
                            CommonUtils.showCustomDialog(
                                context = activity,
                                title = title,
                                desc = desc,
                                messageAnnotated = message,
                                isAnnotatedMessage = true,
                                positiveText = positiveText,
                                negativeText = negativeText,
                                logo = R.drawable.ic_lucide_file_question,
                                onPositiveClick = RegistrationPaymentConfirmAction(activity, response, 0),
                                onNegativeClick = NoOpViewAction.NO_OP_0,
                            )
                        }

                        // This status opens the prospective student list for the row's form
                        // number.
                        ViewUtils.decryptString(6531666846558295906L) -> {
                            val formNumber = response.formNumber.toString()
                            ListProspectiveStudentActivity.startWithFormNumber(activity, formNumber)
                        }

                        // This status opens the online form purchase screen with an invoice
                        // rebuilt from the row. The status is not passed, so the entity falls back
                        // on its default for that parameter, and createdBy has to be named because
                        // it comes after the skipped parameter.
                        ViewUtils.decryptString(6531666825083459426L) -> {
                            val formId = response.formId
                            val studentName = response.studentName
                            val amount = response.amount
                            val generateAt = response.generateAt
                            val expiredAt = response.expiredAt
                            val createdBy = response.createdBy
                            val formNumber = response.formNumber
                            val virtualAccountNumber = response.virtualAccountNumber
                            OnlineFormPurchaseActivity.startWithInvoice(
                                activity,
                                GenerateInvoiceEntity(
                                    formId,
                                    studentName,
                                    amount,
                                    generateAt,
                                    expiredAt,
                                    formNumber,
                                    virtualAccountNumber,
                                    createdBy = createdBy,
                                ),
                                false,
                                true,
                            )
                        }
                    }
                } else {
                    // An empty status launches a RegistrationPaymentRequest for the row's form id
                    // in viewModelScope, which ties that coroutine to the view model's lifetime.
                    val model = activity.viewModel
                    val formId = response.formId.toString()
                    ViewUtils.decryptString(6531662465691653986L)
                    model.viewModelScope.launch(block = RegistrationPaymentRequest(model, formId, null))
                }
            }

            16 -> {
                ViewUtils.decryptString(6531666726299211618L)
                // Kind 16 builds the invoice entity including the status and starts
                // DetailOnlineFormPurchaseActivity with it as an extra under a decoded key.
                // putExtra requires the entity to be Parcelable or Serializable. An empty status
                // does nothing.
                if (response.paymentStatus.toString().length > 0) {
                    val formId = response.formId
                    val studentName = response.studentName
                    val amount = response.amount
                    val createdBy = response.createdBy
                    val generateAt = response.generateAt
                    val expiredAt = response.expiredAt
                    val formNumber = response.formNumber
                    val virtualAccountNumber = response.virtualAccountNumber
                    val paymentStatus = response.paymentStatus
                    // Arguments are positional, so their order must match GenerateInvoiceEntity's
                    // constructor: status is eighth and createdBy ninth.
                    val entity = GenerateInvoiceEntity(
                        formId,
                        studentName,
                        amount,
                        generateAt,
                        expiredAt,
                        formNumber,
                        virtualAccountNumber,
                        paymentStatus,
                        createdBy,
                    )
                    ViewUtils.decryptString(6531676175227262818L)
                    val intent = Intent(activity, DetailOnlineFormPurchaseActivity::class.java)
                    intent.putExtra(ViewUtils.decryptString(6531676140867524450L), entity)
                    activity.startActivity(intent)
                }
            }

            else -> {
                // Any other kind asks the user to confirm cancelling the registration, naming the
                // student in bold. Yes runs RegistrationPaymentConfirmAction with kind 1, and No
                // runs NO_OP_1.
                ViewUtils.decryptString(6531666704824375138L)
                val title = activity.getString(R.string.confirm)
                val desc = activity.getString(R.string.are_you_sure_want_to_cancel_the_registration)
                ViewUtils.decryptString(6531666683349538658L)
                val updated = SpannableBuilder.create(activity.getString(R.string.duration_with_the_name_wil_be_canceled, response.studentName))
                updated.appendBold(response.studentName.toString())
                val message: SpannableString = updated.spannable
                val positiveText = activity.getString(R.string.yes_sure)
                val negativeText = activity.getString(R.string.no)
                ViewUtils.decryptString(6532058856813336418L)
                val density = activity.resources.displayMetrics.densityDpi
                ViewUtils.decryptString(6532058856813336418L)
                val density1 = activity.resources.displayMetrics.densityDpi
                CommonUtils.showCustomDialog(
                    context = activity,
                    title = title,
                    desc = desc,
                    messageAnnotated = message,
                    isAnnotatedMessage = true,
                    positiveText = positiveText,
                    negativeText = negativeText,
                    logo = R.drawable.ic_lucide_file_question,
                    onPositiveClick = RegistrationPaymentConfirmAction(activity, response, 1),
                    onNegativeClick = NoOpViewAction.NO_OP_1,
                )
            }
        }
    }

    /**
     * Mirrors handleError for message errors. Kind 2 shows the not-found state flagged as an
     * error. Kinds 6 and 9 hide loading and show the cancel or extend failed dialog. Kind 12
     * reaches the else branch, which shows the message itself.
     */
    fun handleErrorMessage(message: String) {
        when (kind) {
            2 -> {
                ViewUtils.decryptString(6531668375566653282L)
                activity.dataNotFound(isError = true)
            }

            6 -> {
                ViewUtils.decryptString(6531667903120250722L)
                activity.hideLoading()
                CommonUtils.showFailedDialog(activity, EditScholarshipNoopHandler.CANCEL_FAILED_MESSAGE)
            }

            9 -> {
                ViewUtils.decryptString(6531667568112801634L)
                activity.hideLoading()
                CommonUtils.showFailedDialog(activity, EditScholarshipNoopHandler.EXTEND_FAILED_MESSAGE)
            }

            else -> {
                ViewUtils.decryptString(6531667297529861986L)
                activity.hideLoading()
                activity.showError(message)
            }
        }
    }
}
