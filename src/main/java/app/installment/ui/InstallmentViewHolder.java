/*
 * Wraps the root layout of a CategoryCardBinding as a RecyclerView view holder;
 * InstallmentAdapter.onCreateViewHolder builds one for each created row.
 */
package app.installment.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryCardBinding;

import app.viewutil.ViewUtils;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public InstallmentViewHolder(CategoryCardBinding binding) {
        super(binding.getRootLayout());
        String decryptString = ViewUtils.decryptString(6531653076893144930L);
    }
}
