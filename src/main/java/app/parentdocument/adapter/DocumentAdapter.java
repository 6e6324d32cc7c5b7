/*
 * Shows a list of document items as file-picker rows in a RecyclerView. Callers fill the public
 * items list with MainDocumentItem objects. onCreateViewHolder inflates one picker binding per
 * row, and onBindViewHolder copies an item's title, chosen file name, required flag and note into
 * that row. It also hands the picker hostActivity's result registry and attaches click handlers
 * built from the adapter, the item and the position. Each holder keeps a reference back to this
 * adapter, and binding reads items and hostActivity through it.
 */
package app.parentdocument.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultRegistry;

import com.google.android.material.textfield.TextInputLayout;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomFilePickerInput;

import app.databinding.FilePickerBinding;

import display.DisplayUtils;

import app.documents2.DocumentItemClick;

import java.util.ArrayList;

import ui.adapters.ClickListener;

import app.functional.p_2;


import viewutil.ViewUtils;
import kotlin.jvm.internal.Intrinsics;


public final class DocumentAdapter extends RecyclerView.Adapter {
    public p_2 onFileCleared;
    public p_2 onFileSelected;
    /**
     * Registry handed to every bound picker so the picker can launch a file chooser; set once at
     * construction.
     */
    public final ActivityResultRegistry hostActivity;
    /**
     * Holds MainDocumentItem objects; the adapter itself never adds to it, so callers fill it and
     * must notify the adapter of changes, and getItemCount reports its size.
     */
    public final ArrayList items;

    public DocumentAdapter(final ActivityResultRegistry hostActivity) {
        app.viewutil.ViewUtils.decryptString(6531742571126691682L);
        this.hostActivity = hostActivity;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(final int n) {
        // The position doubles as the item id.
        return n;
    }

    @Override
    public final int getItemViewType(final int n) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the position it was created for.
        return n;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
        app.viewutil.ViewUtils.decryptString(6531742214644406114L);
        // The cast fails if the list holds anything other than a MainDocumentItem.
        final MainDocumentItem mainDocumentItem = (MainDocumentItem) items.get(n);
        final String s = app.viewutil.ViewUtils.decryptString(6531743138062374754L);
        Intrinsics.checkNotNullParameter(mainDocumentItem, s);
        final DocumentAdapter adapter = documentViewHolder.adapter;
        final int size = adapter.items.size();
        boolean hideNote = true;
        final FilePickerBinding binding = documentViewHolder.binding;
        // Extra bottom margin of 16dp on the last item
        if (n == size - 1) {
            final ViewGroup.LayoutParams layoutParams = binding.getRootLayout().getLayoutParams();
            Intrinsics.checkNotNull(layoutParams, app.viewutil.ViewUtils.decryptString(6531743116587538274L));
            final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
            final int leftMargin = margins.leftMargin;
            final int topMargin = margins.topMargin;
            final int rightMargin = margins.rightMargin;
            // densityDpi / 160 is the dp-to-pixel scale, e.g. 480 dpi gives 3.0 and so a 48 px
            // bottom margin; the int cast drops any fraction, and the left, top and right margins
            // stay as they were.
            final float n2 = 16 * ((float) DisplayUtils.getDisplayMetrics(6531742777285121890L, binding.getRootLayout().getContext(), 6532058856813336418L).densityDpi / 160);
            margins.setMargins(leftMargin, topMargin, rightMargin, (int) n2);
            binding.getRootLayout().setLayoutParams((ViewGroup.LayoutParams) margins);
        }
        ((CustomFilePickerInput) binding.secondaryView).launchFilePicker(adapter.hostActivity);
        // areEqual against true treats a null required flag as not required; setRequired is only
        // ever called with true here.
        if (Intrinsics.areEqual(mainDocumentItem.getRequired(), true)) {
            ((CustomFilePickerInput) binding.secondaryView).setRequired(true);
        }
        final CustomFilePickerInput customFilePickerInput = (CustomFilePickerInput) binding.secondaryView;
        // The end-icon handler and the picker's callback both capture this adapter, the item and
        // its position n.
        final ClickListener onClickListener = new ClickListener(adapter, mainDocumentItem, n, 3);
        app.viewutil.ViewUtils.decryptString(6532040968274548578L);
        ((TextInputLayout) customFilePickerInput.findViewById(R.id.textInputLayout)).setEndIconOnClickListener(onClickListener);
        final DocumentItemClick itemClick = new DocumentItemClick(adapter, mainDocumentItem, n, 1);
        app.viewutil.ViewUtils.decryptString(6532040079216318306L);
        customFilePickerInput.callback = itemClick;
        final String note = mainDocumentItem.getNote();
        // A note counts as present only when it is non-null and non-empty; otherwise the primary
        // container is hidden.
        if (note != null && note.length() != 0) {
            hideNote = false;
        }
        if (hideNote) {
            final LinearLayout linearLayout = (LinearLayout) binding.primaryView;
            final String s2 = app.viewutil.ViewUtils.decryptString(6531742708565645154L);
            Intrinsics.checkNotNullExpressionValue(linearLayout, s2);
            ViewUtils.hide(linearLayout);
        }
        final CustomFilePickerInput customFilePickerInput2 = (CustomFilePickerInput) binding.secondaryView;
        final StringBuilder sb = new StringBuilder();
        sb.append(mainDocumentItem.getDocTitle());
        customFilePickerInput2.setTitleText(sb.toString());
        final String documentName = mainDocumentItem.getDocumentName();
        String text;
        // A null document name falls back to a fixed string; otherwise the name is shown as it is.
        if (documentName == null) {
            text = app.viewutil.ViewUtils.decryptString(6531742631256233826L);
        }
        else {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(mainDocumentItem.getDocumentName());
            text = sb2.toString();
        }
        final CustomFilePickerInput customFilePickerInput3 = (CustomFilePickerInput) binding.secondaryView;
        customFilePickerInput3.setText(text);
        ((TextView) binding.tertiaryView).setText(mainDocumentItem.getNote());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        final String s = app.viewutil.ViewUtils.decryptString(6531742300543752034L);
        Intrinsics.checkNotNullParameter(recyclerView, s);
        // Inflating against the parent gives the row layout params from the RecyclerView; the view
        // type n is ignored because every row uses the same layout.
        final FilePickerBinding inflateDocumentPicker = FilePickerBinding.inflateDocumentPicker(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        app.viewutil.ViewUtils.decryptString(6531742270478980962L);
        return new DocumentViewHolder(this, inflateDocumentPicker);
    }
}
