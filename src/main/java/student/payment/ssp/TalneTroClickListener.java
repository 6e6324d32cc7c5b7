/*
 * Holds the adapter and one row's SspResponse and, on click, hands that response to one of the
 * adapter's two callbacks, chosen by index. The callback field is read at click time, not at bind
 * time, so a callback set or replaced after binding is still the one used.
 */
package student.payment.ssp;

import android.view.View;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// index 0：主按鈕（onPayClick），其他：整個項目（onItemClick）
public final class TalneTroClickListener implements View.OnClickListener {

    public final TalneTroAdapter adapter;
    public final int index;
    public final SspResponse response;

    public TalneTroClickListener(TalneTroAdapter adapter, SspResponse response, int index) {
        this.index = index;
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: {
                // Both checks throw if adapter or response is null, before the callback is read.
                Intrinsics.checkNotNullParameter((Object)adapter, ViewUtils.decryptString(6531649134113167202L));
                Intrinsics.checkNotNullParameter((Object)response, ViewUtils.decryptString(6531649104048396130L));
                Function1 callback = adapter.onPayClick;
                // A null callback means the click is dropped. The clicked view is never passed on,
                // only the captured response.
                if (callback != null) {
                    callback.invoke(response);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object)adapter, ViewUtils.decryptString(6531649078278592354L));
                Intrinsics.checkNotNullParameter((Object)response, ViewUtils.decryptString(6531649048213821282L));
                Function1 callback = adapter.onItemClick;
                // Same null rule as the button branch: with no onItemClick set, a row click has no
                // effect.
                if (callback != null) {
                    callback.invoke(response);
                }
                break;
            }
        }
    }
}
