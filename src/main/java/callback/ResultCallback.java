package callback;

import androidx.activity.result.ActivityResultCallback;

/** An activity-result callback whose handler is named dispatch (BaseActivity's CallbackRouter). */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void dispatch(Object result);

    @Override
    default void onActivityResult(Object result) {
        dispatch(result);
    }
}
