/*
 * Handles taps on a schedule-day row, with one class serving two views chosen by kind.
 * VelneViaAdapter builds it with kind 0 for the announcements card and kind 1 for the whole row.
 * Kind 0 passes the day's announcements and date to the adapter's announcementListener. That field
 * is read at click time, so a listener set after binding still applies. Any other kind only checks
 * its parameters and does nothing more.
 */
package app.ui.adapters;

import android.view.View;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.Announcements;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.VelneViaResponse;

import app.functional.TwoArgFunction;

import util.functional.Checks;

public final class LessonClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 forwards announcements, and any other value stops after the parameter
     * checks.
     */
    public final int kind;
    public final VelneViaAdapter adapter;
    public final VelneViaResponse response;

    public LessonClickListener(VelneViaAdapter adapter, VelneViaResponse response, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VelneViaResponse response = this.response;
        VelneViaAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                {
                    Checks.checkParameter(adapter, ViewUtils.decryptString(6531859415711979362L));
                    Checks.checkParameter(response, ViewUtils.decryptString(6531859385647208290L));
                    TwoArgFunction announcementListener = adapter.announcementListener;
                    // Every link must be non-null; a missing listener, missing announcements or a
                    // missing date drops the tap without effect.
                    if (announcementListener != null) {
                        Announcements announcements = response.getAnnouncements();
                        if (announcements != null) {
                            String date = response.getDate();
                            if (date != null) {
                                announcementListener.invoke(announcements, date);
                            }
                        }
                    }
                    return;
                }
            default:
                Checks.checkParameter(adapter, ViewUtils.decryptString(6531859359877404514L));
                Checks.checkParameter(response, ViewUtils.decryptString(6531859329812633442L));
                return;
        }
    }
}
