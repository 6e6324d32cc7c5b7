/*
 * Holds the views of a student address screen: a toolbar, an edit icon, a LinearLayout, a
 * VeilLayout from the androidveil library and two parallel sets of address text views. One set is
 * plain and the other has Domicile in its names. All references arrive through the constructor,
 * since the class has no inflate or bind method of its own. After construction the fields never
 * change, so a holder stays tied to the one view tree it was built from.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.skydoves.androidveil.VeilLayout;

/**
 * Holds the views DetailAddressStudentDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class DetailAddressStudentDataBinding implements ViewBinding {

    /**
     * Same object getRoot() returns; kept public so callers can reach the layout directly.
     */
    public final ConstraintLayout root;
    public final ImageView ivEditAddress;
    /**
     * The only container in the set typed as LinearLayout; the constructor takes it as given and
     * checks neither its children nor its visibility.
     */
    public final LinearLayout llProspectStudentDomicileAddress;
    public final MaterialToolbar toolbar;
    /**
     * Each address part has two fields, one plain and one with Domicile in its name (for example
     * tvRtStudent and tvRtDomicileStudent). They are separate views, so text set on one never
     * shows in the other.
     */
    public final TextView tvDistrictDomicileStudent;
    public final TextView tvDistrictStudent;
    public final TextView tvDomicileStreetNameStudent;
    public final TextView tvPostCodeDomicileStudent;
    public final TextView tvPostCodeStudent;
    public final TextView tvProvinceDomicileStudent;
    public final TextView tvProvinceStudent;
    public final TextView tvRegencyDomicileStudent;
    public final TextView tvRegencyStudent;
    public final TextView tvRtDomicileStudent;
    public final TextView tvRtStudent;
    public final TextView tvRwDomicileStudent;
    public final TextView tvRwStudent;
    public final TextView tvSecondAddress;
    public final TextView tvStreetNameStudent;
    public final TextView tvSubDistrictDomicileStudent;
    public final TextView tvSubDistrictStudent;
    /**
     * Stored like every other view; this class neither starts nor stops it.
     */
    public final VeilLayout veilStudentAddress;

    /**
     * Takes twenty-two arguments in field order, and rootView becomes root. Seventeen adjacent
     * TextView arguments share one type, so swapping two at a call site still compiles and puts
     * text in the wrong view.
     */
    public DetailAddressStudentDataBinding(ConstraintLayout rootView, ImageView ivEditAddress, LinearLayout llProspectStudentDomicileAddress, MaterialToolbar toolbar, TextView tvDistrictDomicileStudent, TextView tvDistrictStudent, TextView tvDomicileStreetNameStudent, TextView tvPostCodeDomicileStudent, TextView tvPostCodeStudent, TextView tvProvinceDomicileStudent, TextView tvProvinceStudent, TextView tvRegencyDomicileStudent, TextView tvRegencyStudent, TextView tvRtDomicileStudent, TextView tvRtStudent, TextView tvRwDomicileStudent, TextView tvRwStudent, TextView tvSecondAddress, TextView tvStreetNameStudent, TextView tvSubDistrictDomicileStudent, TextView tvSubDistrictStudent, VeilLayout veilStudentAddress) {
        this.root = rootView;
        this.ivEditAddress = ivEditAddress;
        this.llProspectStudentDomicileAddress = llProspectStudentDomicileAddress;
        this.toolbar = toolbar;
        this.tvDistrictDomicileStudent = tvDistrictDomicileStudent;
        this.tvDistrictStudent = tvDistrictStudent;
        this.tvDomicileStreetNameStudent = tvDomicileStreetNameStudent;
        this.tvPostCodeDomicileStudent = tvPostCodeDomicileStudent;
        this.tvPostCodeStudent = tvPostCodeStudent;
        this.tvProvinceDomicileStudent = tvProvinceDomicileStudent;
        this.tvProvinceStudent = tvProvinceStudent;
        this.tvRegencyDomicileStudent = tvRegencyDomicileStudent;
        this.tvRegencyStudent = tvRegencyStudent;
        this.tvRtDomicileStudent = tvRtDomicileStudent;
        this.tvRtStudent = tvRtStudent;
        this.tvRwDomicileStudent = tvRwDomicileStudent;
        this.tvRwStudent = tvRwStudent;
        this.tvSecondAddress = tvSecondAddress;
        this.tvStreetNameStudent = tvStreetNameStudent;
        this.tvSubDistrictDomicileStudent = tvSubDistrictDomicileStudent;
        this.tvSubDistrictStudent = tvSubDistrictStudent;
        this.veilStudentAddress = veilStudentAddress;
    }

    /**
     * Returns the stored root each time and never looks it up again.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
