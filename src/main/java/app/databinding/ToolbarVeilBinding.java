/*
 * Holds the views of a screen built around a toolbar and a VeilLayout. These are a card, an avatar
 * image, a tag LinearLayout, title and subtitle texts, and three nested bindings for the header,
 * content and item parts. All of them are passed in by the caller, since there is no inflate
 * method, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.androidveil.VeilLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarVeilBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final MaterialCardView card;

    public final EmptyStateBinding header;

    public final ContentBinding content;

    public final ImageView avatar;

    public final LinearLayout tagList;

    /**
     * A DocumentHolderBinding, so what its nameText and titleText hold depends on that binding's
     * own layoutKind.
     */
    public final DocumentHolderBinding item;

    public final MaterialToolbar toolbar;

    public final TextView title;

    public final TextView subtitle;

    public final VeilLayout veilLayout;

    public ToolbarVeilBinding(
            ConstraintLayout rootView,

            MaterialCardView card,
            EmptyStateBinding header,
            ContentBinding content,
            ImageView avatar,
            LinearLayout tagList,
            DocumentHolderBinding item,

            MaterialToolbar toolbar,

            TextView title,
            TextView subtitle,
            VeilLayout veilLayout) {

        root = rootView;

        this.card = card;
        this.header = header;
        this.content = content;
        this.avatar = avatar;
        this.tagList = tagList;
        this.item = item;

        this.toolbar = toolbar;

        this.title = title;
        this.subtitle = subtitle;
        this.veilLayout = veilLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
