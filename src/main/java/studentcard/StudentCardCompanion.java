/*
 * Starts StudentCardActivity from the given context, with the card put under the activity's
 * STUDENT_CARD key.
 */
package studentcard;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse;
import com.dalrevo.educationalapp.android.modules.ui.preview.studentCard.StudentCardActivity;

/**
 * StudentCardActivity's companion: opens the card of
 * one student, given under STUDENT_CARD.
 */
public final class StudentCardCompanion {
    public final void launch(Context context, StudentCardResponse studentCard) {
        Intent intent = new Intent(context, StudentCardActivity.class);
        // The card must be Parcelable or Serializable to go into the intent, and the activity
        // reads it back under this key.
        intent.putExtra(StudentCardActivity.STUDENT_CARD, studentCard);
        context.startActivity(intent);
    }
}
