/*
 * Click handler for the profile screen's options; each instance is bound to one option, and its id
 * decides what a tap does. Ids 0 and 4 open confirm dialogs whose action is a ProfileSource on the
 * fragment, ids 1 and 2 open notice alerts, 3 builds the change-language bottom sheet, 5 opens a
 * web page, 6 starts the parent data screen, and any other id starts the student data screen.
 * Every branch calls requireContext, so a tap while the fragment is detached throws
 * IllegalStateException.
 */
package profile.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.CardItemBinding;
import app.garveto.list.DialogClickListener;
import app.garveto.list.ListPermitErrorHandler;
import app.runtime.ViewFinder;
import dialogs.AddDocumentBottomSheetDialog;
import app.ui.listeners.ClickHandler;
import app.util.CommonUtils;
import app.viewutil.ViewUtils;
import app.pelmeto.WebViewLauncher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataActivity;

import display.DisplayUtils;
import util.functional.Checks;

public final class ProfileOptionClickListener implements View.OnClickListener {
    /**
     * Branch selector: ids 0 to 6 have their own cases, and any other value takes the default
     * branch.
     */
    public final int id;
    public final ProfileFragment fragment;

    public ProfileOptionClickListener(ProfileFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // CommonUtils instance used for the custom confirm dialogs of ids 0 and 4; ids 1 and 2 use
        // the static showAlertDialog instead.
        CommonUtils dialogs = CommonUtils.nullPool;
        int i = this.id;

        // Case order does not change dispatch: the default label placed between 6 and 4 still runs
        // only for ids with no case of their own.
        switch (i) {
            case 5: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531847870839887714L));
                Context context = fragment.requireContext();
                Checks.checkNotNullExpressionValue(context, ViewUtils.decryptString(6531847840775116642L));
                // The page argument and the localized privacy-policy title both go to
                // WebViewLauncher; a null title throws at its check before anything opens.
                String pageArgument = ViewUtils.decryptString(6531847754875770722L);
                String title = fragment.getString(R.string.privacy_policy);
                Checks.checkNotNullExpressionValue(title, ViewUtils.decryptString(6531847441343158114L));
                WebViewLauncher.openWebView(context, pageArgument, title);
                return;
            }
            case 6: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531847376918648674L));
                Context context = fragment.requireContext();
                Checks.checkNotNullExpressionValue(context, ViewUtils.decryptString(6531847346853877602L));
                ViewUtils.decryptString(6531787788542383970L);
                // Starts the parent data screen from the fragment's context and returns without
                // waiting for a result.
                context.startActivity(new Intent(context, ProfileParentDataActivity.class));
                return;
            }
            default: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531847260954531682L));
                Context context = fragment.requireContext();
                Checks.checkNotNullExpressionValue(context, ViewUtils.decryptString(6531847230889760610L));
                ViewUtils.decryptString(6531686508918576994L);
                // Same pattern as case 6, but for the student data screen; any unknown id ends up
                // here.
                context.startActivity(new Intent(context, ProfileStudentDataActivity.class));
                return;
            }
            case 4: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531848223027205986L));
                Context context = fragment.requireContext();
                Checks.checkNotNullExpressionValue(context, ViewUtils.decryptString(6531848192962434914L));
                // Title, description and both button labels come from resources; only the message
                // is null-checked before use.
                String title = fragment.getString(R.string.confirm);
                String message = fragment.getString(R.string.are_you_sure_you_want_to_delete_this_account);
                Checks.checkNotNullExpressionValue(message, ViewUtils.decryptString(6531848107063088994L));
                String description = fragment.getString(R.string.delete_account_warning_description);
                Boolean dialogFlag = true;
                String cancelLabel = fragment.getString(R.string.canceled);
                String confirmLabel = fragment.getString(R.string.yes_sure);
                Integer icon = Integer.valueOf(R.drawable.ic_lucide_question_circle);
                int densityDpi = DisplayUtils.getDisplayMetrics(6531848042638579554L, this.fragment.requireContext(), 6532058856813336418L).densityDpi;
                int secondDensityDpi = DisplayUtils.getDisplayMetrics(6531847956739233634L, this.fragment.requireContext(), 6532058856813336418L).densityDpi;

                // ProfileSource id 7 is bound to the fragment and passed to the dialog as one of
                // its two callbacks.
                ProfileSource deleteAction = new ProfileSource(fragment, 7);
                // This call passes cancelLabel before confirmLabel and the cancel handler before
                // the ProfileSource, the reverse of the logout dialog in case 0; when changing
                // either dialog, keep each label pair in step with its callback pair.
                dialogs.showCustomDialog(context, title, message, description, null, dialogFlag, cancelLabel,
                        confirmLabel, icon, ListPermitErrorHandler.DELETE_ACCOUNT_CANCEL, deleteAction);
                return;
            }
            case 3: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531848253091977058L));
                Context dialogContext = fragment.requireContext();
                // A new sheet is built on every tap, so its styling always starts from the
                // fragment's current locale rather than from an earlier selection.
                AddDocumentBottomSheetDialog dialog = new AddDocumentBottomSheetDialog(dialogContext);

                LayoutInflater inflater = fragment.getLayoutInflater();
                // Inflated with no parent and attachToRoot false; the dialog becomes the layout's
                // parent later through setContentView.
                View layout = inflater.inflate(R.layout.bottomsheet_change_language_layout, null, false);

                // Tracks the id of the view being looked up so a missing one can be reported.
                int viewId = R.id.btn_apply_language;
                // Each lookup is nested inside the previous view's null check, so the first
                // missing view skips the rest and falls through to the throw below with viewId
                // still naming it. For example, if cv_indonesia_language is absent, viewId holds
                // R.id.cv_indonesia_language when the exception is built.
                MaterialButton btnApplyLanguage = (MaterialButton) ViewFinder.findChildViewById(layout, viewId);

                if (btnApplyLanguage != null) {
                    viewId = R.id.btn_cancel_change_language;
                    MaterialButton btnCancelChangeLanguage = (MaterialButton) ViewFinder.findChildViewById(layout, viewId);

                    if (btnCancelChangeLanguage != null) {
                        viewId = R.id.cv_english_language;
                        MaterialCardView cvEnglishLanguage = (MaterialCardView) ViewFinder.findChildViewById(layout, viewId);

                        if (cvEnglishLanguage != null) {
                            viewId = R.id.cv_indonesia_language;
                            MaterialCardView cvIndonesiaLanguage = (MaterialCardView) ViewFinder.findChildViewById(layout, viewId);

                            if (cvIndonesiaLanguage != null) {
                                viewId = R.id.iv_check_english_language;
                                ImageView ivCheckEnglishLanguage = (ImageView) ViewFinder.findChildViewById(layout, viewId);

                                if (ivCheckEnglishLanguage != null) {
                                    viewId = R.id.iv_check_indonesia_language;
                                    ImageView ivCheckIndonesiaLanguage = (ImageView) ViewFinder.findChildViewById(layout, viewId);

                                    if (ivCheckIndonesiaLanguage != null) {
                                        // The binding is built only after all six views are found,
                                        // so the LanguageCardClickListener null checks on its
                                        // views pass for this sheet.
                                        CardItemBinding binding = new CardItemBinding((ConstraintLayout) layout, btnApplyLanguage, btnCancelChangeLanguage, cvEnglishLanguage, cvIndonesiaLanguage, ivCheckEnglishLanguage, ivCheckIndonesiaLanguage);
                                        ViewUtils.decryptString(6531849941014124386L);
                                        dialog.setContentView(binding.asConstraintLayout());
                                        // The initial styling depends on whether the locale's
                                        // language equals one fixed code; both branches touch the
                                        // same four views with opposite calls.
                                        String language = fragment.getLocale().getLanguage();
                                        if (Checks.areEqual(language, ViewUtils.decryptString(6531849885179549538L))) {
                                            ViewUtils.decryptString(6531849872294647650L);

                                            ViewUtils.showView(cvIndonesiaLanguage);

                                            ViewUtils.decryptString(6531849786395301730L);
                                            ViewUtils.selectView(cvEnglishLanguage);

                                            ViewUtils.decryptString(6531849709085890402L);
                                            ViewUtils.hideView(ivCheckIndonesiaLanguage);

                                            ViewUtils.decryptString(6531849601711708002L);
                                            ViewUtils.unselectView(ivCheckEnglishLanguage);
                                        } else {
                                            ViewUtils.decryptString(6531849502927460194L);

                                            ViewUtils.selectView(cvIndonesiaLanguage);

                                            ViewUtils.decryptString(6531849417028114274L);
                                            ViewUtils.showView(cvEnglishLanguage);

                                            ViewUtils.decryptString(6531849339718702946L);
                                            ViewUtils.unselectView(ivCheckIndonesiaLanguage);

                                            ViewUtils.decryptString(6531849232344520546L);
                                            ViewUtils.hideView(ivCheckEnglishLanguage);
                                        }

                                        // The Indonesia card gets id 0 and the English card id 1,
                                        // matching the branches in LanguageCardClickListener; both
                                        // listeners share this binding.
                                        LanguageCardClickListener indonesiaListener = new LanguageCardClickListener(fragment, binding, 0);
                                        cvIndonesiaLanguage.setOnClickListener(indonesiaListener);

                                        LanguageCardClickListener englishListener = new LanguageCardClickListener(fragment, binding, 1);
                                        cvEnglishLanguage.setOnClickListener(englishListener);

                                        // The cancel handler gets only the dialog, while the apply
                                        // handler gets both the fragment and the dialog.
                                        DialogClickListener cancelListener = new DialogClickListener(dialog, 6);
                                        btnCancelChangeLanguage.setOnClickListener(cancelListener);

                                        ClickHandler applyListener = new ClickHandler(6, fragment, dialog);
                                        btnApplyLanguage.setOnClickListener(applyListener);

                                        // The sheet is shown only after its content and all four
                                        // listeners are set.
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup above returned null; getResourceName turns viewId
                // into its full package, type and entry name for the message, and the
                // NullPointerException ends the click.
                String resourceName = layout.getResources().getResourceName(viewId);
                String errorMessage = ViewUtils.decryptString(6531434639151437666L).concat(resourceName);

                throw new NullPointerException(errorMessage);
            }
            case 2: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531848600984328034L));
                Context context = fragment.requireContext();
                Checks.checkNotNullExpressionValue(context, ViewUtils.decryptString(6531848570919556962L));
                String title = fragment.getString(R.string.attention);
                Checks.checkNotNullExpressionValue(title, ViewUtils.decryptString(6531848485020211042L));
                // The title is a localized resource, but the message and the button label are
                // fixed strings.
                String message = ViewUtils.decryptString(6531848420595701602L);
                Boolean dialogFlag = true;
                String label = ViewUtils.decryptString(6531848265976878946L);
                // Cases 1 and 2 differ only in their fixed strings and in which
                // ListPermitErrorHandler pair fills the last two slots.
                CommonUtils.showAlertDialog(context, title, message, dialogFlag, label, null,
                        ListPermitErrorHandler.SECOND_NOTICE_PRIMARY, ListPermitErrorHandler.SECOND_NOTICE_SECONDARY);
                return;
            }
            case 1: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531848948876679010L));
                Context context = fragment.requireContext();
                Checks.checkNotNullExpressionValue(context, ViewUtils.decryptString(6531848918811907938L));
                String title = fragment.getString(R.string.attention);
                Checks.checkNotNullExpressionValue(title, ViewUtils.decryptString(6531848832912562018L));
                String message = ViewUtils.decryptString(6531848768488052578L);
                Boolean dialogFlag = true;
                String label = ViewUtils.decryptString(6531848613869229922L);
                CommonUtils.showAlertDialog(context, title, message, dialogFlag, label, null,
                        ListPermitErrorHandler.FIRST_NOTICE_PRIMARY, ListPermitErrorHandler.FIRST_NOTICE_SECONDARY);
                return;
            }
            case 0: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531849133560272738L));
                Context context = fragment.requireContext();
                Checks.checkNotNullExpressionValue(context, ViewUtils.decryptString(6531849103495501666L));
                String title = fragment.getString(R.string.confirm);
                String message = fragment.getString(R.string.are_you_sure_want_to_logout);
                Checks.checkNotNullExpressionValue(message, ViewUtils.decryptString(6531849017596155746L));
                // Unlike the delete-account dialog in case 4, the description here is a fixed
                // string, not a resource.
                String description = ViewUtils.decryptString(6531848953171646306L);
                Boolean dialogFlag = true;
                String cancelLabel = fragment.getString(R.string.canceled);
                String confirmLabel = fragment.getString(R.string.yes_sure);
                Integer icon = Integer.valueOf(R.drawable.svg_illustration_logout_confirm);

                ProfileSource logoutAction = new ProfileSource(fragment, 6);
                // Here confirmLabel precedes cancelLabel and the ProfileSource id 6 precedes the
                // cancel handler; the delete-account call in case 4 uses the opposite order.
                dialogs.showCustomDialog(context, title, message, description, null, dialogFlag, confirmLabel,
                        cancelLabel, icon, logoutAction, ListPermitErrorHandler.LOGOUT_CANCEL);
            }
        }
    }
}
