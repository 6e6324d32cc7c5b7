package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.educationalapp.android.core.data.model.entities.studentActivity.FileAttachment;

import java.io.File;
import java.util.ArrayList;

import app.databinding.FilePickerBinding;
import kotlin.jvm.functions.Function1;

/**
 * The files attached to an achievement (UploadPortfolioDocumentActivity): each cell shows the
 * file's name; a tap hands the attachment to onItemClick, the delete icon to onDeleteClick.
 * UploadDocumentCallback fills items and dispatches the diff.
 */
public final class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.ViewHolder> {
    public final ArrayList<FileAttachment> items = new ArrayList<>();
    public Function1 onItemClick;
    public Function1 onDeleteClick;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final FilePickerBinding binding;

        ViewHolder(FilePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(FilePickerBinding.inflateSelectedFile(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FileAttachment item = items.get(position);
        // inflateSelectedFile: primaryView is the delete icon, tertiaryView the file name.
        ((TextView) holder.binding.tertiaryView).setText(new File(String.valueOf(item.getFileAttachment())).getName());
        holder.binding.getRoot().setOnClickListener(view -> {
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
        });
        holder.binding.primaryView.setOnClickListener(view -> {
            if (onDeleteClick != null) {
                onDeleteClick.invoke(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
