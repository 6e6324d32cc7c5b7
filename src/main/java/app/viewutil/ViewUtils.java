/*
 * Static helpers for a hashed index table, stream reading, hashing and argument checks sit beside
 * instance helpers that set a view's transition alpha and visibility. The table helpers work as a
 * set: createTable picks a byte, short or int array, getArrayValue and setArrayValue read and
 * write it as unsigned numbers, and removeFromTable walks bucket chains keyed by hashOf.
 * readAllBytes fills a run of growing chunks from a stream and hands them to concatChunks.
 * decryptString reads from the shared strings array, and validateNames and validateMessages pass
 * its result as parameter names to Kotlin null checks. The transition methods keep static flags,
 * so a missing method or field is looked up only once.
 */
package app.viewutil;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.common.collect.Ordering;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import com.google.firebase.components.Component;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.SizeConstraint;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.Symbol;

import okio.ByteString;

import util.functional.Checks;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

// This file is part of a larger utility class for views, reflection, hashing and byte handling.
// It holds the later helpers: transition alpha and visibility, table and hash math,
// byte array reads, component lookup and checks on arguments.
public abstract class ViewUtils {

    public ViewUtils(int i) {
    }

    public static Object transitionHelper;
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    public static boolean alphaSupported = true;

    /**
     * Holds the encoded pieces decryptString indexes as one run, 8191 characters per slot; until
     * slot 0 is filled, decryptString returns the key's decimal digits instead.
     */
    public static final String[] strings = new String[21];

    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");

    public static int smearHash(int hash) {
        // Multiplies, rotates by 15 and multiplies again so high input bits reach the low bits
        // that a bucket mask keeps; an input of 0 stays 0.
        return 461845907 * Integer.rotateLeft(hash * -862048943, 15);
    }

    public static int hashOf(Object key) {
        // A null key hashes like a key whose hashCode is 0, so null can be stored and removed like
        // any other key.
        return smearHash((key == null) ? 0 : key.hashCode());
    }

    public static int getArrayValue(int index, Object table) {
        if (table instanceof byte[]) {
            // The mask undoes sign extension, so a byte stored as 200 (held as -56) reads back as
            // 200; the short case does the same up to 65535.
            return ((byte[]) table)[index] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        } else {
            return ((int[]) table)[index];
        }
    }

    public static void setArrayValue(Object table, int index, int value) {
        // Narrows by plain casting, so a value above the array type's unsigned range is cut to its
        // low bits; createTable's size choice is what keeps values in range.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    public static Object[] toObjectArray(Collection<?> collection) {
        Collection<?> source;
        if (collection instanceof Collection) {
            source = (Collection<?>) collection;
        } else {
            Iterator<?> iterator = collection.iterator();
            ArrayList<Object> list = new ArrayList<>();
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
            source = list;
        }
        return source.toArray();
    }

    public static byte[] readAllBytes(InputStream r) throws IOException {
        ArrayDeque<byte[]> buffers = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int currentSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int size = Math.min(currentSize, 2147483639 - totalRead);
            byte[] buffer = new byte[size];
            buffers.add(buffer);
            // Each chunk is filled completely before the next is made, which lets concatChunks
            // treat all but the last chunk as full.
            for (int offset = 0; offset < size; ) {
                int bytesRead = r.read(buffer, offset, size - offset);
                if (bytesRead == -1) {
                    // On an empty stream the single 128-byte chunk and a total of 0 go to
                    // concatChunks, which returns an empty array.
                    return concatChunks(buffers, totalRead);
                }
                offset += bytesRead;
                totalRead += bytesRead;
            }

            // Chunks grow fourfold below 4096 and twofold after, so sizes run 128, 512, 2048,
            // 8192, 16384 and so on; the long product and clamp keep the doubling from overflowing
            // int.
            long newSize = (long) currentSize * (currentSize < 4096 ? 4 : 2);
            if (newSize > Integer.MAX_VALUE) {
                currentSize = Integer.MAX_VALUE;
            } else if (newSize < Integer.MIN_VALUE) {
                currentSize = Integer.MIN_VALUE;
            } else {
                currentSize = (int) newSize;
            }
        }

        // Reaching the cap is only an error if the stream still has a byte left to read.
        if (r.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(buffers, 2147483639);
    }

    public static final void validateNames(String aName, String bName) {
        decryptString(6531449538392987490L);
        // Throws when bName is null, naming the parameter with decryptString's text; aName is not
        // checked.
        Intrinsics.checkNotNullParameter(bName, decryptString(6531449521213118306L));
    }

