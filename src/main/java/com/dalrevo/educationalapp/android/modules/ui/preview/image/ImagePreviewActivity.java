/*
 * Shows a swipeable, full-screen pager of images that opens at a chosen start index, with a
 * toolbar and a "current/total" position label. The constructor only registers two lazy
 * initializers, one for the adapter and one for the start index, so neither value is built until
 * onSetup first reads it through its getter. createBinding inflates the layout and throws as soon
 * as a required child view is missing. onSetup then wires the toolbar, fills the label, attaches
 * the adapter, jumps to the start page and registers a page change callback. Both the system back
 * path and whenBackPressed end by finishing the activity.
 */
package com.dalrevo.educationalapp.android.modules.ui.preview.image;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ImagePreviewBinding;

import app.imagepreview.ImagePreviewAdapter;
import pager.ImagePreviewPageCallback;

import app.ui.BaseActivity;
import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.p_2;
import com.dalrevo.educationalapp.android.R;

import imagepreview.ImagePreviewInitializer;
import imagepreview.ImagePreviewLauncher;

import java.util.List;

import kotlin.Lazy;


import app.viewutil.ViewUtils;
import kotlin.LazyKt;

public final class ImagePreviewActivity
extends BaseActivity {

    /**
     * Public key strings whose values come from ViewUtils.decryptString when the class is
     * initialised, so they exist before any instance is created.
     */
    public static final String IMAGE_PATHS = ViewUtils.decryptString(6531834874268850018L);

    public static final String INITIAL_POSITION = ViewUtils.decryptString(6531834822729242466L);
    public static final ImagePreviewLauncher Companion = new ImagePreviewLauncher();
    /**
     * Each holder runs its ImagePreviewInitializer once, on the first getValue call, and returns
     * the cached result afterwards. The integer argument, 0 or 1, is the only difference between
     * the two initializers.
     */
    private final Lazy imagePreviewAdapter;
    private final Lazy initialPosition;

    public ImagePreviewActivity() {
        this.imagePreviewAdapter = LazyKt.lazy(new ImagePreviewInitializer(this, 0));
        this.initialPosition = LazyKt.lazy(new ImagePreviewInitializer(this, 1));
    }

    private final int getInitialPosition() {
        return ((Number)this.initialPosition.getValue()).intValue();
    }

    public final ImagePreviewAdapter getImagePreviewAdapter() {
        return (ImagePreviewAdapter)this.imagePreviewAdapter.getValue();
    }

    /**
     * Opens the pager on the given images at the given position (the companion's launch, as a
     * static for Kotlin callers).
     */
    public static void launch(int position, Context context, List images) {
        ImagePreviewLauncher.launch(position, context, images);
    }

    /** The same launch under the name the permit form calls. */
    public static void start(int position, Context context, List images) {
        ImagePreviewLauncher.launch(position, context, images);
    }

    // Toolbar navigation click handler.
    public static void onBackClick(ImagePreviewActivity activity, View view) {
        activity.whenBackPressed();
    }

    @Override
    public ImagePreviewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_image_preview, null, false);
        // n always holds the id of the child looked up last, so when a lookup returns null the
        // thrown message ends with that view's resource name. The app bar is only checked for
        // presence and is not kept in the binding.
        int n = R.id.app_bar_layout;
        if ((AppBarLayout)ViewBindings.findChildViewById(view, R.id.app_bar_layout) != null) {
            n = R.id.textIndicator;
            TextView textIndicator = (TextView)ViewBindings.findChildViewById(view, R.id.textIndicator);
            if (textIndicator != null) {
                n = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    n = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2)ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager2 != null) {
                        // The root is cast to ConstraintLayout, so the layout's top-level element
                        // must be one.
                        ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        ImagePreviewBinding imagePreviewBinding = new ImagePreviewBinding(constraintLayout, textIndicator, toolbar, viewPager2);
                        ViewUtils.decryptString(6531834960168195938L);
                        return imagePreviewBinding;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException(ViewUtils.decryptString(6531439900486375266L).concat(resourceName));
    }

    @Override
    public void onSetup(Bundle bundle) {
        super.onSetup(bundle);
        ImagePreviewBinding imagePreviewBinding = (ImagePreviewBinding)this.getBinding();
        // getSupportActionBar returns this toolbar only after it has been set as the action bar.
        // That is why the up and home flags are set after this call, and why each flag is guarded
        // against a null bar.
        this.setSupportActionBar(((ImagePreviewBinding)this.getBinding()).toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if ((supportActionBar = this.getSupportActionBar()) != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        ((ImagePreviewBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new p_2(this, 9));
        // The position is shown 1-based. With initial position 0 and getItemCount() returning 5, the text
        // reads "1/5".
        imagePreviewBinding.textIndicator.setText(this.getInitialPosition() + 1 + "/" + this.getImagePreviewAdapter().getItemCount());
        ImagePreviewAdapter adapter = this.getImagePreviewAdapter();
        ViewPager2 viewPager2 = imagePreviewBinding.viewPager;
        viewPager2.setAdapter(adapter);
        // Runs after setAdapter because ViewPager2 does not move to a page while it has no
        // adapter. The false argument jumps straight to the page without the smooth scroll
        // animation.
        viewPager2.setCurrentItem(this.getInitialPosition(), false);
        ImagePreviewPageCallback callback = new ImagePreviewPageCallback(1, imagePreviewBinding, this);
        // Register the page change callback on the pager.
        viewPager2.registerOnPageChangeCallback(callback);
    }

    @Override
    public void whenBackPressed() {
        // Runs the base back handling and then finishes, so this screen closes on back.
        super.whenBackPressed();
        this.finish();
    }
}
