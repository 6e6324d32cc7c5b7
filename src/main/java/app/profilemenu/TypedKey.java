/*
 * A value key that pairs a SortOrder with an optional string, with equality, hashing and a
 * readable form built from both parts.
 */
package app.profilemenu;

import app.ui.adapters2.SortOrder;
import display.DisplayUtils;
import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class TypedKey {

    public final SortOrder type;

    public final String value;

    public TypedKey(SortOrder type, String str) {
        // type must be non-null, which hashCode relies on; value may be null.
        Checks.checkNotNull(type, ViewUtils.decryptString(6532048282603853666L));
        ViewUtils.decryptString(6532048231064246114L);
        this.type = type;
        this.value = str;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedKey)) {
            return false;
        }
        TypedKey typedKey = (TypedKey) other;
        SortOrder type = typedKey.type;
        // type is compared by identity and value through Checks.isEqual, and both must match for
        // two keys to be equal.
        if (this.type != type) {
            return false;
        }
        String str = this.value;
        String str2 = typedKey.value;
        if (!Checks.isEqual(str, str2)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // hashCode treats a null value as a value hash of 0. For example, a type
        // hash of 2 and a value hash of 5 give 2*31+5 = 67.
        int hashCode = this.type.hashCode();
        return (this.value == null ? 0 : this.value.hashCode()) + (hashCode * 31);
    }

    @Override  // java.lang.Object
    public final String toString() {
        // Built from a fixed prefix, the type, a fixed separator and the value, closed with ')'
        // through appendWithSuffix.
        return DisplayUtils.appendWithSuffix(new StringBuilder().append(ViewUtils.decryptString(6532048136574965602L)).append(this.type).append(ViewUtils.decryptString(6532048024905815906L)), this.value, ')');
    }
}
