/*
 * Text span that forwards clicks to an optional listener and paints its text in one fixed color.
 * Both modes behave alike and differ only in the string passed to the null-parameter check.
 */
package app.remote.state;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.viewutil.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableSpanWrapper extends ClickableSpan {
    public final View.OnClickListener listener;
    public final int color;
    public final int mode;

    public ClickableSpanWrapper(View.OnClickListener listener, int color, int mode) {
        this.mode=mode;
        this.listener = listener;
        this.color = color;
    }
    @Override
    public void onClick(View v) {
        switch(mode){
            case 0: {
                // checkNotNullParameter throws a NullPointerException when v is null; a null
                // listener makes the click a no-op.
                Intrinsics.checkNotNullParameter(v, ViewUtils.decryptString(6531449229155342178L));
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            default:{
                Intrinsics.checkNotNullParameter(v, ViewUtils.decryptString(6531449164730832738L));
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch(mode){
            case 0: {
                Intrinsics.checkNotNullParameter(ds, ViewUtils.decryptString(6531449207680505698L));
                ds.setColor(color);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ds, ViewUtils.decryptString(6531449143255996258L));
                ds.setColor(color);
            }
        }
    }
}
