package widget;

import android.content.Context;

/** app.widget.LoadingWidget under the name BaseFragment imports. */
public class LoadingWidget extends app.widget.LoadingWidget {

    public LoadingWidget(Context context) {
        super(context);
    }
}
