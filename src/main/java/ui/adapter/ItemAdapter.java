/*
 * RecyclerView adapter whose behaviour is chosen by the constructor that runs: mode 0 inflates a
 * caller-supplied layout for each row and shows an icon and text from each BaseConfig, and mode 1
 * builds its own two sort options and marks one of them as selected. layoutOrSelection is shared
 * by both modes with different meanings, so setSelectedOrder and updateSelection only make sense
 * in mode 1, where they find an option by its SortOrder and rebind the whole list. The click
 * handlers attached to each row receive the adapter, through which itemListener is reachable.
 */
package ui.adapter;

import ui.adapters.ClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.google.android.material.card.MaterialCardView;
import com.nareshchocha.filepickerlibrary.models.BaseConfig;
import com.dalrevo.educationalapp.android.R;

import coroutines.ViewFinder;

import app.databinding.TagCategoryItemBinding;

import extensions.ViewExtensions;

import app.functional.OneArgFunction;

import images.ImageLoaders;

import inflation.LayoutUtils;

import java.util.Iterator;
import java.util.List;

import app.ui.listeners.ClickHandler;

import coil.ImageLoader;

import app.ui.adapters2.SortOrder;

import picker.PickerItemListener;

import request.ImageRequestBuilder;

import app.profilemenu.TypedKey;
import app.profilemenu.SectionViewHolder;

import coil.target.ImageViewTarget;

import util.functional.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;


