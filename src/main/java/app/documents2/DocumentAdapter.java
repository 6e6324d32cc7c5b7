/*
 * Binds a list of MainDocumentItem entries to file-picker rows in a RecyclerView. updateItems
 * feeds the items, onCreateViewHolder inflates a FilePickerBinding for each row and wraps it with
 * a back-reference to the adapter, and onBindViewHolder sets up the row's CustomFilePickerInput
 * from the item. That setup covers the title, the chosen file name, the required flag, the click
 * listeners, an explanatory note and a locked state for items awaiting approval. Every row's
 * picker shares the ActivityResultRegistry given to the constructor, and the two Function2 fields
 * are public slots the owner can set.
 */
package app.documents2;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilePickerBinding;
import app.remote.state.ListDiffCallback;
import app.viewutil.ViewUtils;

import androidx.activity.result.ActivityResultRegistry;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomFilePickerInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import helpers.LayoutUtils;

import display.DisplayUtils;

import kotlin.jvm.functions.Function2;


import ui.adapters.ClickListener;

import util.functional.Checks;
import kotlin.text.StringsKt;

public final class DocumentAdapter extends RecyclerView.Adapter {
    /**
     * Registry handed to every row's file picker in onBindViewHolder; it is the only constructor
     * argument.
     */
    public final ActivityResultRegistry host;
    /**
     * Untyped list whose entries onBindViewHolder casts back to MainDocumentItem; its indexes are
     * the positions RecyclerView binds.
     */
    public final ArrayList items;
    public Function2 primaryHandler;
    public Function2 secondaryHandler;

