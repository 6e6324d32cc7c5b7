package vg;

import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.FormatConstraintKt;

/**
 * R8 merged several library statics into this minified class. Each member hands over to the
 * method it stands for.
 */
public final class y_2 {

    private y_2() {
    }

    /**
     * ViewBindings.findChildViewById(rootView, id)
     */
    public static <T extends View> T g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Hilt's view-model factory of an activity.
     */
    public static ViewModelProvider.Factory i(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /**
     * Hilt's view-model factory of a fragment.
     */
    public static ViewModelProvider.Factory i(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * Preconditions.checkArgument(expression, errorMessage)
     */
    public static void b(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /**
     * compression.format(format) (the image compressor's output format).
     */
    public static void h(Compression compression, Bitmap.CompressFormat format) {
        FormatConstraintKt.format(compression, format);
    }
}
