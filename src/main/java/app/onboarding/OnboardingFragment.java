/*
 * Onboarding page fragment that shows a title, an HTML description and an image taken from its
 * arguments. createBinding inflates the layout and checks that all four views exist, failing with
 * the missing view's resource name. setupView then reads the three argument values into fields and
 * writes them into that binding, so the binding must exist before it runs.
 */
package app.onboarding;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FragmentOnboardingBinding;

import app.support.ViewFinder;

import app.ui.BaseFragment;

import androidx.viewbinding.ViewBinding;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.R;

import util.functional.Checks;

public final class OnboardingFragment extends BaseFragment<FragmentOnboardingBinding> {
   public String description;
   public String title;
   public int imageResId;
   /**
    * Built in the static block as a PermitMapper with arguments 1 and 0.
    */
   public static final PermitMapper Companion;

   static {
      ViewUtils.decryptString(6531836609435637602L);
      ViewUtils.decryptString(6531836583665833826L);
      ViewUtils.decryptString(6531836532126226274L);
      Companion = new PermitMapper(1, 0);
   }

   public OnboardingFragment() {
   }

   @Override
   public final FragmentOnboardingBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      Checks.checkParameter(inflater, ViewUtils.decryptString(6531836828478969698L));
      View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
      // missingId always holds the id being looked up, so a failed lookup reports that exact view.
      int missingId = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView);
      if(imageView != null) {
         missingId = R.id.linearLayout;
         LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout);
         if(linearLayout != null) {
            missingId = R.id.onboardingDescription;
            TextView description = (TextView) ViewFinder.findChildViewById(view, R.id.onboardingDescription);
            if(description != null) {
               missingId = R.id.onboardingTitle;
               TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.onboardingTitle);
               if(title != null) {
                  // The linear layout is only checked for presence; it is not passed to the
                  // binding.
                  FragmentOnboardingBinding binding = new FragmentOnboardingBinding((ConstraintLayout)view, imageView, description, title);
                  ViewUtils.decryptString(6531836789824264034L);
                  return binding;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(ViewUtils.decryptString(6531430928299693922L).concat(resourceName));
   }

   @Override
   public final void setupView(View view, Bundle savedInstanceState) {
      Checks.checkParameter(view, ViewUtils.decryptString(6531836733989689186L));
      super.setupView(view, savedInstanceState);
      // Without arguments the fields keep their current values, which on a new fragment are null
      // for both texts and 0 for the image.
      if(this.getArguments() != null) {
         this.description = this.requireArguments().getString(ViewUtils.decryptString(6531836712514852706L));
         this.title = this.requireArguments().getString(ViewUtils.decryptString(6531836686745048930L));
         this.imageResId = this.requireArguments().getInt(ViewUtils.decryptString(6531836635205441378L));
      }

      ViewBinding currentBinding = this.binding;
      // Fails if the binding has not been created yet.
      Checks.checkNotNull(currentBinding);
      FragmentOnboardingBinding binding = (FragmentOnboardingBinding)currentBinding;
      // Flag 63 is Html.FROM_HTML_MODE_COMPACT, so block elements are separated by single line
      // breaks.
      Spanned spannedText = Html.fromHtml(this.description, 63);
      binding.descriptionView.setText((CharSequence)spannedText);
      binding.titleView.setText((CharSequence)this.title);
      binding.imageView.setImageResource(this.imageResId);
   }
}
