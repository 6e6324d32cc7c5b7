/*
 * Wraps activity_login in a typed holder for a sign-in screen. inflate builds the view tree and
 * passes it to bind, which looks up nine views by id in field order and throws a
 * NullPointerException from missing at the first one absent. Only a full set reaches the
 * constructor, with the root cast to ConstraintLayout. The two sign-in controls are cards rather
 * than button classes, each paired with its own progress bar field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_login (LoginActivity): the language tabs, the e-mail and password fields,
 * the password sign-in button (label + progress) and the Google sign-in button (content + progress).
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayoutLanguage;
    public final CustomTextInput ctiEmailAddress;
    public final CustomTextInput ctiPassword;
    public final MaterialCardView btnSignInWithPassword;
    public final TextView tvSignInWithPassword;
    public final ProgressBar progressBarSignInWithPassword;
    public final MaterialCardView btnSignInWithGoogle;
    public final LinearLayout llGoogleSignIn;
    /**
     * Read from the bare progress_bar id, unlike the prefixed progress bar above; it is the last
     * lookup, so its id is reported only when the other eight views exist.
     */
    public final ProgressBar progressBar;

    /**
     * Stores the ten views unchecked in field order; bind calls it only after every lookup has
     * succeeded.
     */
    public ActivityLoginBinding(ConstraintLayout root, TabLayout tabLayoutLanguage, CustomTextInput ctiEmailAddress, CustomTextInput ctiPassword, MaterialCardView btnSignInWithPassword, TextView tvSignInWithPassword, ProgressBar progressBarSignInWithPassword, MaterialCardView btnSignInWithGoogle, LinearLayout llGoogleSignIn, ProgressBar progressBar) {
        this.root = root;
        this.tabLayoutLanguage = tabLayoutLanguage;
        this.ctiEmailAddress = ctiEmailAddress;
        this.ctiPassword = ctiPassword;
        this.btnSignInWithPassword = btnSignInWithPassword;
        this.tvSignInWithPassword = tvSignInWithPassword;
        this.progressBarSignInWithPassword = progressBarSignInWithPassword;
        this.btnSignInWithGoogle = btnSignInWithGoogle;
        this.llGoogleSignIn = llGoogleSignIn;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach, so parent only shapes layout params; a true
     * attachToParent needs a non-null parent for addView.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order decides the error. Example: with tv_sign_in_with_password and progress_bar both
     * absent, the tab layout, both text inputs and the password card are found, then the label
     * lookup throws and progress_bar is never searched.
     */
    public static ActivityLoginBinding bind(View view) {
        int id = R.id.tab_layout_language;
        // findChildViewById is generic, so this assignment casts the result; a view with this id
        // that is not a TabLayout throws ClassCastException instead of yielding null.
        TabLayout tabLayoutLanguage = ViewBindings.findChildViewById(view, id);
        if (tabLayoutLanguage == null) {
            throw missing(view, id);
        }
        id = R.id.cti_email_address;
        CustomTextInput ctiEmailAddress = ViewBindings.findChildViewById(view, id);
        if (ctiEmailAddress == null) {
            throw missing(view, id);
        }
        id = R.id.cti_password;
        CustomTextInput ctiPassword = ViewBindings.findChildViewById(view, id);
        if (ctiPassword == null) {
            throw missing(view, id);
        }
        id = R.id.btn_sign_in_with_password;
        MaterialCardView btnSignInWithPassword = ViewBindings.findChildViewById(view, id);
        if (btnSignInWithPassword == null) {
            throw missing(view, id);
        }
        id = R.id.tv_sign_in_with_password;
        TextView tvSignInWithPassword = ViewBindings.findChildViewById(view, id);
        if (tvSignInWithPassword == null) {
            throw missing(view, id);
        }
        id = R.id.progress_bar_sign_in_with_password;
        ProgressBar progressBarSignInWithPassword = ViewBindings.findChildViewById(view, id);
        if (progressBarSignInWithPassword == null) {
            throw missing(view, id);
        }
        id = R.id.btn_sign_in_with_google;
        MaterialCardView btnSignInWithGoogle = ViewBindings.findChildViewById(view, id);
        if (btnSignInWithGoogle == null) {
            throw missing(view, id);
        }
        id = R.id.ll_google_sign_in;
        LinearLayout llGoogleSignIn = ViewBindings.findChildViewById(view, id);
        if (llGoogleSignIn == null) {
            throw missing(view, id);
        }
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw missing(view, id);
        }
        // The root cast throws ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new ActivityLoginBinding((ConstraintLayout) view, tabLayoutLanguage, ctiEmailAddress, ctiPassword, btnSignInWithPassword, tvSignInWithPassword, progressBarSignInWithPassword, btnSignInWithGoogle, llGoogleSignIn, progressBar);
    }

    /**
     * Returns the exception so bind can throw it in one expression; the message ends with the
     * package:id/entry name, e.g. id/cti_password.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