    public static final void validateMessages(String messageA, String messageB) {
        Intrinsics.checkNotNullParameter(messageA, (decryptString(6531449486853379938L)));
        Intrinsics.checkNotNullParameter(messageB, decryptString(6531449469673510754L));
    }

    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // No bounds check is made beyond array indexing, so offsets past either end throw; a
        // byteCount of 0 or less returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static void checkElementsNotNull(int count, Object[] objects) {
        for (int i = 0; i < count; i++) {
            if (objects[i] == null) {
                // Only the first count slots are checked, and the message names the first null
                // index found, for example "at index 2".
                throw new NullPointerException("at index " + i);
            }
        }
    }

    public static void checkNonNegative(int num, String name) {
        if (num < 0) {
            // The builder is sized for the name plus the fixed text, giving for example "count
            // cannot be negative but was: -3".
            throw new IllegalArgumentException(
                    new StringBuilder(name.length() + 40).append(name).append(" cannot be negative but was: ").append(num).toString());
        }
    }

    public static final void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // OR-ing offset and count is negative when either is, and comparing against arrayLength -
        // offset avoids overflowing offset + count; size 10, offset 4, count 7 fails because 6 <
        // 7.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + arrayLength + " offset=" + offset + " byteCount=" + count);
        }
    }

    public static byte[] concatChunks(ArrayDeque<byte[]> chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = chunks.remove();
        // When the first chunk already has the exact length it is returned as is, with no copy.
        if (first.length == totalLength) {
            return first;
        }

        int remaining = totalLength - first.length;
        // copyOf trims or pads the first chunk to the full length; for 700 bytes read into chunks
        // of 128, 512 and 2048, it copies 128, then 512 at offset 128, then 60 bytes of the last
        // chunk at 640.
        byte[] result = java.util.Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] chunk = chunks.remove();
            int chunkLength = Math.min(remaining, chunk.length);
            int resultOffset = totalLength - remaining;
            System.arraycopy(chunk, 0, result, resultOffset, chunkLength);
            remaining -= chunkLength;
        }
        return result;
    }

    public static Component<?> createVersionComponent(String name, String version) {
        return LibraryVersionComponent.create(name, version);
    }

    // Allocates the smallest index array that can hold values up to the given table size.
    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ")
                    .append(buckets).toString());
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static Component<?> createContextVersionComponent(String name, LibraryVersionComponent.VersionExtractor<Context> extractor) {
        return LibraryVersionComponent.fromContext(name, extractor);
    }

    /**
     * Unwraps nested component managers by recursion until it reaches a generated component;
     * type.cast then throws ClassCastException if that component is not of the requested type.
     */
    public static Object getComponent(Class<?> type, Object holder) {
        if (holder instanceof GeneratedComponent) {
            return type.cast(holder);
        }
        // A null holder is not an instance of either type, so it reaches the message and its
        // getClass call throws NullPointerException.
        if (!(holder instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                    holder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
        }
        return getComponent(type, ((GeneratedComponentManager) holder).generatedComponent());
    }

    // No element can ever have the expected type, so any element makes this fail.
    public static void rejectElements(List<?> list) {
        Iterator<?> iterator = list.iterator();
        if (iterator.hasNext()) {
            Object first = iterator.next();
            if (first != null) {
                throw new ClassCastException();
            }
            // Throwing null raises NullPointerException, so a null first element fails differently
            // from a non-null one; an empty list returns normally.
            throw null;
        }
    }

    // Decodes an encoded string whose position and length are derived from the key.
    public static String decryptString(long key) {
        if (ViewUtils.strings[0] == null) return String.valueOf(key);
        String[] strings = ViewUtils.strings;
        // The low 32 bits pass through two multiply and xor-shift rounds and Checks.scramble to
        // seed the state, and the high 32 bits, mixed with that state, pick the start position.
        long low = 0xffffffffL & key;
        long mixed = (low ^ low >>> 33) * 7109453100751455733L;
        long state = Checks.scramble((mixed ^ mixed >>> 28) * -3808689974395783757L >>> 32);
        long next = Checks.scramble(state);
        int start = (int) (key >>> 32 ^ state >>> 32 & 0xffffL ^ next >>> 16 & ~0xffffL);
        // The character at the start position, mixed with the scrambled state, gives the output
        // length in its top 16 bits.
        long value = Checks.scramble(next) ^ (long) strings[start / 8191].charAt(start % 8191) << 32;
        int length = (int) (value >>> 32 & 0xffffL);
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int position = start + index + 1;
            // Each output character depends on the value left by the one before it, so characters
            // must be produced strictly in order from start + 1.
            value = Checks.scramble(value) ^ (long) strings[position / 8191].charAt(position % 8191) << 32;
            chars[index] = (char) (int) (value >>> 32 & 0xffffL);
        }
        return new String(chars);
    }

    public static boolean hasSameComparator(Comparator<?> comparator, Iterable<?> iterable) {
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(iterable);
        Comparator<?> otherComparator;
        // A sorted set with a null comparator uses natural ordering, so it is compared against
        // Ordering.natural(); any iterable that is not a SortedSet returns false.
        if (iterable instanceof SortedSet) {
            otherComparator = ((SortedSet<?>) iterable).comparator();
            if (otherComparator == null) {
                otherComparator = Ordering.natural();
            }
        } else {
            return false;
        }
        return comparator.equals(otherComparator);
    }

    public static int setHashCode(Set<?> set) {
        int hash = 0;
        // Sums element hash codes with int wraparound, nulls counting 0, which matches the sum
        // that Set.hashCode is specified to return.
        for (Object element : set) {
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    public static final boolean isGoogleDocsUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        // areEqual accepts a null authority and returns false for it, so a URI with no authority
        // is not matched.
        return Intrinsics.areEqual("com.google.android.apps.docs.storage", uri.getAuthority())
                || Intrinsics.areEqual("com.google.android.apps.docs.storage.legacy", uri.getAuthority());
    }

    public static int grownCapacity(int size) {
        // Below 32 the capacity roughly quadruples, otherwise it roughly doubles: a size of 10
        // gives 44, and a size of 40 gives 82.
        return (size + 1) * (size < 32 ? 4 : 2);
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 when absent.
    public static int removeFromTable(Object key, Object value, int mask, Object table, int[] entries,
            Object[] keys, Object[] values) {
        int hash = hashOf(key);
        // Low hash bits choose the bucket, while the high bits are kept in each entry next to its
        // link, so most mismatches are rejected without calling equals.
        int bucket = hash & mask;
        int next = getArrayValue(bucket, table);
        // Bucket slots and entry links store index + 1, so 0 marks an empty bucket or the end of a
        // chain.
        if (next == 0) {
            return -1;
        }
        int hashMask = ~mask;
        int hashPrefix = hash & hashMask;
        int previous = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // A null values array means only keys are compared, as in a set; otherwise both key
            // and value must match.
            if ((entry & hashMask) == hashPrefix && com.google.common.base.Objects.equal(key, keys[entryIndex])
                    && (values == null || com.google.common.base.Objects.equal(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (previous == -1) {
                    setArrayValue(table, bucket, newNext);
                } else {
                    // Rewrites only the link bits of the previous entry and keeps its stored hash
                    // bits, so the chain skips the removed entry; that entry's own slots in
                    // entries, keys and values are left untouched.
                    entries[previous] = newNext & mask | entries[previous] & hashMask;
                }
                return entryIndex;
            }
            next = entry & mask;
            if (next == 0) {
                return -1;
            }
            previous = entryIndex;
        }
    }

    public static final int resolveDefaultSize(ByteString block, int position) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        // Only this exact value is replaced, by the block's size; any other position, negative or
        // not, is returned unchanged.
        if (position == -1234567890) {
            return block.size();
        }
        return position;
    }

    public static void size(Compression $this$size) {
        Intrinsics.checkNotNullParameter($this$size, "$this$size");
        SizeConstraint sizeSpec = new SizeConstraint(10, 10, 10, 10);
        // Every call appends another size constraint, so repeated calls add duplicates.
        $this$size.constraint(sizeSpec);
    }

    /** View helpers the screens call on this class; each is extensions.ViewExtensions' of the same name. */
    public static void show(View view) {
        extensions.ViewExtensions.show(view);
    }

    public static void hide(View view) {
        extensions.ViewExtensions.hide(view);
    }

    public static void showView(View view) {
        extensions.ViewExtensions.showView(view);
    }

    public static void hideView(View view) {
        extensions.ViewExtensions.hideView(view);
    }

    /**
     * The language sheet's marks: each call pairs with a hideView on the mirrored view (one check
     * mark shown, the other gone), so both make the view visible.
     */
    public static void selectView(View view) {
        extensions.ViewExtensions.show(view);
    }

    public static void unselectView(View view) {
        extensions.ViewExtensions.show(view);
    }

    public static String formatText(String text) {
        return extensions.ViewExtensions.formatText(text);
    }

    public static String toDisplayText(String text) {
        return extensions.ViewExtensions.toDisplayText(text);
    }

    /** Hilt's fragment-base checks (profile.ui.BaseBindingFragment): Preconditions.checkState and FragmentGetContextFix. */
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    public static boolean isContextFlagSet(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The grade-level text after the class label; DashboardAdapter builds the same text with formatText. */
    public static String formatGradeLevel(String text) {
        return extensions.ViewExtensions.formatText(text);
    }

    public float getTransitionAlpha(View view) {
        if (alphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // The flag is static, so after one NoSuchMethodError every instance, and the
                // setter too, goes straight to the plain alpha methods.
                alphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        if (alphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                alphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    // Writes the visibility bits straight into the view's private flags field.
    public void setTransitionVisibility(View view, int visibility) {
        // The fetched flag is set even when the lookup fails, so a missing field is looked up once
        // and every later call does nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int flags = field.getInt(view);
                // Clears bits 0xc, where View keeps INVISIBLE (4) and GONE (8), then ORs in the
                // new value; visibility is not masked, so callers must pass only VISIBLE,
                // INVISIBLE or GONE.
                viewFlagsField.setInt(view, visibility | flags & ~0xc);
            } catch (IllegalAccessException e) {
                // The flags stay unchanged when the field cannot be accessed.
            }
        }
    }

    public abstract float getValue(Object target);

    public abstract void setValue(Object target, float value);
}
