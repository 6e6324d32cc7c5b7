/*
 * Feeds a RecyclerView in one of two modes fixed at construction: student rows built from
 * ProfileStudentResponse items, or registration-step cards built from StepRegistrationModel items.
 * submitList diffs the new list against the current items, replaces them and pushes the changes.
 * The RecyclerView then calls onCreateViewHolder, which inflates the mode's layout and checks each
 * required child view, and onBindViewHolder, which sets density-scaled margins by position and
 * fills the texts. The mode switch in each method must agree, since each side casts the holder or
 * item to its own mode's type.
 */
package app.ui.registration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryCardBinding;
import app.databinding.ChildListBinding;
import app.display.DisplayUtils;
import app.layout.LayoutUtils;
import app.remote.state.ListDiffCallback;
import app.viewbinding.ViewFinder;
import app.viewutil.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.model.entities.dashboard.StepRegistrationModel;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.Institution;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import util.functional.Checks;

public final class RegistrationAdapter extends RecyclerView.Adapter {

   // 0 lists registered students, any other value lists registration steps
   public final int mode;

   /**
    * Current rows, replaced only by submitList; elements are ProfileStudentResponse in mode 0 and
    * StepRegistrationModel otherwise, and onBindViewHolder casts them without a check.
    */
   public final ArrayList items = new ArrayList();

