/*
 * Adapts a single ResultCallback to one of three BaseActivity delivery methods, chosen by the kind
 * fixed at construction.
 */
package app.ui;

import android.net.Uri;

import callback.ResultCallback;

// Routes one result callback to the activity handler picked by kind.
public final class CallbackRouter implements ResultCallback {
    public final int kind;
    public final BaseActivity owner;

    public CallbackRouter(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
    }

    @Override
    public final void dispatch(Object result) {
        int kind = this.kind;
        BaseActivity baseActivity = this.owner;
        switch (kind) {
            case 0:
                BaseActivity.deliverPickedFile(baseActivity, (Uri) result);
                return;
            case 1:
                BaseActivity.deliverPickedImage(baseActivity, (Uri) result);
                return;
            default:
                BaseActivity.deliverCameraResult(baseActivity, (Boolean) result);
                return;
        }
    }
}
