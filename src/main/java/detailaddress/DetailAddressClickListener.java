/*
 * Routes a click to one of two static handlers on DetailAddressStudentDataActivity. The handler is
 * chosen by an integer fixed at construction, so one listener class serves both the navigation and
 * edit controls.
 */
package detailaddress;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address.DetailAddressStudentDataActivity;

public final class DetailAddressClickListener implements View.OnClickListener {

  public final int selector;
  public final DetailAddressStudentDataActivity activity;

  public DetailAddressClickListener(DetailAddressStudentDataActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int selector = this.selector;
    DetailAddressStudentDataActivity activity = this.activity;

    // Only selector 0 reaches onNavigationClick. Any other value, for example 1 or 7, falls
    // through to onEditClick.
    switch (selector) {
      case 0:
        DetailAddressStudentDataActivity.onNavigationClick(activity, view);
        return;

      default:
        DetailAddressStudentDataActivity.onEditClick(activity, view);
    }
  }
}
