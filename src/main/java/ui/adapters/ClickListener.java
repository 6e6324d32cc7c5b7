/*
 * Provides one click handler shared by several list adapters. The integer type picks which adapter
 * class target is cast to and what kind of row model data holds, and onClick runs that adapter's
 * selection and callback logic. Rows bound by ProfileStudentAdapter use type 0. Depending on the
 * case, a click moves the adapter's selection only when it changes, or always moves it, or only
 * forwards the item and position to a two-argument callback. Any selection change calls
 * notifyDataSetChanged, so every visible row rebinds.
 */
package ui.adapters;

import android.view.View;


import com.dalrevo.educationalapp.android.core.data.model.CategoryModel;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;

import app.functional.OneArgFunction;
import app.functional.TwoArgFunction;

import util.functional.Checks;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class ClickListener implements View.OnClickListener {

    /**
     * Selects the switch case in onClick, and any value outside 0 to 7 falls to the default
     * branch. The target and data must have the classes that case expects, or the casts throw
     * ClassCastException.
     */
    public final int type;
    public final Object target;
    /**
     * The row position captured when the listener was built; it is not looked up again at click
     * time.
     */
    public final int position;
    /**
     * The row model. Its runtime class must fit the case chosen by type: ProfileStudentResponse,
     * MainDocumentItem, CategoryModel or TypedKey.
     */
    public final Object data;

    public ClickListener(androidx.recyclerview.widget.RecyclerView.Adapter target, int position, Object data, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        int type = this.type;
        int position = this.position;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0: {
                ProfileStudentAdapter adapter = (ProfileStudentAdapter) target;
                ProfileStudentResponse response = (ProfileStudentResponse) data;
                // In every case these checks throw if the cast adapter or data is null, before any
                // selection or callback changes.
                Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6531870754425640802L));
                Checks.checkNotNullParameter(response, ViewUtils.decryptString(6531870724360869730L));
                // Clicking the row that is already selected does nothing; otherwise the listener
                // gets the response before the selection moves. Example: with selectedPosition 2,
                // a click on row 4 passes row 4's response to the listener, sets selectedPosition
                // to 4, and notifyDataSetChanged rebinds rows 2 and 4 with swapped radio icons.
                if (adapter.selectedPosition != position) {
                    OneArgFunction listener = adapter.listener;
                    if (listener != null) {
                        listener.invoke(response);
                    }
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                app.ui.adapters.ProfileListAdapter adapter = (app.ui.adapters.ProfileListAdapter) target;
                ProfileStudentResponse response = (ProfileStudentResponse) data;
                int viewType = app.ui.adapters.ProfileHolder.VIEW_TYPE;
                Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6531858904610871138L));
                Checks.checkNotNullParameter(response, ViewUtils.decryptString(6531858874546100066L));
                // Same change-only rule as case 0, applied to ProfileListAdapter through its
                // itemListener.
                if (adapter.selectedPosition != position) {
                    OneArgFunction listener = adapter.itemListener;
                    if (listener != null) {
                        listener.invoke(response);
                    }
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                app.documents2.DocumentAdapter adapter = (app.documents2.DocumentAdapter) target;
                MainDocumentItem item = (MainDocumentItem) data;
                int defaultIndex = app.documents2.DocumentViewHolder.DEFAULT_INDEX;
                Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6531818205500774242L));
                Checks.checkNotNullParameter(item, ViewUtils.decryptString(6531818175436003170L));
                // This case keeps no selection state: the item and its row position go to the
                // two-argument primaryHandler, if one is set.
                kotlin.jvm.functions.Function2 onItemClick = adapter.primaryHandler;
                if (onItemClick != null) {
                    onItemClick.invoke(item, position);
                }
                return;
            }
            case 3: {
                app.parentdocument.adapter.DocumentAdapter adapter = (app.parentdocument.adapter.DocumentAdapter) target;
                MainDocumentItem item = (MainDocumentItem) data;
                int viewType = app.parentdocument.adapter.DocumentViewHolder.VIEW_TYPE;
                Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6531742626961266530L));
                Checks.checkNotNullParameter(item, ViewUtils.decryptString(6531742596896495458L));
                // Same as case 2, but the item and position go through the adapter's onFileCleared
                // callback.
                kotlin.jvm.functions.Function2 onItemClick = adapter.onFileCleared;
                if (onItemClick != null) {
                    onItemClick.invoke(item, position);
                }
                return;
            }
            case 4: {
                app.registration.CategoryAdapter adapter = (app.registration.CategoryAdapter) target;
                CategoryModel model = (CategoryModel) data;
                int defaultType = app.registration.CategoryViewHolder.defaultType;
                Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6531670304006969186L));
                Checks.checkNotNullParameter(model, ViewUtils.decryptString(6531670273942198114L));
                // Unlike cases 0, 1 and 6, the selection is set and the list rebinds on every
                // click, even on the row already selected, and only then is the listener called.
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                OneArgFunction listener = adapter.listener;
                if (listener != null) {
                    listener.invoke(model);
                }
                return;
            }
            case 5: {
                app.category.CategoryAdapter adapter = (app.category.CategoryAdapter) target;
                CategoryModel model = (CategoryModel) data;
                int defaultPosition = app.category.CategoryViewHolder.DEFAULT_POSITION;
                Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6532178948393899874L));
                Checks.checkNotNullParameter(model, ViewUtils.decryptString(6532178918329128802L));
                // Same order as case 4, but the position is written to selectedIndex.
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();
                OneArgFunction onSchoolSelected = adapter.listener;
                if (onSchoolSelected != null) {
                    onSchoolSelected.invoke(model);
                }
                return;
            }
            case 6: {
                app.adapters.StudentProfileAdapter adapter = (app.adapters.StudentProfileAdapter) target;
                ProfileStudentResponse response = (ProfileStudentResponse) data;
                int viewType = app.adapters.StudentProfileViewHolder.VIEW_TYPE;
                Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6532103722041710434L));
                Checks.checkNotNullParameter(response, ViewUtils.decryptString(6532103691976939362L));
                // Same change-only rule as case 0, calling the adapter's onItemClick.
                if (adapter.selectedPosition != position) {
                    OneArgFunction onItemClick = adapter.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(response);
                    }
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 7: {
                app.profilemenu.CategoryAdapter adapter = (app.profilemenu.CategoryAdapter) target;
                CategoryModel model = (CategoryModel) data;
                int defaultPosition = app.profilemenu.CategoryViewHolder.DEFAULT_POSITION;
                Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6532049403590317922L));
                Checks.checkNotNullParameter(model, ViewUtils.decryptString(6532049373525546850L));
                // Same as case 4, using the adapter's callback field as the listener.
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                OneArgFunction listener = adapter.callback;
                if (listener != null) {
                    listener.invoke(model);
                }
                return;
            }
            default: {
                ui.adapter.ItemAdapter adapter = (ui.adapter.ItemAdapter) target;
                app.profilemenu.TypedKey key = (app.profilemenu.TypedKey) data;
                int defaultPosition = app.profilemenu.SectionViewHolder.DEFAULT_POSITION;
                Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6532047548164446050L));
                Checks.checkNotNullParameter(key, ViewUtils.decryptString(6532047518099674978L));
                // Any type outside 0 to 7 lands here. The position is stored in layoutOrSelection
                // and every row rebinds before the listener runs.
                adapter.layoutOrSelection = position;
                adapter.notifyDataSetChanged();
                kotlin.jvm.functions.Function1 itemListener = (kotlin.jvm.functions.Function1) adapter.itemListener;
                if (itemListener != null) {
                    // Only the key's sort order is passed on (every listener reads a SortOrder).
                    itemListener.invoke(key.type);
                }
                return;
            }
        }
    }

    /**
     * Fills the same fields as the other constructor, with data and position swapped in the
     * argument list. It takes a MainDocumentItem, which is what cases 2 and 3 expect.
     */
    public ClickListener(androidx.recyclerview.widget.RecyclerView.Adapter target, MainDocumentItem data, int position, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.position = position;
    }
}
