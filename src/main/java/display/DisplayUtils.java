package display;

import android.content.Context;
import android.os.Parcel;
import android.util.DisplayMetrics;

import app.viewutil.ViewUtils;

/**
 * The R8 outlines the code calls for its generated toString() and writeToParcel() bodies, for the
 * display metrics of a context and for URLs built from a base and a hidden suffix.
 * The same outlines stand under other class names (k4.DisplayUtils, displayutil.DisplayUtils,
 * text.FieldAppender, builders.StringBuilders, ...); those classes extend this one and add nothing.
 * Every member name the code uses has the same two shapes:
 * (builder, value, hidden key) appends the value, then the next field's label (the hidden text);
 * (builder, value, char) appends the value and the closing char and returns the text.
 */
public class DisplayUtils {

    protected DisplayUtils() {
    }

    /** Appends value, then the label of the next field. */
    public static StringBuilder appendField(StringBuilder builder, Object value, long labelKey) {
        builder.append(value);
        builder.append(ViewUtils.decryptString(labelKey));
        return builder;
    }

    /** Appends value and the closing char; returns the whole text. */
    public static String appendField(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder appendWithLabel(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendValueAndLabel(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendString(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendFieldValue(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendValue(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendItem(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendThenLabel(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendValueThenLabel(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendWithSuffix(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendBooleanField(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendBooleanFieldValue(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendBooleanAndLabel(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendList(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendListField(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendListAndLabel(StringBuilder b, Object v, long k) { return appendField(b, v, k); }
    public static StringBuilder appendListThenLabel(StringBuilder b, Object v, long k) { return appendField(b, v, k); }

    public static String appendWithSuffix(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendLast(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendLastField(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendLastValue(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendAndClose(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendAndFinish(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendClose(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendClosing(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendEnd(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendFieldAndClose(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendFieldEnd(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String appendValueAndClose(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String finish(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String finishWith(StringBuilder b, Object v, char c) { return appendField(b, v, c); }
    public static String finishWithValue(StringBuilder b, Object v, char c) { return appendField(b, v, c); }

    /** Parcel writes of a present Boolean: the presence flag, then the value as 1 or 0. */
    public static void writeNullableBoolean(Parcel parcel, int flag, Boolean value) {
        parcel.writeInt(flag);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanFlag(Parcel p, int flag, Boolean v) { writeNullableBoolean(p, flag, v); }
    public static void writeFlagAndBoolean(Parcel p, int flag, Boolean v) { writeNullableBoolean(p, flag, v); }
    public static void writeIntAndBoolean(Parcel p, int flag, Boolean v) { writeNullableBoolean(p, flag, v); }
    public static void writeFlaggedBoolean(Parcel p, int flag, Boolean v) { writeNullableBoolean(p, flag, v); }

    /**
     * context.getResources().getDisplayMetrics(). The keys are the hidden texts of the outlined
     * null checks on the context and on the result, which never fail.
     */
    public static DisplayMetrics getDisplayMetrics(long key, Context context, long resultKey) {
        return context.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics resolveMetrics(long key, Context context, long resultKey) {
        return getDisplayMetrics(key, context, resultKey);
    }

    /** builder + the hidden text: a URL or key made of a base and a hidden suffix. */
    public static String append(long key, StringBuilder builder) {
        builder.append(ViewUtils.decryptString(key));
        return builder.toString();
    }

    public static String appendDecrypted(long key, StringBuilder b) { return append(key, b); }
    public static String join(long key, StringBuilder b) { return append(key, b); }
    public static String formatKey(long key, StringBuilder b) { return append(key, b); }
    public static String buildTag(long key, StringBuilder b) { return append(key, b); }
}
