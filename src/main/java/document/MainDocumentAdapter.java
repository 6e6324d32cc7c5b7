/*
 * Shows a flat list of document items in a RecyclerView, in one of two row types chosen by the
 * constructor's variant: variant 0 builds MainDocumentViewHolder rows and any other value builds
 * NestedDocumentViewHolder rows, both inflated from the same FilePickerBinding layout. Callers
 * fill the list with replaceItems and register preview and download callbacks through the setters.
 * Binding attaches DocumentClickListener instances that read those callbacks back from this
 * adapter on each click. A row is hidden when its name or URL is an empty string.
 */
package document;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;

import app.databinding.FilePickerBinding;

import app.functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.List;

import app.document.NestedDocumentViewHolder;

import viewutil.ViewUtils;
import android.view.ViewGroup;

public final class MainDocumentAdapter extends RecyclerView.Adapter {
    // 0 = main document list, otherwise nested document list
    public final int variant;
    /**
     * Holds MainDocumentItem objects and is owned by this adapter; replaceItems copies the
     * caller's element references in with addAll, so later changes to the caller's list itself do
     * not show here.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Both callbacks may stay null, in which case DocumentClickListener drops the click.
     */
    public TwoArgFunction onDownloadListener;
    public TwoArgFunction onPreviewListener;

    public MainDocumentAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Returning the position makes every position its own view type, so RecyclerView pools holders
     * per position and never reuses a holder built for position 2 at position 5;
     * onCreateViewHolder ignores the type and inflates the same layout anyway.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    /**
     * The id is the position, so an item that moves to another index gets a different id.
     */
    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * Both variant branches store the callback the same way; it is later invoked with the clicked
     * item and its position.
     */
    public final void setOnPreviewListener(TwoArgFunction previewListener) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                app.viewutil.ViewUtils.decryptString(6531803628381771618L);
                this.onPreviewListener = previewListener;
                return;
            default:
                app.viewutil.ViewUtils.decryptString(6531712025319282530L);
                this.onPreviewListener = previewListener;
                return;
        }
    }

    public final void setOnDownloadListener(TwoArgFunction downloadListener) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                app.viewutil.ViewUtils.decryptString(6531803714281117538L);
                this.onDownloadListener = downloadListener;
                return;
            default:
                app.viewutil.ViewUtils.decryptString(6531712111218628450L);
                this.onDownloadListener = downloadListener;
                return;
        }
    }

    /**
     * Clearing and notifying before adding makes the RecyclerView drop all old rows, then the
     * second notify shows the new content; every call is a full refresh with no diffing. An empty
     * list leaves the adapter empty, and a null list makes addAll throw after the old items are
     * already gone.
     */
    public final void replaceItems(List list) {
        int variant = this.variant;
        ArrayList arrayList = this.items;
        switch (variant) {
            case 0:
                app.viewutil.ViewUtils.decryptString(6531803808770398050L);
                arrayList.clear();
                notifyDataSetChanged();
                arrayList.addAll(list);
                notifyDataSetChanged();
                return;
            default:
                app.viewutil.ViewUtils.decryptString(6531712205707908962L);
                arrayList.clear();
                notifyDataSetChanged();
                arrayList.addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * The holder's class must match the variant: variant 0 casts to MainDocumentViewHolder and
     * other values cast to NestedDocumentViewHolder, so a mismatched holder throws
     * ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int variant = this.variant;
        ArrayList arrayList = this.items;
        switch (variant) {
            case 0:
                MainDocumentViewHolder mainDocumentViewHolder = (MainDocumentViewHolder) holder;
                app.viewutil.ViewUtils.decryptString(6531803447993145186L);
                MainDocumentItem mainDocumentItem = (MainDocumentItem) arrayList.get(position);
                TextView textView = (TextView) mainDocumentViewHolder.binding.tertiaryView;
                textView.setText(mainDocumentItem.getDocumentName());
                // String.valueOf turns null into the text "null", which has length 4, so only an
                // empty string hides the row; for example, name "" hides it, while a null name
                // with URL "a.pdf" keeps it visible.
                if (String.valueOf(mainDocumentItem.getDocumentName()).length() == 0 || String.valueOf(mainDocumentItem.getDocUrl()).length() == 0) {
                    LinearLayout layout = (LinearLayout) mainDocumentViewHolder.binding.primaryView;
                    // The else branch sets VISIBLE explicitly because a holder that was hidden on
                    // an earlier bind keeps that state when it is rebound.
                    ViewUtils.hide(layout);
                } else {
                    ((LinearLayout) mainDocumentViewHolder.binding.primaryView).setVisibility(View.VISIBLE);
                }
                ImageView imageView = (ImageView) mainDocumentViewHolder.binding.secondaryView;
                // The icon gets variant 0 (preview) and the whole row gets variant 1 (download);
                // the position is captured at bind time and stays correct only until the next
                // rebind.
                imageView.setOnClickListener(new DocumentClickListener(mainDocumentViewHolder.adapter, mainDocumentItem, position, 0));
                mainDocumentViewHolder.binding.getRootLayout().setOnClickListener(new DocumentClickListener(mainDocumentViewHolder.adapter, mainDocumentItem, position, 1));
                return;
            default:
                NestedDocumentViewHolder nestedDocumentViewHolder = (NestedDocumentViewHolder) holder;
                app.viewutil.ViewUtils.decryptString(6531711844930656098L);
                MainDocumentItem mainDocumentItem2 = (MainDocumentItem) arrayList.get(position);
                TextView textView2 = (TextView) nestedDocumentViewHolder.binding.tertiaryView;
                textView2.setText(mainDocumentItem2.getDocumentName());
                // Same empty-string rule as the variant 0 branch: a null name or URL still shows
                // the row.
                if (String.valueOf(mainDocumentItem2.getDocumentName()).length() == 0 || String.valueOf(mainDocumentItem2.getDocUrl()).length() == 0) {
                    LinearLayout layout2 = (LinearLayout) nestedDocumentViewHolder.binding.primaryView;
                    ViewUtils.hide(layout2);
                } else {
                    ((LinearLayout) nestedDocumentViewHolder.binding.primaryView).setVisibility(View.VISIBLE);
                }
                ImageView imageView2 = (ImageView) nestedDocumentViewHolder.binding.secondaryView;
                imageView2.setOnClickListener(new DocumentClickListener(nestedDocumentViewHolder.adapter, mainDocumentItem2, position, 0));
                nestedDocumentViewHolder.binding.getRootLayout().setOnClickListener(new DocumentClickListener(nestedDocumentViewHolder.adapter, mainDocumentItem2, position, 1));
                return;
        }
    }

    /**
     * viewType is not consulted; only the adapter's variant decides the holder class.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                FilePickerBinding bottomSheetFilePickerBinding = FilePickerBinding.inflateSelectedFile(from, recyclerView);
                app.viewutil.ViewUtils.decryptString(6531803503827720034L);
                return new MainDocumentViewHolder(this, bottomSheetFilePickerBinding);
            default:
                LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
                FilePickerBinding bottomSheetFilePickerBinding2 = FilePickerBinding.inflateSelectedFile(from2, recyclerView);
                app.viewutil.ViewUtils.decryptString(6531711900765230946L);
                return new NestedDocumentViewHolder(this, bottomSheetFilePickerBinding2);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
