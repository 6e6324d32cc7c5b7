/*
 * ViewHolder that looks up the pop-up item's logo image and text once, when it is built, so that
 * later binds reuse the views it found.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.educationalapp.android.R;

public final class LogoViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final ImageView logoView;
    public final TextView textView;

    public LogoViewHolder(View view) {
        super(view);
        this.itemView = view;
        // findViewById returns null for an id that is absent from the view, which is why
        // ItemAdapter null-checks both of these fields before using them.
        this.logoView = (ImageView) view.findViewById(R.id.sivLogo);
        this.textView = (TextView) view.findViewById(R.id.mtvText);
    }
}
