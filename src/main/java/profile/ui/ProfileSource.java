package profile.ui;

import app.functional.OneArgFunction;
import app.login.LoginNavigator;
import app.ui.BaseFragment;

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.profile.ProfileViewModel;

import kotlin.Unit;

import util.functional.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

/**
 * Result and dialog actions of ProfileFragment, picked by id. 0 to 2 handle the account-deletion
 * stream (success, message, HTTP error), 3 to 5 the sign-out stream, 6 confirms logout and 7
 * confirms account deletion.
 */
public final class ProfileSource implements OneArgFunction {
    public final ProfileFragment fragment;
    public final int id;

    public ProfileSource(ProfileFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        ProfileViewModel viewModel = fragment.getViewModel();
        switch (id) {
            case 0:
                // The account is gone on the server; signing out clears the local session too.
                viewModel.loadProfile(fragment.requireContext());
                break;
            case 1:
            case 4:
                fragment.dismissDialog();
                BaseFragment.showMessage(fragment, (String) value);
                break;
            case 2:
            case 5:
                fragment.dismissDialog();
                BaseFragment.showMessage(fragment, String.valueOf(((HttpException) value).getMessage()));
                break;
            case 3:
                // Signed out: back to login, and the main screen (the task's root) closes.
                fragment.dismissDialog();
                LoginNavigator.launchLogin(fragment.requireContext());
                fragment.requireActivity().finish();
                break;
            case 6:
                viewModel.loadProfile(fragment.requireContext());
                break;
            default:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ProfileSyncLoader(viewModel, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
