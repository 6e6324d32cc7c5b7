/*
 * Scroll listener that updates toolbar styling as content scrolls. Type 0 drives the dashboard: it
 * sets the shared ColorDrawable's alpha from the vertical offset and raises the app bar once the
 * offset passes 200 pixels. Any other type hands the event, with the drawable and the binding cast
 * to ActivityConfirmRegistrationBinding, to ConfirmRegistrationActivity.onToolbarScrollChanged.
 */
package app.dashboard2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationActivity;

import databinding.ActivityConfirmRegistrationBinding;
import app.databinding.DashboardBinding;

import util.functional.Checks;


public final class ScrollChangeHandler implements View.OnScrollChangeListener {
    public final int type;
    public final ColorDrawable chromeDrawable;
    /**
     * Must be a DashboardBinding for type 0 and an ActivityConfirmRegistrationBinding for any
     * other type, or the cast in onScrollChange throws ClassCastException.
     */
    public final ViewBinding binding;

    public ScrollChangeHandler(ColorDrawable paramColorDrawable, ViewBinding viewBinding, int type) {
        this.type = type;
        this.chromeDrawable = paramColorDrawable;
        this.binding = viewBinding;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int i = this.type;
        ViewBinding binding = this.binding;
        switch (i) {
            case 0: {
                DashboardBinding dashboardBinding = (DashboardBinding) binding;
                int position = DashboardFragment.DEFAULT_POSITION;
                String message = app.viewutil.ViewUtils.decryptString(6531873610578892642L);
                ColorDrawable drawable = this.chromeDrawable;
                Checks.checkParameterNotNull(drawable, message);
                Checks.checkParameterNotNull(dashboardBinding, app.viewutil.ViewUtils.decryptString(6531873546154383202L));
                // Fades the background in over the first 255 pixels of scrolling.
                int alpha = 0;
                // alpha first acts as a flag that becomes 1 only for offsets 1 to 254, then is
                // replaced by scrollY or capped at 255: scrollY 100 gives alpha 100, 300 gives
                // 255, and 0 or a negative overscroll leaves 0.
                if (scrollY >= 1) {
                    if (1 <= scrollY && scrollY < 255) {
                        alpha = 1;
                    }
                    if (alpha != 0) {
                        alpha = scrollY;
                    } else {
                        alpha = 255;
                    }
                }
                drawable.setAlpha(alpha);
                // Elevation jumps between 0 and 8 with no ramp and switches on at scrollY 201,
                // when alpha is already 201 of 255.
                float f = scrollY > 200 ? 8.0F : 0.0F;
                dashboardBinding.appBar.setElevation(f);
                return;
            }
            default:
                // The old and new offsets are passed through unchanged, so all handling for this
                // type lives in the activity method.
                ConfirmRegistrationActivity.onToolbarScrollChanged(this.chromeDrawable, (ActivityConfirmRegistrationBinding) binding, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}
