package app.psb.payment;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity;

/**
 * One listener serves three views: type 0 handles expiry, 1 handles pay, and any other value
 * handles navigation.
 */
public final class InputCardClickListener implements View.OnClickListener {
  public final int type;

  public final InputCardInfoActivity activity;

  public InputCardClickListener(InputCardInfoActivity inputCardInfoActivity, int i) {
    this.type = i;
    this.activity = inputCardInfoActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.type;
    InputCardInfoActivity inputCardInfoActivity = this.activity;
    switch (i) {
      case 0:
        InputCardInfoActivity.onExpiryClick(inputCardInfoActivity, view);
        return;
      case 1:
        InputCardInfoActivity.onPayClick(inputCardInfoActivity, view);
        return;
      // Any type other than 0 or 1 ends up here.
      default:
        InputCardInfoActivity.onNavigationClick(inputCardInfoActivity, view);
        return;
    }
  }
}
