/*
 * A single TextWatcher shared by several screens. Its kind chooses what a text change does, and
 * its target holds the view or activity to act on. beforeTextChanged only sets an error message on
 * the file-picker input (kind 5) or on text inputs (kinds 6 and up). onTextChanged handles kinds 0
 * to 4: postal-code lookups at exactly five characters (0 and 2), hiding earlier add-student
 * results on the first change (1), filtering the extracurricular list (3) and filtering dropdown
 * items (4). afterTextChanged does nothing. The target must be the type its kind casts to, or the
 * first keystroke throws ClassCastException.
 */
package parentaddress;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileAddStudentBinding;


import app.viewutil.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.ActiveExtracurricularResponse;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomFilePickerInput;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;

import java.util.ArrayList;

import util.functional.Checks;
import kotlin.text.StringsKt;


/**
 * Lớp phụ trợ cho parent address.
 */
public final class AddressTextWatcher implements TextWatcher {
    // Chọn hành vi theo màn hình hoặc trường nhập dùng watcher này
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so it can hold both views, such as the inputs and the dropdown,
     * and activities. Each branch casts it to the type its kind expects.
     */
    public final KeyEvent.Callback target;

    public AddressTextWatcher(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Kinds 0 to 4 react only in onTextChanged. Kinds 5 and above set the error message before
        // every edit, so whatever message was shown is replaced as soon as the user types.
        int i4 = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i4) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            case 5:
                ((CustomFilePickerInput) callback).setErrorMessage(ViewUtils.decryptString(6532041346231670626L));
                return;
            default:
                ((CustomTextInput) callback).setErrorMessage(ViewUtils.decryptString(6532039623949784930L));
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i4) {
            case 0:
                // The lookup fires only at exactly five characters, so typing a sixth character or
                // deleting back to four sends nothing. Null text becomes "null", which has four
                // characters and never matches.
                if (String.valueOf(charSequence).length() == 5) {
                    EditProfileParentAddressDataActivity editProfileParentAddressDataActivity = (EditProfileParentAddressDataActivity) callback;
                    editProfileParentAddressDataActivity.getViewModel().searchAddress(String.valueOf(charSequence));
                    return;
                }
                return;
            case 1:
                ProfileAddStudentActivity profileAddStudentActivity = (ProfileAddStudentActivity) callback;
                // mDetectNikChanged makes this run once while the flag stays true. The first
                // change hides the content layout and student card and enables btnCheckData, and
                // later edits do nothing.
                if (!profileAddStudentActivity.mDetectNikChanged) {
                    profileAddStudentActivity.mDetectNikChanged = true;
                    ProfileAddStudentBinding binding = (ProfileAddStudentBinding) profileAddStudentActivity.getBinding();
                    LinearLayout linearLayout = binding.contentLayout;
                    Checks.requireView(linearLayout, ViewUtils.decryptString(6531784305323906914L));
                    ViewUtils.hide(linearLayout);
                    MaterialCardView materialCardView = binding.studentCard;
                    Checks.requireView(materialCardView, ViewUtils.decryptString(6531784215129593698L));
                    ViewUtils.hide(materialCardView);
                    binding.btnCheckData.setEnabled(true);
                    return;
                }
                return;
            case 2:
                if (String.valueOf(charSequence).length() == 5) {
                    EditProfileStudentAddressDataActivity editProfileStudentAddressDataActivity = (EditProfileStudentAddressDataActivity) callback;
                    // Same five-character rule as kind 0, but it calls the student view model's
                    // loadAddress instead of searchAddress.
                    editProfileStudentAddressDataActivity.getViewModel().loadAddress(String.valueOf(charSequence));
                    return;
                }
                return;
            case 3:
                CharSequence charSequence2 = charSequence;
                // Null or empty text restores the full activityItems list and hides the empty
                // state. If activityItems is empty, control falls through to dataNotFound instead.
                if (charSequence2 == null || charSequence2.length() == 0) {
                    ListExtracurricularActivity listExtracurricularActivity = (ListExtracurricularActivity) callback;
                    if (!listExtracurricularActivity.getViewModel().activityItems.isEmpty()) {
                        RecyclerView recyclerView = listExtracurricularActivity.getBinding().recyclerView;
                        Checks.requireView(recyclerView, ViewUtils.decryptString(6532125991447140194L));
                        ViewUtils.show(recyclerView);
                        listExtracurricularActivity.extracurricularAdapter.updateItems(listExtracurricularActivity.getViewModel().activityItems);
                        ConstraintLayout constraintLayout = listExtracurricularActivity.getBinding().emptyState.getContainer();
                        Checks.requireView(constraintLayout, ViewUtils.decryptString(6532125896957859682L));
                        ViewUtils.hide(constraintLayout);
                        return;
                    }
                } else if (charSequence2.length() < 3) {
                    return;
                } else {
                    ListExtracurricularActivity listExtracurricularActivity2 = (ListExtracurricularActivity) callback;
                    // This filters the view model's full list (torvaVo, stored with activityItems on
                    // each load), not the adapter's current items.
                    Iterable adapterItems = listExtracurricularActivity2.getViewModel().torvaVo;
                    ArrayList arrayList = new ArrayList();
                    for (Object next : adapterItems) {
                        ActiveExtracurricularResponse activeExtracurricularResponse = (ActiveExtracurricularResponse) next;
                        String obj = charSequence.toString();
                        // Case-insensitive substring match on the name. A null name becomes
                        // "null", so a query such as "nul" matches items that have no name.
                        if (StringsKt.contains(String.valueOf(activeExtracurricularResponse.getName()), obj, true)) {
                            arrayList.add(next);
                        }
                    }
                    // When nothing matches, control leaves this branch and reaches dataNotFound
                    // below.
                    if (!arrayList.isEmpty()) {
                        RecyclerView recyclerView2 = listExtracurricularActivity2.getBinding().recyclerView;
                        Checks.requireView(recyclerView2, ViewUtils.decryptString(6532125841123284834L));
                        ViewUtils.show(recyclerView2);
                        ConstraintLayout constraintLayout2 = listExtracurricularActivity2.getBinding().emptyState.getContainer();
                        Checks.requireView(constraintLayout2, ViewUtils.decryptString(6532125746634004322L));
                        ViewUtils.hide(constraintLayout2);
                        listExtracurricularActivity2.extracurricularAdapter.updateItems(arrayList);
                        return;
                    }
                }
                ((ListExtracurricularActivity) callback).dataNotFound();
                return;
            case 4:
                CharSequence charSequence3 = charSequence;
                CustomDropdown customDropdown = (CustomDropdown) callback;
                // An empty query shows every item again. Null text skips this reset and continues
                // to the size check.
                if (charSequence3 != null && charSequence3.length() == 0) {
                    customDropdown.adapter.setItems(customDropdown.items);
                    return;
                }
                // Danh sách lớn chỉ được lọc khi đã nhập ít nhất 3 ký tự
                if (customDropdown.items.size() >= 50) {
                    Integer num = null;
                    if (charSequence != null) {
                        num = Integer.valueOf(charSequence.length());
                    }
                    Checks.requireNonNull(num);
                    if (num.intValue() < 3) {
                        return;
                    }
                }
                // Example: with 60 items, "ab" changes nothing and "abc" filters. With 10 items,
                // even "a" filters immediately. Null text in a short list is searched as "null".
                String valueOf = String.valueOf(charSequence);
                ArrayList arrayList2 = customDropdown.items;
                ArrayList arrayList3 = new ArrayList();
                for (Object next2 : arrayList2) {
                    // Each item is cast to String, so the dropdown's items must be strings.
                    // Matching ignores case.
                    if (StringsKt.contains((String) next2, valueOf, true)) {
                        arrayList3.add(next2);
                    }
                }
                // Only the adapter receives the filtered list. customDropdown.items keeps the full
                // list, so later queries and the empty-text reset start from every item.
                customDropdown.adapter.setItems(arrayList3);
                return;
            default:
                return;
        }
    }
}
