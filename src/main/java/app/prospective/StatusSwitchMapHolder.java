package app.prospective;

import prospect.ProspectStatus;

/**
 * Tabel switch untuk [ProspectStatus]:
 * memetakan ordinal enum ke label case.
 */

public abstract class StatusSwitchMapHolder {

    public static final int[] $SwitchMap$prospect$ProspectStatus;

    static {
        int[] mapping = new int[ProspectStatus.values().length];
        // Ordinals other than DEFAULT stay 0, which means no case. A missing DEFAULT is ignored
        // and leaves all zeros.
        try {
            mapping[ProspectStatus.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$prospect$ProspectStatus = mapping;
    }
}
