/*
 * Updates the image preview's page indicator each time ViewPager2 selects a page, reading the page
 * count from the activity's adapter at that moment.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity;

import app.databinding.ImagePreviewBinding;

/**
 * Page callback of the image preview pager: keeps the
 * "position/count" indicator in step with the shown page.
 */
public final class ImagePreviewPageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final ImagePreviewBinding binding;
    public final ImagePreviewActivity activity;

    public ImagePreviewPageCallback(int kind, ImagePreviewBinding binding, ImagePreviewActivity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Position is zero-based and the sum runs before concatenation, so page 0 of 5 shows
        // "1/5", not "01/5".
        binding.textIndicator.setText(position + 1 + "/" + activity.getImagePreviewAdapter().getItemCount());
    }
}
