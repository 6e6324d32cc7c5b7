/*
 * Uploads the attachments in the view model's document list as multipart parts for one
 * registration id. The id is the form registration detail id when the form status equals a fixed
 * string or the view model is marked submitted, and otherwise the payment response id. An empty id
 * sends one ErrorResult to amountChannel and stops. Otherwise each remaining attachment becomes a
 * file part, and the list is sent on the IO dispatcher, with responses routed to amountChannel
 * through StateFieldCollector target 7.
 */
package app.base;

import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import app.remote.ListFetchJob;
import app.remote.RemoteRepository;

import app.coroutines.FlowBuilder;


import app.util.CommonUtils;

import app.viewutil.ViewUtils;

import app.remote.state.ErrorResult;



import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;


import kotlinx.coroutines.flow.Flow;

import profile.ui.PermitMapper;

import kotlinx.coroutines.channels.Channel;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class UploadStatementLettersSuspend extends ArityLambda implements TwoArgFunction {
    public int label;
    public final CompleteProspectiveStudentDataViewModel viewModel;

    public UploadStatementLettersSuspend(CompleteProspectiveStudentDataViewModel completeProspectiveStudeViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = completeProspectiveStudeViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new UploadStatementLettersSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadStatementLettersSuspend) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object ext;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    CoroutineLauncher.throwOnFailure(obj);
                } else {
                    throw new IllegalStateException(ViewUtils.decryptString(6531636863391602530L));
                }
            } else {
                CoroutineLauncher.throwOnFailure(obj);
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // Either the status match or isSubmitted picks the detail id. Only when both are false
            // is the payment response id used. A null id becomes the text "null", which is not
            // empty, so it does not take the error branch.
            String strValueOf = String.valueOf((Checks.areEqual(this.viewModel.getProspectiveStudent().getFormStatus(), ViewUtils.decryptString(6531637052370163554L)) || this.viewModel.isSubmitted) ? this.viewModel.getProspectiveStudent().getFormRegistrationDetailId() : this.viewModel.getPaymentResponse().getId());
            if (!(strValueOf.length() == 0)) {
                Object value = this.viewModel.documentList.getValue();
                // documentList must already hold a value: checkNotNull throws on null, and the
                // cast below requires an Iterable.
                Checks.checkNotNull(value);
                Iterable iterable = (Iterable) value;
                ArrayList arrayList = new ArrayList();
                // Keep only attachments that still need uploading
                for (Object obj2 : iterable) {
                    // The false argument makes the prefix test case-sensitive. Entities whose
                    // attachment text starts with the prefix are left out of the upload.
                    if (!StringsKt.startsWith(String.valueOf(((RalroMexEntity) obj2).getFileAttachment()), ViewUtils.decryptString(6531637005125523298L), false)) {
                        arrayList.add(obj2);
                    }
                }
                // collectionSizeOrDefault returns the filtered list's size, so the part list is
                // sized once. The 10 is only a fallback for iterables that are not collections.
                ArrayList formParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (RalroMexEntity ralroMexEntity : (ArrayList<RalroMexEntity>) arrayList) {
                    // The attachment text is used as a local file path. RequestBody.create wraps
                    // the file, and its bytes are read when the request body is written.
                    File file = new File(String.valueOf(ralroMexEntity.getFileAttachment()));
                    MediaType mediaType = CommonUtils.parseMediaTypeOrNull(ViewUtils.decryptString(6531636979355719522L));
                    RequestBody requestBodyCreate = RequestBody.create(file, mediaType);
                    String strDecryptString = ViewUtils.decryptString(6531636936406046562L);
                    String name = file.getName();
                    // Every part uses the same form field name plus the file's own name. For
                    // example, a path ending in letter1.pdf gives the file name letter1.pdf.
                    formParts.add(CommonUtils.createFormDataPart(strDecryptString, name, requestBodyCreate));
                }
                RemoteRepository remoteRepository = (RemoteRepository) this.viewModel.repository;
                ViewUtils.decryptString(6531478825774978914L);
                ViewUtils.decryptString(6531478718400796514L);
                // Only the id and the built parts reach the request. If every attachment was
                // filtered out, the request is still sent with an empty part list.
                ListFetchJob listFetchJob = new ListFetchJob(remoteRepository, strValueOf, formParts, null);
                Flow flowUploadStatementLetters = FlowKt.flowOn(new FlowBuilder(listFetchJob), Dispatchers.getIO());
                // Label 2 marks the upload path, so a resume after collect skips the id choice and
                // the part building.
                this.label = 2;
                if (flowUploadStatementLetters.collect(new StateFieldCollector(this.viewModel, 7), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // amountChannel is also where target 7 responses go, so the missing-id error and
                // the upload result share one channel.
                Channel mutableStateFlow = this.viewModel.amountChannel;
                ErrorResult errorResult = new ErrorResult(PermitMapper.defaultPermit());
                this.label = 1;
                ext = mutableStateFlow.send(errorResult, this);
                if (ext == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return unitValue;
    }
}
