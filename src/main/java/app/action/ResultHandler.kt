/*
 * Runs one of several callbacks chosen by the case index fixed at construction. The Any-typed
 * invoke casts its argument and the target to the types that case expects, and then acts on them.
 * Throwable-based cases go to the typed invoke overload, and cache journal errors go to onIoError.
 * Cases 2, 13, 14 and 16 return a computed value, and every other case returns Unit. A target or
 * argument of the wrong type fails with a cast exception.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.action

import android.app.Activity
import android.os.CancellationSignal
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult as ActivityResultData
import app.databinding.FragmentRegisterStudentStepThreeBinding as FragmentConfirmStudentBinding
import app.databinding.OptionInputBinding as FragmentRegisterStudentStepThreeBinding
import app.coroutines.DataStoreRepository
import app.coroutines.StoreIoError
import app.ui.BaseActivity
import app.ui.adapters.VelneViaAdapter
import app.ui.portfolio.AchievementPortfolioAdapter
import app.registration.confirm.ConfirmStudentFragment
import app.ui2.LiveDataHolder
import app.viewutil.ViewUtils
import app.worker.BoundedWorker
import kotlinx.coroutines.CompletableJob as CompletionTarget
import coil.disk.DiskLruCache as DiskCache
import okhttp3.internal.cache.DiskLruCache as FileCache
import logging.Logger
import support.PendingTask
import support.PickerResults
import viewcompat.ViewHelper

import com.google.android.gms.tasks.CancellationTokenSource
import com.nareshchocha.filepickerlibrary.ui.activitys.DocumentFilePickerActivity
import com.nareshchocha.filepickerlibrary.utilities.FileUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.SchedulesItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DocumentsItem
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.fullPayment.FenreVexActivity

import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Single function object whose behaviour is selected by [caseIndex];
 * [target] is the object each case works on.
 * */
