/*
 * Binds a list row for one selectable student entry, made of an avatar, a radio-button image and
 * three text lines. inflate creates the row from its layout without attaching it and looks up each
 * required child in a fixed order. It then either returns a binding holding the views or throws an
 * exception naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevo.educationalapp.android.R;

import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import app.viewutil.ViewUtils;
import android.view.ViewGroup;

public final class ChildrenExtracurricularItemBinding implements ViewBinding {
    /**
     * inflate casts the inflated root to ConstraintLayout, so the layout's top element must be
     * one.
     */
    public final ConstraintLayout root;
    public final ShapeableImageView avatarImage;
    public final ImageView radioButton;
    public final TextView gradeLevelText;
    public final TextView schoolNameText;
    public final TextView studentNameText;

    /**
     * Stores references only. inflate is the path that ensures none of them is null.
     */
    public ChildrenExtracurricularItemBinding(ConstraintLayout root, ShapeableImageView avatarImage, ImageView radioButton, TextView gradeLevelText, TextView schoolNameText, TextView studentNameText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.radioButton = radioButton;
        this.gradeLevelText = gradeLevelText;
        this.schoolNameText = schoolNameText;
        this.studentNameText = studentNameText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ChildrenExtracurricularItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the root take its layout params from parent,
        // while the caller remains responsible for adding the view.
        View root = inflater.inflate(R.layout.item_children_extracurricular_holder, parent, false);
        // id is reassigned before each lookup, so when a lookup returns null, id still names that
        // view for the exception below. For example, a missing tv_school_name ends the chain with
        // id equal to R.id.tv_school_name.
        int id = R.id.iv_avatar;
        ShapeableImageView avatarImage = (ShapeableImageView) ViewFinder.findChildViewById(root, R.id.iv_avatar);
        if (avatarImage != null) {
            id = R.id.iv_radio_button;
            ImageView radioButton = (ImageView) ViewFinder.findChildViewById(root, R.id.iv_radio_button);
            if (radioButton != null) {
                id = R.id.ll_content;
                // ll_content and, further down, viewDivider must both be present for inflate to
                // succeed, because a null for either also ends in the exception.
                LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.ll_content);
                if (contentLayout != null) {
                    id = R.id.tv_grade_level;
                    TextView gradeLevelText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_grade_level);
                    if (gradeLevelText != null) {
                        id = R.id.tv_school_name;
                        TextView schoolNameText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_school_name);
                        if (schoolNameText != null) {
                            id = R.id.tv_student_name;
                            TextView studentNameText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_student_name);
                            if (studentNameText != null) {
                                id = R.id.viewDivider;
                                View viewDivider = ViewFinder.findChildViewById(root, R.id.viewDivider);
                                if (viewDivider != null) {
                                    // Reached only when all seven lookups have succeeded. The root
                                    // cast assumes the layout's top element is a ConstraintLayout.
                                    return new ChildrenExtracurricularItemBinding((ConstraintLayout) root, avatarImage, radioButton, gradeLevelText, schoolNameText, studentNameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required view that is missing from the layout.
        throw new NullPointerException(ViewUtils.decryptString(6531429652694407010L).concat(root.getResources().getResourceName(id)));
    }
}
