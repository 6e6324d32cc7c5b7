/*
 * Fills the profile page from the stored login and wires five option cards plus the logout button
 * to ProfileOptionClickListener instances told apart by an int. It also collects two view-model
 * flows for as long as the fragment's view exists. The view model is created lazily on first
 * access and reused afterwards, so listeners and collectors share one instance.
 */
package profile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentProfileBinding;

import auth.storage.LoginStorage;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.profile.ProfileViewModel;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Profile page of the main screen (pager page 3): the signed-in account, the profile options that
 * ProfileOptionClickListener handles (parent and student data, language, privacy policy, account
 * deletion, logout), and the two ProfileViewModel streams.
 */
public final class ProfileFragment extends BaseBindingFragment<FragmentProfileBinding> {
    public static final int REQUEST_CODE = 0;
    public static final int TAG = 0;

    /**
     * Must be assigned before setupView, which reads it without a null check.
     */
    public LoginStorage loginStorage;
    private ProfileViewModel viewModel;

    /**
     * ViewModelProvider(this) ties the model to this fragment's store; the field caches it so
     * later calls skip the lookup.
     */
    public final ProfileViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        }
        return viewModel;
    }

    @Override
    public FragmentProfileBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentProfileBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void setupView(View view, Bundle bundle) {
        super.setupView(view, bundle);
        FragmentProfileBinding profileBinding = binding;
        LoginResponse loginResponse = loginStorage.getLoginResponse();
        // Without a stored login, the name and email views keep whatever the layout gave them.
        if (loginResponse != null) {
            profileBinding.tvDisplayName.setText(loginResponse.getDisplayName());
            profileBinding.tvEmail.setText(loginResponse.getEmail());
        }
        // Each view gets its own listener object; the int argument is what selects the action.
        profileBinding.btnLogout.setOnClickListener(new ProfileOptionClickListener(this, 0));
        profileBinding.cvChangeLanguage.setOnClickListener(new ProfileOptionClickListener(this, 3));
        profileBinding.cvDeleteAccount.setOnClickListener(new ProfileOptionClickListener(this, 4));
        profileBinding.cvPrivacyPolicy.setOnClickListener(new ProfileOptionClickListener(this, 5));
        profileBinding.cvParentData.setOnClickListener(new ProfileOptionClickListener(this, 6));
        profileBinding.cvStudentData.setOnClickListener(new ProfileOptionClickListener(this, 7));

        // Sign-out results (ProfileSource 3 to 5) and account-deletion results (0 to 2).
        ProfileViewModel model = getViewModel();
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and never touches a destroyed binding; a later setupView starts a new
        // collection.
        FlowKt.launchIn(FlowKt.onEach(model.profileFlow, new ProfileEffectCollector(this, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(model.photoFlow, new ProfileStateCollector(this, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }
}
