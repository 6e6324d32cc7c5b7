/*
 * One click listener type serves two LoginActivity handlers. id 0 calls handlePrimaryClick, and
 * any other value calls handleSecondaryClick. Each handler receives the stored remote data source,
 * the activity and the clicked view.
 */
package app.login;

import android.view.View;

import app.databinding.RemoteDataSource;

import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int id;
    public final RemoteDataSource remoteDataSource;
    public final LoginActivity loginActivity;

    public LoginClickListener(RemoteDataSource remoteDataSource, LoginActivity loginActivity, int id) {
        this.id = id;
        this.remoteDataSource = remoteDataSource;
        this.loginActivity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        LoginActivity loginActivity = this.loginActivity;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        switch (i) {
            case 0:
                LoginActivity.handlePrimaryClick(remoteDataSource, loginActivity, view);
                break;
            // No value of id is rejected. 1, 5 and negative values all take this branch.
            default:
                LoginActivity.handleSecondaryClick(remoteDataSource, loginActivity, view);
                break;
        }
    }
}
