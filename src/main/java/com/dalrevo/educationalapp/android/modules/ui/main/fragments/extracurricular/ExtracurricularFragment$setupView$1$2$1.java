/*
 * Vertical LinearLayoutManager whose canScrollVertically always returns false, so a RecyclerView
 * using it does not scroll vertically itself.
 */
package com.dalrevo.educationalapp.android.modules.ui.main.fragments.extracurricular;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ExtracurricularFragment$setupView$1$2$1 extends LinearLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public ExtracurricularFragment$setupView$1$2$1(android.content.Context context) {
        super(context);
    }
}
