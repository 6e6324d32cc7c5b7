/*
 * Shows a list of RalroMexEntity rows, each displaying its file attachment in either a PDF
 * renderer or an image view. The attachment is turned into a string and tested against fixed
 * markers: first to choose between PDF and image, then between URL and local file for PDFs, and
 * between GIF and plain image for the rest. Each bind installs two StatementActionListener
 * instances. submitList computes a DiffUtil result against the current list, appends the new items
 * and dispatches the changes.
 */
package app.ralromex.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;


import app.databinding.ChildListBinding;

import app.functional.OneArgFunction;

import app.remote.state.ListDiffCallback;


import views.ViewExtensions;

import layout.LayoutUtils;

import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity;
import com.rajat.pdfviewer.PdfRendererView;

import com.rajat.pdfviewer.HeaderData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import util.functional.Checks;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Adapter for RalroMexEntity rows. Row clicks go to onViewCallback or onEditCallback when
 * those are set.
 */
public final class StatementAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's only data store; the shown code only adds to it, and getItemCount and
     * onBindViewHolder read it by position.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Invoked with the entity when a row's title is tapped; a null value means the tap does
     * nothing.
     */
    public OneArgFunction onEditCallback;

    /**
     * Invoked with the entity when a row's cancel button is tapped; a null value means the tap
     * does nothing.
     */
    public OneArgFunction onViewCallback;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever its position does.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a pooled holder is only
        // reused for the same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatementViewHolder statementHolder = (StatementViewHolder) holder;
        app.viewutil.ViewUtils.decryptString(6531642687367255906L);
        RalroMexEntity entity = (RalroMexEntity) this.items.get(position);
        Checks.checkNotNullParameter(entity, app.viewutil.ViewUtils.decryptString(6531644121886332770L));
        // String.valueOf turns a null attachment into the text "null", so these checks never throw
        // on it; each match is case-sensitive.
        boolean isPdf = StringsKt.contains(String.valueOf(entity.getFileAttachment()), app.viewutil.ViewUtils.decryptString(6531644100411496290L), false);
        ChildListBinding binding = statementHolder.binding;
        StatementAdapter adapter = statementHolder.adapter;
        if (isPdf) {
            PdfRendererView pdfRendererView = (PdfRendererView) binding.recyclerView;
            Checks.checkNotNullExpressionValue(pdfRendererView, app.viewutil.ViewUtils.decryptString(6531644078936659810L));
            ViewExtensions.showView(
                    pdfRendererView);
            boolean isUrl = StringsKt.contains(String.valueOf(entity.getFileAttachment()), app.viewutil.ViewUtils.decryptString(6531643984447379298L), false);
            PdfRendererView pdfRendererView2 = (PdfRendererView) binding.recyclerView;
            // A remote PDF is loaded through the hosting activity's lifecycle scope and lifecycle,
            // so the row's context must be a ComponentActivity or the cast throws.
            if (isUrl) {
                Context context = binding.root.getContext();
                Checks.checkNotNull(context, app.viewutil.ViewUtils.decryptString(6531643958677575522L));
                ComponentActivity activity = (ComponentActivity) context;
                String url = String.valueOf(entity.getFileAttachment());
                HeaderData config = new HeaderData();
                Lifecycle lifecycle = activity.getLifecycle();
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                Checks.checkNotNullValue(lifecycle);
                pdfRendererView2.initWithUrl(url, config, scope, lifecycle);
            } else {
                // A local path is opened as a File; any exception is caught, so binding continues
                // to the visibility and listener steps.
                try {
                    pdfRendererView2.initWithFile(new File(String.valueOf(entity.getFileAttachment())));
                } catch (Exception e) {
                    adapter.getClass();
                }
            }
            // The image view is hidden in the PDF branch and the renderer is hidden in the image
            // branch, so a row shows exactly one of them.
            ImageView bottomBar = (ImageView) binding.bottomBar;
            Checks.checkNotNullExpressionValue(bottomBar, app.viewutil.ViewUtils.decryptString(6531643623670126434L));
            ViewExtensions.hideView(
                    bottomBar);
        } else {
            ImageView bottomBar2 = (ImageView) binding.bottomBar;
            Checks.checkNotNullExpressionValue(bottomBar2, app.viewutil.ViewUtils.decryptString(6531643507706009442L));
            ViewExtensions.showView(
                    bottomBar2);
            boolean isUrl3 = StringsKt.contains(String.valueOf(entity.getFileAttachment()), app.viewutil.ViewUtils.decryptString(6531643391741892450L), false);
            ImageView imageView = (ImageView) binding.bottomBar;
            // Attachments matching this marker are loaded as animated GIFs; all others go through
            // the plain image loader.
            if (isUrl3) {
                Checks.checkNotNullExpressionValue(imageView, app.viewutil.ViewUtils.decryptString(6531643365972088674L));
                ViewExtensions.loadGif(
                        imageView, String.valueOf(entity.getFileAttachment()));
            } else {
                Checks.checkNotNullExpressionValue(imageView, app.viewutil.ViewUtils.decryptString(6531643250007971682L));
                ViewExtensions.loadImage(
                        imageView, String.valueOf(entity.getFileAttachment()));
            }
            PdfRendererView pdfRendererView3 = (PdfRendererView) binding.recyclerView;
            Checks.checkNotNullExpressionValue(pdfRendererView3, app.viewutil.ViewUtils.decryptString(6531643134043854690L));
            ViewExtensions.hideView(
                    pdfRendererView3);
        }
        ((ImageView) binding.cancelButton).setOnClickListener(new StatementActionListener(adapter, entity, 0));
        binding.title.setOnClickListener(new StatementActionListener(adapter, entity, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, app.viewutil.ViewUtils.decryptString(6531642773266601826L));
        // The parent is cast to RecyclerView for the binding's inflate helper.
        ChildListBinding inflate = ChildListBinding.inflateUploadHolder(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        app.viewutil.ViewUtils.decryptString(6531642743201830754L);
        return new StatementViewHolder(this, inflate);
    }

    public final void submitList(List newItems) {
        Checks.checkNotNullParameter(newItems, app.viewutil.ViewUtils.decryptString(6531642927885424482L));
        // The diff compares the current items with newItems before items is changed.
        DiffUtil.DiffResult diffResult = LayoutUtils.calculateDiff(
                new ListDiffCallback(this.items, newItems), 6531642902115620706L, this.items);
        // New items are appended to the current ones: with items [A, B] and newItems [C], items
        // becomes [A, B, C].
        this.items.addAll((Collection) newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    /** The step's name for submitList: shows these statement letters in place of the current ones. */
    public final void setItems(List list) {
        submitList(list);
    }
}
