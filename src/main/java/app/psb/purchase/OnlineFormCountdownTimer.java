/*
 * Counts down to a deadline in one-second ticks and writes the remaining days, hours, minutes and
 * seconds into an OnlineFormPurchaseBinding. When no whole day remains, or when the timer
 * finishes, the countdown layout and its title are hidden; on finish every field also gets a final
 * text. The caller creates it with the remaining milliseconds and must call start(), and should
 * cancel it when the screen goes away, since it keeps writing to the binding.
 */
package app.psb.purchase;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.OnlineFormPurchaseBinding;


import views.ViewVisibility;

import util.functional.Checks;

public final class OnlineFormCountdownTimer extends CountDownTimer {
    public final OnlineFormPurchaseBinding binding;

    public OnlineFormCountdownTimer(long millisInFuture, OnlineFormPurchaseBinding binding) {
        // With a 1000 ms interval, onTick runs about once a second until millisInFuture has
        // passed.
        super(millisInFuture, 1000); // Set interval to 1 second
        this.binding = binding;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Update binding fields with remaining time
        long days    = (millisUntilFinished / (1000 * 60 * 60 * 24));
        // Each unit is taken modulo the next larger one. Example: 90,061,000 ms gives days 1,
        // hours 1, minutes 1, seconds 1. The day divisor 86,400,000 still fits in an int.
        long hours   = (millisUntilFinished / (1000 * 60 * 60) % 24);
        long minutes = (millisUntilFinished / (1000 * 60) % 60);
        long seconds = (millisUntilFinished / 1000 % 60);

        // Days is only shown while at least one full day remains; below that the whole block is
        // hidden on every tick, not only once.
        if (days > 0) {
            binding.daysText.setText(String.format(app.viewutil.ViewUtils.decryptString(6531679662740707170L), days));
        } else {
            // Hide the layout if days are 0
            LinearLayout countdownLayout = binding.countdownLayout;
            Checks.checkNotNullExpressionValue(
                    countdownLayout,
                    app.viewutil.ViewUtils.decryptString(6531679589726263138L)
            );
            ViewVisibility.hide(countdownLayout);
            TextView countdownTitle = binding.countdownTitle;
            Checks.checkNotNullExpressionValue(
                    countdownTitle,
                    app.viewutil.ViewUtils.decryptString(6531679533891688290L)
            );
            ViewVisibility.hide(countdownTitle);

        }
        // Hours, minutes and seconds are written on every tick, even after the layout has been
        // hidden.
        binding.hoursText.setText(String.format(app.viewutil.ViewUtils.decryptString(6531679486647048034L), hours));
        binding.minutesText.setText(String.format(app.viewutil.ViewUtils.decryptString(6531679413632604002L), minutes));
        binding.secondsText.setText(String.format(app.viewutil.ViewUtils.decryptString(6531679340618159970L), seconds));
    }

    @Override
    public void onFinish() {

        LinearLayout countdownLayout = binding.countdownLayout;
        Checks.checkNotNullExpressionValue(
                countdownLayout,
                app.viewutil.ViewUtils.decryptString(6531679267603715938L)
        );
        ViewVisibility.hide(countdownLayout);
        TextView countdownTitle = binding.countdownTitle;
        Checks.checkNotNullExpressionValue(
                countdownTitle,
                app.viewutil.ViewUtils.decryptString(6531679211769141090L)
        );
        ViewVisibility.hide(countdownTitle);


        // After the layout is hidden, all four fields get fixed texts so no stale count stays
        // behind.
        binding.daysText.setText(app.viewutil.ViewUtils.decryptString(6531679164524500834L));
        binding.hoursText.setText(app.viewutil.ViewUtils.decryptString(6531679151639598946L));
        binding.minutesText.setText(app.viewutil.ViewUtils.decryptString(6531679138754697058L));
        binding.secondsText.setText(app.viewutil.ViewUtils.decryptString(6531679125869795170L));
    }
}
