/*
 * Empty view model adding no state or behavior to BaseViewModel.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment;

import app.ui.BaseViewModel;

public final class SspInstallmentPaymentViewModel extends BaseViewModel {
}
