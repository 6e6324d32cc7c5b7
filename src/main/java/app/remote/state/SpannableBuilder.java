/*
 * Styles parts of one SpannableString, created from the text passed to whichever method is called
 * first while none exists. Each method finds the first case-sensitive occurrence of its phrase and
 * spans exactly that range, so later repeats stay unstyled and a missing phrase changes nothing.
 */
package app.remote.state;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import app.detail.education.DetailEducationClickListener;
import app.viewutil.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpannableBuilder {
    public SpannableString spannable;

    /**
     * Returns this for chaining; the other methods return void.
     */
    public final SpannableBuilder appendColor(int color, String phrase){
        ViewUtils.decryptString(6531449061651617634L);
        if (spannable == null) {
            spannable = new SpannableString(phrase);
        }
        // Matching starts at index 0 each time, so only the first occurrence gets the color.
        int start = StringsKt.indexOf(String.valueOf(spannable), phrase, 0, false);

        if (start != -1) {
            int end = start + phrase.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return this;
    }

    /**
     * Call it after the text has been set: while spannable is null, String.valueOf yields the
     * letters null, so ordinary text is not found and the method returns early.
     */
    public final void appendClickableUnderline(int color, DetailEducationClickListener onClick, String underlined){
        ViewUtils.decryptString(6531449048766715746L);
        int contains = StringsKt.indexOf(String.valueOf(spannable), underlined, 0, false);
        if(contains==-1)return;

        // Mode 1 gives the click handler and color; the underline is added separately below.
        applySpan(new ClickableSpanWrapper(
                onClick,
                color,
                1),
                underlined);
        ViewUtils.decryptString(6531449074536519522L);
        if (spannable == null) {
            spannable = new SpannableString(underlined);
        }
        int start = StringsKt.indexOf(String.valueOf(spannable), underlined, 0, false);

        if (start != -1) {
            int end = start + underlined.length();
            spannable.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    public final void appendBold(String bold){
        Intrinsics.checkNotNullParameter(bold, ViewUtils.decryptString(6531449100306323298L));
        if (spannable == null) {
            spannable = new SpannableString(bold);
        }
        int start = StringsKt.indexOf(String.valueOf(spannable), bold, 0, false);

        if (start != -1) {
            int end = start + bold.length();
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
    public final void appendBullet(String bullet){
        ViewUtils.decryptString(6531449014406977378L);
        if (spannable == null) {
            spannable = new SpannableString(bullet);
        }
        int start = StringsKt.indexOf(String.valueOf(spannable), bullet, 0, false);

        if (start != -1) {
            int end = start + bullet.length();
            // 16 is the gap in pixels between the bullet and the text.
            spannable.setSpan(new BulletSpan(16), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Shared by the click path; with the phrase absent the span is simply not attached.
     */
    public final void applySpan(ClickableSpanWrapper span, String text) {
        ViewUtils.decryptString(6531449087421421410L);
        if (spannable == null) {
            spannable = new SpannableString(text);
        }
        int start = StringsKt.indexOf(String.valueOf(spannable), text, 0, false);

        if (start != -1) {
            int end = start + text.length();
            spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}
