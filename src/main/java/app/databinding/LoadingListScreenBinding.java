/*
 * Holds a list screen that can show a loading spinner, a list or an empty-state panel. The empty
 * panel is kept as its own nested EmptyStateBinding rather than as separate views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class LoadingListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    /**
     * Reach the panel's icon, title and message through emptyState. emptyState.getRoot() returns
     * the panel's own root, not this screen's.
     */
    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;
    public final SpinKitView loadingView;
    public final MaterialToolbar toolbar;

    public LoadingListScreenBinding(ConstraintLayout root, ImageView imageView, EmptyStateBinding emptyState, RecyclerView recyclerView, SpinKitView loadingView, MaterialToolbar toolbar) {
        this.root = root;
        this.imageView = imageView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
