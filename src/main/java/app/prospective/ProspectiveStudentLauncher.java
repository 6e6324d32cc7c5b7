/*
 * Opens ListProspectiveStudentActivity from the given context. The prospect id is handed to the
 * activity as a string extra, stored under a key obtained from ViewUtils.decryptString.
 */
package app.prospective;

import android.content.Context;
import android.content.Intent;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity;

import util.functional.Checks;

public final class ProspectiveStudentLauncher {

    /**
     * Membuka halaman list prospective student.
     *
     * @param context context activity asal.
     *
     * @param prospectId ID yang dikirim sebagai extra Intent.
     */

    public static void start(
            Context context,
            String prospectId
    ) {

        // Both arguments are checked before the Intent is built, so nothing is started for a
        // rejected call.
        Checks.checkNotNullParameter(
                context,
                ViewUtils.decryptString(
                        6532177711443318626L
                )
        );

        Checks.checkNotNullParameter(
                prospectId,
                ViewUtils.decryptString(
                        6532177677083580258L
                )
        );

        /*
         * Membuat Intent menuju screen
         * ListProspectiveStudentActivity.
         */

        Intent intent =
                new Intent(
                        context,
                        ListProspectiveStudentActivity.class
                );

        /*
         * Mengirim parameter ID prospective.
         */

        intent.putExtra(
                ViewUtils.decryptString(
                        6532177629838940002L
                ),
                prospectId
        );

        // The id reaches the new screen only through the extra set above, so the activity has to
        // read it with that same key.
        context.startActivity(
                intent
        );
    }
}
