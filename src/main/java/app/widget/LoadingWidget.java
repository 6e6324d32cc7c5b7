package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog of BaseActivity and BaseFragment: a progress spinner above a message.
 * The two views are built here, without a layout.
 */
public class LoadingWidget extends Dialog {

    private final TextView messageView;

    public LoadingWidget(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        content.addView(messageView);
        setContentView(content);
    }

    /** Shows the dialog with this message; cancelable lets back presses and outside taps close it. */
    public void show(String message, boolean cancelable) {
        messageView.setText(message);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        if (!isShowing()) {
            show();
        }
    }

    /** show(message, cancelable) under the name BaseFragment uses. */
    public void setState(String message, boolean cancelable) {
        show(message, cancelable);
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
