/*
 * Flow collector that passes each ApiResponse emitted by a payment stream to the view model's
 * handleResponse, with the target chosen by an index fixed at construction. Index 0 targets
 * registrationPaymentsState (used by FetchPaymentHistoryCoroutine), 1 targets parentPaymentsState
 * (FetchPaymentByParentCoroutine), and 2 targets eventChannel (FetchPaymentFlowCoroutine). Any
 * other value targets paymentDetailState (FetchPaymentDetailCoroutine, which passes 3). emit casts
 * the value and delegates to emitState, which returns without suspending.
 */
package app.psb.paymenthistory;

import callbacks.CoroutineMode;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentViewModel;

import app.remote.state.ApiResponse;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentStateCollector implements FlowCollector {

    /**
     * Every value other than 0, 1 and 2 selects paymentDetailState.
     */
    public final int index;
    public final ListRegistrationPaymentViewModel viewModel;

    public PaymentStateCollector(ListRegistrationPaymentViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    /**
     * Every call passes CoroutineMode.DEFAULT and returns at once; the continuation is not used,
     * so collection never suspends in this method.
     */
    public final Object emitState(ApiResponse apiResponse, kotlin.coroutines.Continuation continuation) {
        zf.m_2 unitValue = zf.m_2.a;
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        switch (index) {
            case 0:
                ListRegistrationPaymentViewModel listRegistrationPaymentViewModel = viewModel;

                listRegistrationPaymentViewModel.handleResponse(listRegistrationPaymentViewModel.registrationPaymentsState, apiResponse, coroutineMode);
                break;
            case 1:
                ListRegistrationPaymentViewModel listRegistrationPaymentViewModel2 = viewModel;

                listRegistrationPaymentViewModel2.handleResponse(listRegistrationPaymentViewModel2.parentPaymentsState, apiResponse, coroutineMode);
                break;
            case 2:
                ListRegistrationPaymentViewModel listRegistrationPaymentViewModel3 = viewModel;

                listRegistrationPaymentViewModel3.handleResponse(listRegistrationPaymentViewModel3.eventChannel, apiResponse, coroutineMode);
                break;
            default:
                ListRegistrationPaymentViewModel listRegistrationPaymentViewModel4 = viewModel;

                listRegistrationPaymentViewModel4.handleResponse(listRegistrationPaymentViewModel4.paymentDetailState, apiResponse, coroutineMode);
                break;
        }
        return unitValue;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (index) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                emitState(apiResponse, continuation);
                zf.m_2 unitValue = zf.m_2.a;
                return unitValue;
            case 1:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                emitState(apiResponse2, continuation);
                zf.m_2 unitValue2 = zf.m_2.a;
                return unitValue2;
            case 2:
                ApiResponse apiResponse3 = (ApiResponse) obj;
                emitState(apiResponse3, continuation);
                zf.m_2 unitValue3 = zf.m_2.a;
                return unitValue3;
            default:
                ApiResponse apiResponse4 = (ApiResponse) obj;
                emitState(apiResponse4, continuation);
                zf.m_2 unitValue4 = zf.m_2.a;
                return unitValue4;
        }
    }
}