   public RegistrationAdapter(int mode) {
      this.mode = mode;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public long getItemId(int position) {
      // Ids follow the position, so an item moved to another position gets a different id.
      return (long)position;
   }

   @Override
   public int getItemViewType(int position) {
      // Each position is its own view type, so a holder built for one position is not reused for
      // another; onCreateViewHolder ignores the type and builds by mode alone.
      return position;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ArrayList items = this.items;
      switch (this.mode) {
         case 0: {
            RegisteredStudentViewHolder studentHolder = (RegisteredStudentViewHolder)holder;
            ViewUtils.decryptString(6531882123204073314L);
            ProfileStudentResponse response = (ProfileStudentResponse)items.get(position);
            Checks.requireParameter(response, ViewUtils.decryptString(6531883695162103650L));
            ChildListBinding binding = studentHolder.binding;
            ViewGroup.MarginLayoutParams params;
            float margin;
            // The first row gets a 10 dp start margin and the last row a 10 dp end margin, each
            // leaving its other side as the layout set it; middle rows get 5 dp on both sides, so
            // two middle rows sit 10 dp apart. In a one-item list the first-row branch wins and no
            // end margin is set.
            if (position == 0) {
               ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
               Checks.requireNotNull(layoutParams, ViewUtils.decryptString(6531883673687267170L));
               params = (ViewGroup.MarginLayoutParams)layoutParams;
               // Converts dp to pixels by scaling with densityDpi over the 160 dpi baseline; at
               // 420 dpi this gives 420 / 160 * 10 = 26.25, which the int cast truncates to 26 px.
               margin = (float)DisplayUtils.getDisplayMetrics(6531883334384850786L, binding.root.getContext(), 6532058856813336418L).densityDpi
                     / 160 * 10.0F;
               params.setMarginStart((int)margin);
            } else if (position == studentHolder.adapter.items.size() - 1) {
               ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
               Checks.requireNotNull(layoutParams, ViewUtils.decryptString(6531883265665374050L));
               params = (ViewGroup.MarginLayoutParams)layoutParams;
               params.setMarginEnd((int)((float)DisplayUtils.getDisplayMetrics(6531882926362957666L, binding.root.getContext(),
                     6532058856813336418L).densityDpi / 160 * 10.0F));
            } else {
               ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
               Checks.requireNotNull(layoutParams, ViewUtils.decryptString(6531882857643480930L));
               params = (ViewGroup.MarginLayoutParams)layoutParams;
               View root = binding.root;
               float densityDpi = DisplayUtils.getDisplayMetrics(6531882518341064546L, root.getContext(), 6532058856813336418L).densityDpi;
               float baselineDpi = 160;
               // At 480 dpi each side gets 480 / 160 * 5 = 15 px.
               params.setMarginEnd((int)(densityDpi / baselineDpi * 5.0F));
               margin = DisplayUtils.getDisplayMetrics(6531882449621587810L, root.getContext(), 6532058856813336418L).densityDpi / baselineDpi * 5.0F;
               params.setMarginStart((int)margin);
            }

            // Setting the params back applies the changed margins; editing the returned object
            // alone does not request a new layout.
            binding.root.setLayoutParams(params);
            ((TextView)binding.bottomBar).setText(ViewUtils.toDisplayText(String.valueOf(response.getFullName())));
            ((TextView)binding.title).setText(ViewUtils.toDisplayText(String.valueOf(response.getGradeLevel())));
            // bottomBar receives the full name, title the grade level and cancelButton the
            // institution name; each value passes through String.valueOf, which turns null into
            // the text "null", before ViewUtils.toDisplayText.
            TextView schoolNameView = (TextView)binding.cancelButton;
            Institution institution = response.getInstitution();
            // A student without an institution is handled like one whose institution name is null.
            schoolNameView.setText(ViewUtils.toDisplayText(String.valueOf(institution != null ? institution.getName() : null)));
            return;
         }
         default: {
            StepViewHolder stepHolder = (StepViewHolder)holder;
            ViewUtils.decryptString(6531880525476239202L);
            StepRegistrationModel model = (StepRegistrationModel)items.get(position);
            Checks.requireParameter(model, ViewUtils.decryptString(6531882058779563874L));
            CategoryCardBinding binding = stepHolder.binding;
            ViewGroup.MarginLayoutParams params;
            float margin;
            // Step cards use the same position-based margin rules as student rows, applied to the
            // card's root layout.
            if (position == 0) {
               ViewGroup.LayoutParams layoutParams = binding.getRootLayout().getLayoutParams();
               Checks.requireNotNull(layoutParams, ViewUtils.decryptString(6531882037304727394L));
               params = (ViewGroup.MarginLayoutParams)layoutParams;
               margin = (float)DisplayUtils.getDisplayMetrics(6531881698002311010L, binding.getRootLayout().getContext(), 6532058856813336418L).densityDpi
                     / 160 * 10.0F;
               params.setMarginStart((int)margin);
            } else if (position == stepHolder.adapter.items.size() - 1) {
               ViewGroup.LayoutParams layoutParams = binding.getRootLayout().getLayoutParams();
               Checks.requireNotNull(layoutParams, ViewUtils.decryptString(6531881629282834274L));
               params = (ViewGroup.MarginLayoutParams)layoutParams;
               params.setMarginEnd((int)((float)DisplayUtils.getDisplayMetrics(6531881289980417890L, binding.getRootLayout().getContext(),
                     6532058856813336418L).densityDpi / 160 * 10.0F));
            } else {
               ViewGroup.LayoutParams layoutParams = binding.getRootLayout().getLayoutParams();
               Checks.requireNotNull(layoutParams, ViewUtils.decryptString(6531881221260941154L));
               params = (ViewGroup.MarginLayoutParams)layoutParams;
               float densityDpi = DisplayUtils.getDisplayMetrics(6531880881958524770L, binding.getRootLayout().getContext(), 6532058856813336418L).densityDpi;
               float baselineDpi = 160;
               params.setMarginEnd((int)(densityDpi / baselineDpi * 5.0F));
               margin = DisplayUtils.getDisplayMetrics(6531880813239048034L, binding.getRootLayout().getContext(), 6532058856813336418L).densityDpi / baselineDpi
                     * 5.0F;
               params.setMarginStart((int)margin);
            }

            // After the margins are applied, the step number is shown as the id prefixed with "0",
            // so id 3 reads "03" and id 12 reads "012"; the image comes from the model's resource
            // id.
            binding.getRootLayout().setLayoutParams(params);
            ((TextView)binding.numberText).setText("0" + model.getId());
            ((TextView)binding.titleText).setText(model.getName());
            ((TextView)binding.descriptionText).setText(model.getDescription());
            ((ImageView)binding.image).setImageResource(model.getImage());
            return;
         }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.mode) {
         case 0: {
            Checks.requireParameter(parent, ViewUtils.decryptString(6531882209103419234L));
            // Inflates without attaching to parent, because RecyclerView adds the row view itself.
            View itemView = LayoutUtils.inflate(parent, R.layout.item_registered_student, parent, false);
            // missingId always holds the id of the view being looked up, so when a lookup returns
            // null the nested checks fall through with that first missing id; for example, if
            // tv_school_name is absent, the exception message ends with its resource name.
            int missingId = R.id.cardView;
            MaterialCardView cardView = (MaterialCardView)ViewFinder.findChildViewById(itemView, R.id.cardView);
            if (cardView != null) {
               missingId = R.id.tv_grade_level;
               TextView gradeLevelView = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_grade_level);
               if (gradeLevelView != null) {
                  missingId = R.id.tv_school_name;
                  TextView schoolNameView = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_school_name);
                  if (schoolNameView != null) {
                     missingId = R.id.tv_student_name;
                     TextView studentNameView = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_student_name);
                     if (studentNameView != null) {
                        missingId = R.id.tv_student_number;
                        TextView studentNumberView = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_student_number);
                        if (studentNumberView != null) {
                           // The layout's root must be a ConstraintLayout, or this cast throws
                           // ClassCastException.
                           ConstraintLayout layout = (ConstraintLayout)itemView;
                           ChildListBinding binding = new ChildListBinding(layout, cardView, gradeLevelView, schoolNameView, studentNameView, studentNumberView, 6);
                           ViewUtils.decryptString(6531882179038648162L);
                           // Passing this adapter lets onBindViewHolder find the last position
                           // through the holder.
                           return new RegisteredStudentViewHolder(this, binding);
                        }
                     }
                  }
               }
            }

