package app.prospective;

import app.ui.adapters2.ListCategory;

/**
 * Tabel switch untuk [ProspectStatus]:
 * memetakan ordinal enum ke label case.
 */

public abstract class StatusSwitchMapHolder {

    public static final int[] $SwitchMap$prospect$ProspectStatus;

    static {
        int[] mapping = new int[ListCategory.values().length];
        // Ordinals other than DEFAULT stay 0, which means no case. A missing DEFAULT is ignored
        // and leaves all zeros.
        try {
            mapping[ListCategory.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$prospect$ProspectStatus = mapping;
    }
}