/* Mode 0 lists file picker pop-up items; mode 1 lists the sort order options. */
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Is 0 from the file-picker constructor and 1 from the Context constructor, and never changes
     * for the adapter's life.
     */
    public final int mode;
    // Layout resource in mode 0, selected position in mode 1.
    public int layoutOrSelection;
    /**
     * Holds BaseConfig elements in mode 0 and TypedKey (order, title) elements in mode 1; a mismatch makes the
     * casts in onBindViewHolder throw.
     */
    public final List items;
    /**
     * Declared as kotlin.Function, so it can hold the PickerItemListener given to the mode 0
     * constructor as well as a SortOrder callback set through setItemListener.
     */
    public kotlin.Function itemListener;

    /**
     * Mode 0 constructor: layoutRes is inflated for every row, and a null list fails the parameter
     * check before any field is set.
     */
    public ItemAdapter(int layoutRes, List list, PickerItemListener listener) {
        this.mode = 0;
        Checks.checkParameterNotNull(list, "items");
        this.layoutOrSelection = layoutRes;
        this.items = list;
        this.itemListener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Mode 1 uses the position as its id; mode 0 returns -1, the value of RecyclerView.NO_ID.
        switch (mode) {
            case 1:
                return position;
            default:
                return -1L;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Mode 1 gives each position its own view type, 0 and 1 for the two options, so a holder
        // is only ever reused at its own position; mode 0 uses the single type 0.
        switch (mode) {
            case 1:
                break;
            default:
                position = 0;
                break;
        }
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (mode) {
            case 0: {
                Checks.checkParameterNotNull(recyclerView, "parent");
                // Inflated with attachToRoot false, so that RecyclerView attaches the row view
                // itself.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(layoutOrSelection, recyclerView, false);
                Checks.checkValueNotNull(inflate, "inflate(...)");
                LogoViewHolder logoViewHolder = new LogoViewHolder(inflate);
                // A separate click handler is built for each holder, given both this adapter and
                // that holder.
                ClickHandler clickListener = new ClickHandler(1, this, logoViewHolder);
                logoViewHolder.itemView.setOnClickListener(clickListener);
                return logoViewHolder;
            }
            default: {
                Checks.checkParameterNotNull(recyclerView, app.viewutil.ViewUtils.decryptString(6532047238926800738L));
                View view = LayoutUtils.inflate(recyclerView, R.layout.item_sorting_layout_holder, recyclerView, false);
                // missingId is moved forward before each lookup, so when a view is absent it still
                // names that view's id; for example a missing title leaves R.id.tv_sorting_title.
                int missingId = R.id.cv_sorting_order;
                MaterialCardView card = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cv_sorting_order);
                if (card != null) {
                    missingId = R.id.iv_sorting_check;
                    ImageView check = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_sorting_check);
                    if (check != null) {
                        missingId = R.id.tv_sorting_title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.tv_sorting_title);
                        if (title != null) {
                            // The root is cast to ConstraintLayout, so item_sorting_layout_holder
                            // must have one at its root.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            TagCategoryItemBinding binding = new TagCategoryItemBinding(layout, card, check, title, 0);
                            app.viewutil.ViewUtils.decryptString(6532047208862029666L);
                            return new SectionViewHolder(this, binding);
                        }
                    }
                }
                // Reached only when one of the three lookups returned null; the thrown message
                // ends with the missing view's resource name.
                String resourceName = view.getResources().getResourceName(missingId);
                String message = app.viewutil.ViewUtils.decryptString(6531426354159523682L).concat(resourceName);
                throw new NullPointerException(message);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (mode) {
            case 0: {
                LogoViewHolder logoViewHolder = (LogoViewHolder) holder;
                BaseConfig baseConfig = (BaseConfig) this.items.get(i);
                ImageView logoView = logoViewHolder.logoView;
                // logoView and textView are null when the inflated layout lacks sivLogo or
                // mtvText, so each part is skipped on its own rather than failing the bind.
                if (logoView != null) {
                    Integer popUpIcon = baseConfig.getPopUpIcon();
                    Context context = logoView.getContext();
                    // Lazily creates the shared image loader.
                    ImageLoader imageLoader = ImageLoaders.instance;
                    // The unlocked read skips locking on most binds, and the second read inside
                    // the lock stops two threads that both saw null from each storing a new
                    // loader.
                    if (imageLoader == null) {
                        synchronized (ImageLoaders.lock) {
                            imageLoader = ImageLoaders.instance;
                            if (imageLoader == null) {
                                context.getApplicationContext();
                                imageLoader = ImageLoaders.instance = f_2.y(context);
                            }
                        }
                    }
                    // Each bind enqueues one request that loads the pop-up icon into logoView
                    // through an ImageViewTarget; enqueue returns before the image arrives.
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(logoView.getContext());
                    requestBuilder.data = popUpIcon;
                    requestBuilder.target = new ImageViewTarget(logoView);
                    requestBuilder.lifecycle = null;
                    requestBuilder.sizeResolver = null;
                    requestBuilder.scale = 0;
                    imageLoader.enqueue(requestBuilder.build());
                }
                TextView textView = logoViewHolder.textView;
                if (textView != null) {
                    textView.setText(baseConfig.getPopUpText());
                }
                return;
            }
            default: {
                SectionViewHolder sortingViewHolder = (SectionViewHolder) holder;
                app.viewutil.ViewUtils.decryptString(6532047153027454818L);
                TypedKey item = (TypedKey) this.items.get(i);
                Checks.checkParameterNotNull(item, app.viewutil.ViewUtils.decryptString(6532047956186339170L));
                TagCategoryItemBinding binding = sortingViewHolder.binding;
                binding.title.setText(item.value);
                ItemAdapter adapter = sortingViewHolder.adapter;
                // The selection is read through the adapter reference the holder was built with,
                // so a change made by setSelectedOrder shows on the next rebind.
                int selected = adapter.layoutOrSelection;
                MaterialCardView card = binding.card;
                ImageView check = binding.check;
                // With layoutOrSelection 1, row 1 is shown selected and row 0 unselected; with -1,
                // the start value or an order not found, row 0 reaches the last branch and looks
                // selected while row 1 is unselected.
                if (selected == i) {
                    Checks.checkValueNotNull(check, app.viewutil.ViewUtils.decryptString(6532047934711502690L));
                    ViewExtensions.show(check);
                    Checks.checkValueNotNull(card, app.viewutil.ViewUtils.decryptString(6532047870286993250L));
                    ViewExtensions.markSelected(card);
                } else if (selected != -1 || i != 0) {
                    Checks.checkValueNotNull(check, app.viewutil.ViewUtils.decryptString(6532047677013464930L));
                    ViewExtensions.hide(check);
                    Checks.checkValueNotNull(card, app.viewutil.ViewUtils.decryptString(6532047612588955490L));
                    ViewExtensions.markUnselected(card);
                } else {
                    // With nothing selected yet, the first option is shown as selected.
                    Checks.checkValueNotNull(check, app.viewutil.ViewUtils.decryptString(6532047805862483810L));
                    ViewExtensions.show(check);
                    Checks.checkValueNotNull(card, app.viewutil.ViewUtils.decryptString(6532047741437974370L));
                    ViewExtensions.markSelected(card);
                }
                // A new ClickListener is set on each bind, carrying this row's position and item.
                binding.root.setOnClickListener(new ClickListener(adapter, i, item, 8));
                return;
            }
        }
    }

    /**
     * Linear search by SortOrder in which the first match wins; OLDEST_FIRST gives index 1, and an
     * order not in the list gives -1, which makes row 0 look selected on the next bind.
     */
    public final void setSelectedOrder(SortOrder order) {
        Checks.checkParameterNotNull(order, app.viewutil.ViewUtils.decryptString(6532047290466408290L));
        Iterator iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((TypedKey) iterator.next()).type == order) {
                break;
            }
            index++;
        }
        layoutOrSelection = index;
        // Rebinds every row, so the row selected before also loses its check mark and selected
        // styling.
        notifyDataSetChanged();
    }

    /** setSelectedOrder under the name the list screens call it by. */
    public final void updateSelection(SortOrder order) {
        setSelectedOrder(order);
    }

    /**
     * Replaces any listener set earlier; it does not notify or rebind the rows.
     */
    public final void setItemListener(kotlin.jvm.functions.Function1<? super SortOrder, ?> listener) {
        app.viewutil.ViewUtils.decryptString(6532047329121113954L);
        this.itemListener = listener;
    }

    /**
     * Mode 1 constructor: builds two options, LATEST_FIRST at index 0 and OLDEST_FIRST at index 1,
     * titled from string resources.
     */
    public ItemAdapter(Context context) {
        this.mode = 1;
        Checks.checkParameterNotNull(context, app.viewutil.ViewUtils.decryptString(6532047492329871202L));
        TypedKey[] options = new TypedKey[2];
        SortOrder latestFirst = SortOrder.LATEST_FIRST;
        String string = context.getString(R.string.latest_to_oldest);
        Checks.checkValueNotNull(string, app.viewutil.ViewUtils.decryptString(6532047457970132834L));
        options[0] = new TypedKey(latestFirst, string);
        SortOrder oldestFirst = SortOrder.OLDEST_FIRST;
        String string1 = context.getString(R.string.oldest_to_latest);
        Checks.checkValueNotNull(string1, app.viewutil.ViewUtils.decryptString(6532047393545623394L));
        options[1] = new TypedKey(oldestFirst, string1);
        // items is final and set only here in mode 1, so the option order stays fixed at positions
        // 0 and 1.
        this.items = CollectionsKt.listOf(options);
        // -1 means no option has been chosen yet; onBindViewHolder then shows row 0 as selected.
        this.layoutOrSelection = -1;
    }
}
