/*
 * Shows a list of achievement strings in a RecyclerView, each row with a numbered title, the
 * string as its message and a clickable icon. onCreateViewHolder inflates the row layout and wraps
 * its icon and two texts in an EmptyStateBinding, held by an AchievementViewHolder together with
 * this adapter. onBindViewHolder then fills that binding from the items list at the given
 * position. The icon's ClickHandler gets the adapter and the row's text, so it can reach both when
 * tapped.
 */
package app.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmptyStateBinding;

import app.functional.OneArgFunction;

import app.layout.LayoutUtils;

import app.support.ViewFinder;

import app.ui.listeners.ClickHandler;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.R;

import java.util.ArrayList;

import util.functional.Checks;
import android.view.ViewGroup;

public final class AchievementAdapter extends RecyclerView.Adapter {
   /**
    * Holds the achievement texts as raw objects; onBindViewHolder casts each one to String, so
    * only strings may be added.
    */
   public final ArrayList items = new ArrayList();
   public OneArgFunction listener;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final long getItemId(int position) {
      // Ids are just positions, so an item's id changes whenever items before it are added or
      // removed.
      return (long)position;
   }

   @Override
   public final int getItemViewType(int position) {
      // Each position is its own view type, so RecyclerView only reuses a holder for the same
      // position.
      return position;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AchievementViewHolder holder = (AchievementViewHolder)viewHolder;
      ViewUtils.decryptString(6531780693256410978L);
      String item = (String)this.items.get(position);
      Checks.checkParameter(item, ViewUtils.decryptString(6531781002494056290L));
      EmptyStateBinding binding = holder.binding;
      String text;
      // Positions 0 to 9 use one suffix string after the achievement word; from position 10 (shown
      // as number 11) a plain space is used instead.
      if(position < 10) {
         StringBuilder builder = new StringBuilder();
         builder.append(binding.root.getContext().getResources().getString(R.string.achievement));
         builder.append(ViewUtils.decryptString(6531780981019219810L));
         text = builder.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(binding.root.getContext().getResources().getString(R.string.achievement));
         builder.append(' ');
         text = builder.toString();
      }

      // Turns the zero-based position into the shown number, so position 0 reads 1 and position 9
      // reads 10.
      position += 1;
      CharSequence title = text + position;
      binding.titleText.setText(title);
      binding.messageText.setText((CharSequence)item);
      ImageView emptyIcon = binding.emptyIcon;
      // The click handler is built with mode 16 and receives the owning adapter and this row's
      // text.
      emptyIcon.setOnClickListener(new ClickHandler(16, holder.adapter, item));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Checks.checkParameter(parent, ViewUtils.decryptString(6531780779155756898L));
      // Inflated without attaching to the parent, because RecyclerView attaches item views itself.
      View itemView = LayoutUtils.inflate(parent, R.layout.item_student_achievement_layout, parent, false);
      // missingId always holds the id being looked up, so if a lookup returns null the exception
      // below names that exact view.
      int missingId = R.id.iv_edit_achievement;
      ImageView imageView = (ImageView)ViewFinder.findChildViewById(itemView, R.id.iv_edit_achievement);
      if(imageView != null) {
         missingId = R.id.tv_description_achievement;
         TextView description = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_description_achievement);
         if(description != null) {
            missingId = R.id.tv_title_achievement;
            TextView title = (TextView)ViewFinder.findChildViewById(itemView, R.id.tv_title_achievement);
            if(title != null) {
               ConstraintLayout constraintLayout = (ConstraintLayout)itemView;
               // The root is cast to ConstraintLayout, so the layout's root must be of that type.
               EmptyStateBinding binding = new EmptyStateBinding(constraintLayout, imageView, description, title, 0);
               ViewUtils.decryptString(6531780749090985826L);
               return new AchievementViewHolder(this, binding);
            }
         }
      }

      // Reached only when one of the three views is missing from the inflated row.
      String resourceName = itemView.getResources().getResourceName(missingId);
      throw new NullPointerException(ViewUtils.decryptString(6531426079281616738L).concat(resourceName));
   }
}