class ResultHandler(
    val target: Any?, val caseIndex: Int
): Function1<Any?, Any?> {

    /**
     * Case 4 marks the journal of the coil DiskLruCache. Every other index, including indices
     * above 18 falling through from invoke, marks the okhttp one.
     */
    fun onIoError(e: IOException) {
        when(caseIndex) {
            4 -> (target as DiskCache).hasJournalErrors = true
            else -> (target as FileCache).hasJournalErrors = true
        }
    }

    @Suppress(names = ["UNCHECKED_CAST"])
    override operator fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            0 -> invoke(p1 as Throwable?)
            1 -> invoke(p1 as Throwable?)
            // Case 2 is a predicate over map entries: it reports whether the target collection
            // contains the key that ViewHelper gives for the entry's View.
            2 -> return (target as Iterable<*>).contains(
                ViewHelper.keyOf(
                    (p1 as Map.Entry<*, *>).value as View
                )
            )
            3 -> invoke(p1 as Throwable?)
            4 -> onIoError(p1 as IOException)
            5 -> {
                val pickResult = p1 as ActivityResultData
                // A cancelled pick, or one whose Intent is null, falls through to the error path
                // below.
                if (pickResult.resultCode == Activity.RESULT_OK) {
                    val data = pickResult.data
                    if (data != null) {
                        val thizz = target as DocumentFilePickerActivity
                        val config = thizz.mDocumentFilePickerConfig
                        // Multiple results are posted only when the config allows them and the
                        // Intent carries clip data. Otherwise the single data Uri is tried.
                        if (config?.allowMultiple == true && data.clipData != null) {
                            val uris = thizz.getClipDataUris(data)
                            // When no clip Uris are found, the path list stays null and both
                            // values are still posted.
                            val paths = if (uris != null) thizz.getFilePathList(uris, thizz) else null
                            val logTree = Logger.tree
                            logTree.tag("FILE_RESULT ::")
                            logTree.log("File Uri ::: $uris")
                            logTree.tag("FILE_RESULT ::")
                            logTree.log("filePath ::: $paths")
                            PickerResults.setMultipleResult(thizz, uris, paths)
                            return Unit
                        }
                        // When the Intent has neither usable clip data nor a data Uri, the case
                        // returns without posting any result.
                        if (data.data != null) {
                            val uri = data.data
                            val realPath = if (uri != null) FileUtils.getRealPath(thizz, uri) else null
                            val logTree = Logger.tree
                            logTree.tag("FILE_RESULT ::")
                            logTree.log("File Uri ::: " + uri?.toString())
                            logTree.tag("FILE_RESULT ::")
                            logTree.log("filePath ::: $realPath")
                            PickerResults.setSingleResult(thizz, uri, realPath, false)
                        }
                        return Unit
                    }
                }
                // The error path logs the error string and posts the same text as the picker's
                // error result.
                val logTree = Logger.tree
                logTree.tag("FILE_PICKER_ERROR ::")
                val thizz = target as DocumentFilePickerActivity
                logTree.log(thizz.getString(R.string.err_document_pick_error))
                PickerResults.setErrorResult(
                    thizz, thizz.getString(R.string.err_document_pick_error)
                )
            }
            6 -> (target as BaseActivity<*>).whenBackPressed()
            7 -> (target as MainActivity).finish()
            8 -> {
                val item = p1 as SchedulesItem
                // A null listener makes the tap a no-op.
                val listener = (target as VelneViaAdapter).scheduleListener
                listener?.invoke(item)
            }
            9 -> {
                val currentIndex = (p1 as String)
                val uppercase = currentIndex.uppercase(locale = Locale.ROOT)
                val binding = (target as FragmentRegisterStudentStepThreeBinding)
                val view: ViewGroup
                // Each branch shows one view, hides a second and picks a third that is hidden
                // after the when, so every branch leaves exactly one of the three visible.
                when(uppercase) {
                    ViewUtils.decryptString(6531733607529944930L) -> {
                        ViewUtils.show(
                            binding.firstOptionLayout.root
                        )
                        ViewUtils.hide(
                            binding.secondOptionLayout.root
                        )
                        view = binding.otherInput
                    }
                    ViewUtils.decryptString(6531733401371514722L) -> {
                        ViewUtils.show(
                            binding.secondOptionLayout.root
                        )
                        ViewUtils.hide(
                            binding.firstOptionLayout.root
                        )
                        view = binding.otherInput
                    }
                    else -> {
                        ViewUtils.show(
                            binding.otherInput
                        )
                        ViewUtils.hide(
                            binding.firstOptionLayout.root
                        )
                        view = binding.secondOptionLayout.root
                    }
                }
                ViewUtils.hide(view)
            }
            // Only a Boolean true under that key counts, and a missing key or any other value
            // leaves the activity open. The error state is reset to an empty map before finishing.
            10 -> if ((p1 as Map<*, *>)[ViewUtils.decryptString(6531833216411473762L)] == true) {
                LiveDataHolder.errorState.postValue(
                    emptyMap<Any?, Any?>()
                )
                (target as FenreVexActivity).finish()
            }
            // Only the value 0 scrolls the confirm screen back to the top. A null or nonzero
            // argument does nothing, and a null binding throws.
            11 -> if ((p1 as Int?) == 0) {
                val thisz = (target as ConfirmStudentFragment)
                val binding = (thisz.binding!! as FragmentConfirmStudentBinding)
                binding.scrollViewConfirmRegister.smoothScrollTo(0, 0)
            }
            12 -> {
                val item = (p1 as DocumentsItem)
                val listener = (target as AchievementPortfolioAdapter).documentListener
                listener?.invoke(item)
            }
            // Renders one element of a collection's string form, and shows a placeholder instead
            // of recursing when the collection contains itself.
            13 -> return if (p1 === target) "(this Collection)" else p1.toString()
            // The range end is inclusive: on "abcdef", 1..3 gives "bcd".
            14 -> return (target as CharSequence).substring(p1 as IntRange)
            15 -> invoke(p1 as Throwable?)
            16 -> {
                val e = p1 as Throwable
                val transform = target as (Throwable) -> Throwable
                // keep the copied exception only if it carries the original message
                val copy = runCatching {
                    val newException = transform(e)
                    // For IllegalStateException("boom"), a copy whose message is "boom" or
                    // "java.lang.IllegalStateException: boom" is kept, and any other message gives
                    // null. An exception thrown by the transform is caught by runCatching and also
                    // yields null.
                    if (e.message != newException.message && newException.message != e.toString()) null else newException
                }
                return copy.getOrNull()
            }
            17 -> invoke(p1 as Throwable?)
            18 -> invoke(p1 as Throwable?)
            else -> onIoError(p1 as IOException)
        }
        return Unit
    }

    /**
     * Handles the cases that take a throwable, which is null when completion carries no error.
     * Indices without a branch here, such as 18, cancel the CancellationTokenSource target.
     */
    fun invoke(e: Throwable?) {
        when(caseIndex) {
            0 -> (target as CancellationSignal).cancel()
            1 -> {
                // A non-null error is published as the final state of the flow. With null, the
                // flow is left unchanged.
                if (e != null) {
                    (target as DataStoreRepository).downstreamFlow.value = (
                        androidx.datastore.core.Final(e)
                    )
                }
                val repo = target as DataStoreRepository
                // The path is removed under the shared lock whether or not there was an error, so
                // the file no longer counts as active once this runs.
                synchronized(lock = DataStoreRepository.activeFilesLock) {
                    DataStoreRepository.activeFiles.remove(
                        repo.file.absolutePath
                    )
                }
            }
            3 -> {
                val worker = target as BoundedWorker
                if (e == null) {
                    // Completion without an error requires the future to be done already;
                    // otherwise require throws IllegalArgumentException.
                    require(value = worker.underlying.isDone) { "Failed requirement." }
                } else {
                    if (e is CancellationException) {
                        worker.underlying.cancel(/* mayInterruptIfRunning = */ true)
                    } else {
                        // An error with a cause is set unwrapped, so a wrapper around an
                        // IOException sets the IOException itself.
                        worker.underlying.setException(e.cause ?: e)
                    }
                }
            }
            // Resumes the pending task with success; the throwable is not consulted.
            15 -> (target as PendingTask).resumeWith(Result.success(Unit))
            // Completes the job; the throwable is not consulted.
            17 -> (target as CompletionTarget).complete()
            else -> (target as CancellationTokenSource).cancel()
        }
    }

}
