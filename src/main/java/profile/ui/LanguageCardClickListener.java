/*
 * Handles a tap on one of the two language cards in the change-language sheet. It writes a fixed
 * selection value into the profile view model's userName field, then restyles the four card and
 * check views held by the shared binding. ProfileOptionClickListener sets id 0 on the Indonesia
 * card and id 1 on the English card, and the id picks the branch.
 */
package profile.ui;

import android.view.View;
import android.widget.ImageView;

import app.databinding.CardItemBinding;
import app.viewutil.ViewUtils;
import util.functional.Checks;

import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.profile.ProfileViewModel;

public final class LanguageCardClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 runs the first case, and every other value runs the default case.
     */
    public final int id;
    public final ProfileFragment fragment;
    /**
     * The same binding instance is shared by the listeners on both cards, so each tap restyles
     * views the other card also touches.
     */
    public final CardItemBinding binding;

    public LanguageCardClickListener(ProfileFragment fragment, CardItemBinding binding, int i) {
        this.id = i;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The two branches call the same four views with show swapped for select and hide swapped
        // for unselect, so tapping one card and then the other flips the styling back and forth.
        switch (this.id) {
            case 0: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                // The null checks come before any change, so a null fragment or binding throws
                // while the view model is still untouched.
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531847144990414690L));
                CardItemBinding cards = this.binding;
                Checks.checkNotNullParameter(cards, ViewUtils.decryptString(6531847114925643618L));
                ProfileViewModel viewModel = fragment.getViewModel();
                String selection = ViewUtils.decryptString(6531847067681003362L);

                ViewUtils.decryptString(6531844903017486178L);
                // This assignment is the only state the tap changes outside the views; the
                // listener holds no dialog reference, so the sheet stays open.
                viewModel.userName = selection;

                // Each view is cast and null-checked right before it is restyled; if one check
                // throws, the views before it are already changed and the ones after it are not.
                MaterialCardView fifthCard = (MaterialCardView) cards.fifthView;
                Checks.checkNotNullExpressionValue(fifthCard, ViewUtils.decryptString(6531847054796101474L));
                ViewUtils.showView(fifthCard);

                MaterialCardView fourthCard = (MaterialCardView) cards.fourthView;
                Checks.checkNotNullExpressionValue(fourthCard, ViewUtils.decryptString(6531846968896755554L));
                ViewUtils.selectView(fourthCard);

                ImageView sixthImage = (ImageView) cards.sixthView;
                Checks.checkNotNullExpressionValue(sixthImage, ViewUtils.decryptString(6531846891587344226L));
                ViewUtils.hideView(sixthImage);

                ImageView thirdImage = (ImageView) cards.thirdView;
                Checks.checkNotNullExpressionValue(thirdImage, ViewUtils.decryptString(6531846784213161826L));
                ViewUtils.unselectView(thirdImage);
                return;
            }
            default: {
                int requestCode = ProfileFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, ViewUtils.decryptString(6531846685428914018L));
                CardItemBinding cards = this.binding;
                Checks.checkNotNullParameter(cards, ViewUtils.decryptString(6531846655364142946L));
                ProfileViewModel viewModel = fragment.getViewModel();
                String selection = ViewUtils.decryptString(6531846608119502690L);

                ViewUtils.decryptString(6531844903017486178L);
                viewModel.userName = selection;

                // Mirror of the first branch: fifthView is selected instead of shown and
                // fourthView is shown instead of selected.
                MaterialCardView fifthCard = (MaterialCardView) cards.fifthView;
                Checks.checkNotNullExpressionValue(fifthCard, ViewUtils.decryptString(6531846595234600802L));
                ViewUtils.selectView(fifthCard);

                MaterialCardView fourthCard = (MaterialCardView) cards.fourthView;
                Checks.checkNotNullExpressionValue(fourthCard, ViewUtils.decryptString(6531846509335254882L));
                ViewUtils.showView(fourthCard);

                // Unselect and hide are swapped relative to the first branch for the two image
                // views.
                ImageView sixthImage = (ImageView) cards.sixthView;
                Checks.checkNotNullExpressionValue(sixthImage, ViewUtils.decryptString(6531846432025843554L));
                ViewUtils.unselectView(sixthImage);

                ImageView thirdImage = (ImageView) cards.thirdView;
                Checks.checkNotNullExpressionValue(thirdImage, ViewUtils.decryptString(6531846324651661154L));
                ViewUtils.hideView(thirdImage);
            }
        }
    }
}