    public DocumentAdapter(ActivityResultRegistry filePickerHost) {
        ViewUtils.decryptString(6531818149666199394L);
        this.host = filePickerHost;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the item id, so an item's id changes whenever entries before it
        // are added or removed.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for the
        // position it was created for. This keeps per-row changes such as the bottom margin and
        // the disabled controls from carrying over to other rows.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
        ViewUtils.decryptString(6531817793183913826L);
        MainDocumentItem mainDocumentItem = (MainDocumentItem) this.items.get(i);
        Checks.checkNotNullParameter(mainDocumentItem, ViewUtils.decryptString(6531818918465345378L));
        DocumentAdapter documentAdapter = documentViewHolder.adapter;
        // Only the last row gets extra bottom space; the other margins are kept as they are.
        if (i == documentAdapter.items.size() - 1) {
            FilePickerBinding filePickerBinding = documentViewHolder.binding;
            ViewGroup.LayoutParams layoutParams = filePickerBinding.getRootLayout().getLayoutParams();
            Checks.checkNotNull(layoutParams, ViewUtils.decryptString(6531818896990508898L));
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            Context context = filePickerBinding.getRootLayout().getContext();
            // densityDpi / 160 is float division that turns 16 dp into pixels. For example, 420
            // dpi gives 2.625 * 16 = 42 px, and the int cast truncates any fraction.
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, (int) (((float) DisplayUtils.getDisplayMetrics(6531818557688092514L, context, 6532058856813336418L).densityDpi / 160) * 16.0f));
            filePickerBinding.getRootLayout().setLayoutParams(marginLayoutParams);
        }
        ((CustomFilePickerInput) documentViewHolder.binding.secondaryView).launchFilePicker(documentAdapter.host);
        // getRequired may be null, and comparing it against Boolean true treats null like false;
        // the flag is only ever switched on here, never off.
        if (Checks.areEqual(mainDocumentItem.getRequired(), Boolean.valueOf(true))) {
            ((CustomFilePickerInput) documentViewHolder.binding.secondaryView).setRequired(true);
        }
        CustomFilePickerInput customFilePickerInput = (CustomFilePickerInput) documentViewHolder.binding.secondaryView;
        // The text field's end icon and the picker's callback each get a listener built with the
        // adapter, the item and its position, so the handler can tell which row fired.
        ClickListener clickListener = new ClickListener(documentAdapter, mainDocumentItem, i, 2);
        customFilePickerInput.getClass();
        ViewUtils.decryptString(6532040968274548578L);
        int i2 = R.id.textInputLayout;
        ((TextInputLayout) (customFilePickerInput.findViewById(i2))).setEndIconOnClickListener(clickListener);
        DocumentItemClick documentItemClick = new DocumentItemClick(documentAdapter, mainDocumentItem, i, 0);
        ViewUtils.decryptString(6532040079216318306L);
        customFilePickerInput.callback = documentItemClick;
        customFilePickerInput.setTitleText(String.valueOf(mainDocumentItem.getDocTitle()));
        // A missing document name falls back to a fixed placeholder string instead of the text
        // "null".
        customFilePickerInput.setText(mainDocumentItem.getDocumentName() == null ? ViewUtils.decryptString(6531818488968615778L) : String.valueOf(mainDocumentItem.getDocumentName()));
        // The title is lowercased with Locale.ROOT so the device locale does not affect the
        // keyword test. A match replaces the item's note with the school-approval notice.
        String lowerCase = String.valueOf(mainDocumentItem.getDocTitle()).toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(lowerCase, ViewUtils.decryptString(6531818484673648482L));
        if (StringsKt.contains(lowerCase, ViewUtils.decryptString(6531818411659204450L), true)) {
            ((TextView) documentViewHolder.binding.tertiaryView).setText(documentViewHolder.binding.getRootLayout().getContext().getString(R.string.this_data_change_needs_approval_from_the_school_administration));
        } else {
            FilePickerBinding filePickerBinding2 = documentViewHolder.binding;
            ((TextView) filePickerBinding2.tertiaryView).setText(String.valueOf(mainDocumentItem.getNote()));
            String note = mainDocumentItem.getNote();
            if (note == null || note.length() == 0) {
                LinearLayout linearLayout = (LinearLayout) filePickerBinding2.primaryView;
                Checks.checkNotNullExpressionValue(linearLayout, ViewUtils.decryptString(6531818394479335266L));
                views.ViewUtils.hideView(linearLayout);
            }
        }
        // Items whose approval status equals the fixed value are locked: the text field and the
        // choose button are disabled and greyed out, and the pending-approval message is shown.
        // This block runs after the note branch, so it overrides it and shows the container again
        // even if that branch hid it.
        if (Checks.areEqual(String.valueOf(mainDocumentItem.getStatusApproval()), ViewUtils.decryptString(6531818317169923938L))) {
            ((TextInputEditText) (customFilePickerInput.findViewById(R.id.textInputEditText))).setEnabled(false);
            MaterialButton materialButton = (MaterialButton) customFilePickerInput.findViewById(R.id.btnChooseFile);
            materialButton.setEnabled(false);
            materialButton.setStrokeWidth(0);
            Resources resources = customFilePickerInput.getResources();
            int i3 = R.color.divider;
            materialButton.setBackgroundColor(resources.getColor(i3, null));
            materialButton.setTextColor(customFilePickerInput.getResources().getColor(R.color.typography_placeholder_text, null));
            LinearLayout linearLayout2 = (LinearLayout) documentViewHolder.binding.primaryView;
            Checks.checkNotNullExpressionValue(linearLayout2, ViewUtils.decryptString(6531818282810185570L));
            views.ViewUtils.showView(linearLayout2);
            Object obj = documentViewHolder.binding.tertiaryView;
            String string = documentViewHolder.binding.getRootLayout().getContext().getString(R.string.data_changes_will_be_processed_and_updated_after_obtaining_approval_from_the_school_administration);
            ((TextView) obj).setText(string);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, ViewUtils.decryptString(6531817879083259746L));
        FilePickerBinding inflateDocumentPicker = FilePickerBinding.inflateDocumentPicker(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        ViewUtils.decryptString(6531817849018488674L);
        // The holder keeps a reference to this adapter so the bind code can reach items and host
        // through it.
        return new DocumentViewHolder(this, inflateDocumentPicker);
    }

    public final void updateItems(List list) {
        ViewUtils.decryptString(6531818111011493730L);
        ArrayList arrayList = this.items;
        // The diff is computed from the current items and the incoming list before addAll changes
        // items. Dispatching it afterwards gives RecyclerView item-level insert and change notices
        // instead of a full reload.
        DiffUtil.DiffResult calculateDiff = LayoutUtils.calculateDiff(new ListDiffCallback(arrayList, list), 6531818085241689954L, arrayList);
        arrayList.addAll(list);
        calculateDiff.dispatchUpdatesTo(this);
    }
}