            // a required view is missing from the inflated layout
            String resourceName = itemView.getResources().getResourceName(missingId);
            String message = ViewUtils.decryptString(6531426766476384098L).concat(resourceName);
            throw new NullPointerException(message);
         }
         default: {
            Checks.requireParameter(parent, ViewUtils.decryptString(6531880611375585122L));
            View itemView = LayoutUtils.inflate(parent, R.layout.item_step_by_step_registration, parent, false);
            // Same lookup chain as student mode, over the four step-card views: illustration,
            // description, number and title.
            int missingId = R.id.iv_step_illustration;
            ImageView illustrationView = (ImageView)ViewFinder.findChildViewById(itemView, R.id.iv_step_illustration);
            if (illustrationView != null) {
               missingId = R.id.tv_step_description;
               TextView descriptionView = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_step_description);
               if (descriptionView != null) {
                  missingId = R.id.tv_step_number;
                  TextView numberView = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_step_number);
                  if (numberView != null) {
                     missingId = R.id.tv_step_title;
                     TextView titleView = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_step_title);
                     if (titleView != null) {
                        ConstraintLayout layout = (ConstraintLayout)itemView;
                        CategoryCardBinding binding = new CategoryCardBinding(layout, illustrationView, descriptionView, numberView, titleView, 5);
                        ViewUtils.decryptString(6531880581310814050L);
                        return new StepViewHolder(this, binding);
                     }
                  }
               }
            }

            // a required view is missing from the inflated layout
            String resourceName = itemView.getResources().getResourceName(missingId);
            String message = ViewUtils.decryptString(6531426216720570210L).concat(resourceName);
            throw new NullPointerException(message);
         }
      }
   }

   public final void submitList(List list) {
      ArrayList items = this.items;
      switch (this.mode) {
         case 0: {
            ViewUtils.decryptString(6531882342247405410L);
            // The diff runs before the items are replaced, because the callback is given the
            // current list object and clear() below empties that same object; calculateDiff works
            // synchronously on this thread.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(items, list));
            ViewUtils.decryptString(6531882316477601634L);
            items.clear();
            items.addAll((Collection)list);
            // Updates are dispatched only after items holds the new list, so getItemCount already
            // reports the new size when the RecyclerView reacts.
            result.dispatchUpdatesTo(this);
            return;
         }
         default: {
            ViewUtils.decryptString(6531880744519571298L);
            // Step mode follows the same diff, replace and dispatch order as student mode.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(items, list));
            ViewUtils.decryptString(6531880718749767522L);
            items.clear();
            items.addAll((Collection)list);
            result.dispatchUpdatesTo(this);
            return;
         }
      }
   }
}
