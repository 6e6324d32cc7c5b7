/*
 * Holds the views of a family-card upload screen: a preview image, a file-name text, instruction
 * and warning cards, and a bottom bar with cancel, change and confirm buttons. The class has no
 * inflate or bind, so its creator looks up each view and passes it to the constructor; getRoot
 * then returns the root given there.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of activity_edit_profile_student_family_card (the parent family-card screen); EditProfileParentFamilyCardActivity.createBinding looks its views up.
 */
public final class ActivityEditProfileStudentFamilyCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView bottomBar;
    public final MaterialButton cancelButton;
    public final MaterialButton changeButton;
    public final MaterialButton confirmButton;
    public final MaterialCardView uploadInstructionCard;
    public final MaterialCardView warningMessageCard;
    public final ShapeableImageView previewImage;
    public final MaterialToolbar toolbar;
    public final TextView uploadInstructionText;
    public final TextView fileNameText;

    /**
     * Arguments arrive in field order and are stored unchecked, so a null passed here stays null
     * in the public field.
     */
    public ActivityEditProfileStudentFamilyCardBinding(ConstraintLayout root, MaterialCardView bottomBar, MaterialButton cancelButton, MaterialButton changeButton, MaterialButton confirmButton, MaterialCardView uploadInstructionCard, MaterialCardView warningMessageCard, ShapeableImageView previewImage, MaterialToolbar toolbar, TextView uploadInstructionText, TextView fileNameText) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.cancelButton = cancelButton;
        this.changeButton = changeButton;
        this.confirmButton = confirmButton;
        this.uploadInstructionCard = uploadInstructionCard;
        this.warningMessageCard = warningMessageCard;
        this.previewImage = previewImage;
        this.toolbar = toolbar;
        this.uploadInstructionText = uploadInstructionText;
        this.fileNameText = fileNameText;
    }

    /**
     * Typed as View to match the interface, unlike the bindings in this package that narrow it to
     * ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
