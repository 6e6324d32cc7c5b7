/*
 * Click listener for one statement row that forwards the row's entity to one of the adapter's two
 * callbacks, chosen by an action code fixed at construction.
 */
package app.ralromex.list;

import android.view.View;

import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity;

import app.functional.OneArgFunction;

import util.functional.Checks;


public final class StatementActionListener implements View.OnClickListener {
    public final RalroMexEntity entity;

    public final StatementAdapter adapter;

    public final int action;

    public StatementActionListener(StatementAdapter adapter, RalroMexEntity entity, int action) {
        this.action = action;
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 uses onViewCallback, which the adapter wires to the cancel button; any other
        // code uses onEditCallback, which is wired to the title.
        switch (action) {
            case 0:
                Checks.checkNotNullParameter(adapter, app.viewutil.ViewUtils.decryptString(6531643039554574178L));
                Checks.checkNotNullParameter(entity, app.viewutil.ViewUtils.decryptString(6531643009489803106L));
                OneArgFunction onViewCallback = adapter.onViewCallback;
                // The callback is read at click time, so setting it after binding still takes
                // effect; while it is null the click does nothing.
                if (onViewCallback != null) {
                    onViewCallback.invoke(entity);
                }
                return;
            default:
                Checks.checkNotNullParameter(adapter, app.viewutil.ViewUtils.decryptString(6531642983719999330L));
                Checks.checkNotNullParameter(entity, app.viewutil.ViewUtils.decryptString(6531642953655228258L));
                OneArgFunction onEditCallback = adapter.onEditCallback;
                if (onEditCallback != null) {
                    onEditCallback.invoke(entity);
                }
                return;
        }
    }
}
