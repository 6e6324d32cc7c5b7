/*
 * Routes a failed task's exception to LoginActivity. id 0 calls handlePrimaryFailure, and every
 * other id calls handleSecondaryFailure, both with the stored activity.
 */
package app.login;

import com.google.android.gms.tasks.OnFailureListener;
import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity;

public final class LoginFailureListener implements OnFailureListener {
    public final int id;
    public final LoginActivity loginActivity;

    public LoginFailureListener(LoginActivity loginActivity, int id) {
        this.id = id;
        this.loginActivity = loginActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        int i = this.id;
        LoginActivity loginActivity = this.loginActivity;
        switch (i) {
            case 0:
                LoginActivity.handlePrimaryFailure(loginActivity, e);
                break;
            // id is never checked, so values such as 1 or 7 all end up here.
            default:
                LoginActivity.handleSecondaryFailure(loginActivity, e);
                break;
        }
    }
}
