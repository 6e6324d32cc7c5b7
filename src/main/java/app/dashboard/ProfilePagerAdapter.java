/*
 * A RecyclerView view holder for one document row. It passes the DocumentHolderBinding's root view
 * to the base holder and keeps the binding and the owning DashboardAdapter reachable from each
 * holder instance.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DocumentHolderBinding;

import app.viewutil.ViewUtils;

public final class ProfilePagerAdapter extends RecyclerView.ViewHolder {
    public final DashboardAdapter parentInfo;
    public final DocumentHolderBinding resources;
    public static final int DEFAULT_VIEW_TYPE = 0;

    public ProfilePagerAdapter(DashboardAdapter dashboardAdapter, DocumentHolderBinding documentHolderBinding) {
        super(documentHolderBinding.root);
        ViewUtils.decryptString(6531884932112684898L);
        this.parentInfo = dashboardAdapter;
        this.resources = documentHolderBinding;
    }
}
