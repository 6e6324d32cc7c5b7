/*
 * RecyclerView adapter that shows a list of strings as images, one ImageView per row.
 * onCreateViewHolder inflates the preview layout and wraps its image view in a MultiLayoutBinding
 * held by an ImagePreviewViewHolder. onBindViewHolder reads the string at the bound position and
 * picks the GIF loader or the still-image loader, depending on whether the string contains a fixed
 * marker.
 */
package app.imagepreview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import com.dalrevo.educationalapp.android.R;

import app.databinding.MultiLayoutBinding;

import java.util.ArrayList;
import java.util.List;



import viewutil.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;

public final class ImagePreviewAdapter extends RecyclerView.Adapter {

    public final List items;

    /**
     * The list is stored by reference, not copied, so changes to it show only after the adapter is
     * notified. Every element must be a String, because binding casts it.
     */
    public ImagePreviewAdapter(ArrayList items) {
        super();
        app.viewutil.ViewUtils.decryptString(6531835548578715490L);
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so an item's id changes when items before it are added or
        // removed.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds only while onCreateViewHolder is the sole creator of holders for this adapter.
        ImagePreviewViewHolder imagePreviewHolder = (ImagePreviewViewHolder) holder;
        app.viewutil.ViewUtils.decryptString(6531835432614598498L);
        imagePreviewHolder.getBindingAdapterPosition();
        List items = this.items;
        // This is a case-sensitive substring test (ignoreCase false) of the item text against a
        // fixed marker: a match routes to loadGif, and anything else goes to loadImage.
        boolean isAnimated = StringsKt.contains((CharSequence) items.get(position), app.viewutil.ViewUtils.decryptString(6531835402549827426L), false);
        ImageView imageView = (ImageView) imagePreviewHolder.binding.view;
        if (isAnimated) {
            Intrinsics.checkNotNullExpressionValue(imageView, app.viewutil.ViewUtils.decryptString(6531835376780023650L));
            ViewUtils.loadGif(imageView, (String) items.get(position));
        } else {
            Intrinsics.checkNotNullExpressionValue(imageView, app.viewutil.ViewUtils.decryptString(6531835333830350690L));
            ViewUtils.loadImage(imageView, (String) items.get(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, app.viewutil.ViewUtils.decryptString(6531835518513944418L));
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_layout_image_preview, parent, false);
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, id);
        // A layout without the image view fails at once with a NullPointerException whose message
        // ends with the missing resource name.
        if (imageView == null) {
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException(app.viewutil.ViewUtils.decryptString(6531429966227019618L).concat(resourceName));
        }
        MultiLayoutBinding binding = new MultiLayoutBinding(0, imageView, (LinearLayout) itemView);
        app.viewutil.ViewUtils.decryptString(6531835488449173346L);
        return new ImagePreviewViewHolder(binding);
    }
}
