/*
 * Every callback method returns false and onDestroyActionMode is empty, so a view using this
 * callback never gets an action mode or menu items to handle.
 */
package widgets.dropdown.listeners;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

// Refuses to create any action mode, which blocks the text selection menu.
public final class EmptyActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here tells the framework to abort the action mode before it shows any
        // menu.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }
}
