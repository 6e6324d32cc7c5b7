/*
 * Holds the views of the parent address screen as public final fields. It has no inflate or bind
 * of its own. The code that creates it must find each view and pass them to the constructor in
 * parameter order. The constructor stores each argument as given, and getRoot hands back the root
 * as a plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_detail_parent_address_data; DetailParentAddressDataActivity.createBinding looks its views up.
 */
public final class DetailParentAddressDataBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivEditAddress;
    /**
     * The text fields come in eight name pairs: each plain Parent field, such as tvRtParent, has a
     * DomicileParent counterpart, such as tvRtDomicileParent. The pairs cover street, RT, RW,
     * sub-district, district, regency, province and post code, plus a lone tvSecondAddress.
     */
    public final LinearLayout llParentDomicileAddress;
    public final MaterialToolbar toolbar;
    public final TextView tvDistrictDomicileParent;
    public final TextView tvDistrictParent;
    public final TextView tvDomicileStreetNameParent;
    public final TextView tvPostCodeDomicileParent;
    public final TextView tvPostCodeParent;
    public final TextView tvProvinceDomicileParent;
    public final TextView tvProvinceParent;
    public final TextView tvRegencyDomicileParent;
    public final TextView tvRegencyParent;
    public final TextView tvRtDomicileParent;
    public final TextView tvRtParent;
    public final TextView tvRwDomicileParent;
    public final TextView tvRwParent;
    public final TextView tvSecondAddress;
    public final TextView tvStreetNameParent;
    public final TextView tvSubDistrictDomicileParent;
    public final TextView tvSubDistrictParent;

    /**
     * After root, the parameters run in alphabetical field order. Most are TextView, so the
     * compiler cannot catch two swapped arguments. For example, tvDistrictDomicileParent directly
     * precedes tvDistrictParent, and passing them in reverse would silently store each view in the
     * other's field.
     */
    public DetailParentAddressDataBinding(ConstraintLayout root, ImageView ivEditAddress, LinearLayout llParentDomicileAddress, MaterialToolbar toolbar, TextView tvDistrictDomicileParent, TextView tvDistrictParent, TextView tvDomicileStreetNameParent, TextView tvPostCodeDomicileParent, TextView tvPostCodeParent, TextView tvProvinceDomicileParent, TextView tvProvinceParent, TextView tvRegencyDomicileParent, TextView tvRegencyParent, TextView tvRtDomicileParent, TextView tvRtParent, TextView tvRwDomicileParent, TextView tvRwParent, TextView tvSecondAddress, TextView tvStreetNameParent, TextView tvSubDistrictDomicileParent, TextView tvSubDistrictParent) {
        this.root = root;
        this.ivEditAddress = ivEditAddress;
        this.llParentDomicileAddress = llParentDomicileAddress;
        this.toolbar = toolbar;
        this.tvDistrictDomicileParent = tvDistrictDomicileParent;
        this.tvDistrictParent = tvDistrictParent;
        this.tvDomicileStreetNameParent = tvDomicileStreetNameParent;
        this.tvPostCodeDomicileParent = tvPostCodeDomicileParent;
        this.tvPostCodeParent = tvPostCodeParent;
        this.tvProvinceDomicileParent = tvProvinceDomicileParent;
        this.tvProvinceParent = tvProvinceParent;
        this.tvRegencyDomicileParent = tvRegencyDomicileParent;
        this.tvRegencyParent = tvRegencyParent;
        this.tvRtDomicileParent = tvRtDomicileParent;
        this.tvRtParent = tvRtParent;
        this.tvRwDomicileParent = tvRwDomicileParent;
        this.tvRwParent = tvRwParent;
        this.tvSecondAddress = tvSecondAddress;
        this.tvStreetNameParent = tvStreetNameParent;
        this.tvSubDistrictDomicileParent = tvSubDistrictDomicileParent;
        this.tvSubDistrictParent = tvSubDistrictParent;
    }

    /**
     * Declared as View, so callers wanting the typed ConstraintLayout should read the root field
     * instead.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
