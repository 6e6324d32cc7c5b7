/*
 * Robolectric tests for the parent-data screens. Each test signs in and opens a menu, detail or
 * editor directly, passing intent extras built the way the parent-data menu builds them. The extra
 * keys are the strings ViewUtils.decryptString returns for fixed numbers, and each screen reuses
 * its own number. Edits are typed into an editor's binding, saved, and confirmed with confirm().
 * The screen is then reopened to check that the stored value comes back and that nothing else
 * changed. Edit handlers are static methods that take the activity and a clicked view. The
 * document editors open only after their detail has loaded, which is why editor() keeps tapping.
 */
package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity;

import app.viewutil.ViewUtils;

import org.junit.Test;

/** Jobs 20-25: the parent-data menu and its sections (personal data, address, documents, family card). */
public class ParentJobsTest extends JobTest {

    /** The parent id extra under the key the menu (ParentDataMenuLambda) puts it. */
    private static Intent parentId(long key) {
        // The parent id is always "ps-1"; only the key changes per screen, one number each for
        // documents, other documents and the family card.
        return new Intent().putExtra(ViewUtils.decryptString(key), "ps-1");
    }

    /** The detail's extras as the parent-data menu puts them: the father's data, or the mother's. */
    private static Intent parent(boolean father) {
        // The two boolean extras are always set opposite to each other, so exactly one of the two
        // flags is true for any call.
        return new Intent().putExtra(ViewUtils.decryptString(6531826477607786338L), father)
                .putExtra(ViewUtils.decryptString(6531826434658113378L), !father);
    }

    @Test
    public void job20_menuShowsTheParentDataSections() {
        signIn();
        // The menu needs no extras; the test waits for the family_card entry text.
        ProfileParentDataActivity menu = open(ProfileParentDataActivity.class, null);
        shows(menu, menu.getString(R.string.family_card));
    }

    /** Signs in and opens the father's or the mother's detail, as the parent-data menu starts it, once it shows the name. */
    private DetailParentDataActivity detail(boolean father) {
        signIn();
        // shows waits for the expected parent's name, so callers get a detail whose data has
        // loaded.
        DetailParentDataActivity detail = open(DetailParentDataActivity.class, parent(father));
        shows(detail, father ? "Dimas Contoh" : "Sari Contoh");
        return detail;
    }

    /** The main-data editor, opened by the detail's edit button. */
    private EditProfileParentMainDataActivity editMain(boolean father) {
        DetailParentDataActivity detail = detail(father);
        // The static handler gets the decor view as the clicked view; next returns the editor the
        // handler started.
        DetailParentDataActivity.onEditMainDataClick(detail, detail.getWindow().getDecorView());
        return next(detail, EditProfileParentMainDataActivity.class);
    }

    @Test
    public void job21_fatherDetailShowsHisData() {
        detail(true);
    }

    @Test
    public void job21_editedMotherNameIsStoredOnTheMotherAndShownAgain() {
        EditProfileParentMainDataActivity edit = editMain(false);
        edit.getBinding().ctiParentName.setText("Sari Baru");
        edit.getBinding().btnApplyEdit.performClick();
        confirm();
        // Reopening both details checks that the new name landed on the mother only and that the
        // father's name is unchanged.
        shows(open(DetailParentDataActivity.class, parent(false)), "Sari Baru");
        shows(open(DetailParentDataActivity.class, parent(true)), "Dimas Contoh");
    }

    @Test
    public void job21_emptyNameShowsItsMessage() {
        EditProfileParentMainDataActivity edit = editMain(true);
        // An empty name must block the save and show name_cannot_be_empty instead of going through
        // confirm().
        edit.getBinding().ctiParentName.setText("");
        edit.getBinding().btnApplyEdit.performClick();
        shows(edit, edit.getString(R.string.name_cannot_be_empty));
    }

    @Test
    public void job21_editedFatherBirthPlaceAndOccupationAreStoredAndShownAgain() {
        DetailParentDataActivity detail = detail(true);
        DetailParentDataActivity.onEditOtherDataClick(detail, detail.getWindow().getDecorView());
        EditProfileParentOtherDataActivity edit = next(detail, EditProfileParentOtherDataActivity.class);
        edit.getBinding().ctiParentPlaceOfBirth.setText("Harbour Town");
        // The occupation is chosen by its visible text through pick; both fields must come back on
        // a freshly opened father detail.
        pick(edit, R.id.occupation_dropdown, "Teacher");
        edit.getBinding().btnApplyEdit.performClick();
        confirm();
        Activity shown = open(DetailParentDataActivity.class, parent(true));
        shows(shown, "Harbour Town");
        shows(shown, "Teacher");
    }

    @Test
    public void job22_addressDetailShowsTheLegalAddress() {
        signIn();
        // The address detail opens with no extras and must show the stored legal address.
        shows(open(DetailParentAddressDataActivity.class, null), "10 Example Road");
    }

    /** Opens the address detail, once it shows the address, and taps its edit button, as the parent-data menu leads there. */
    private EditProfileParentAddressDataActivity editAddress(String shown) {
        DetailParentAddressDataActivity detail = open(DetailParentAddressDataActivity.class, null);
        // The wait makes sure the address has loaded before edit is tapped, so the editor is
        // started with what the detail shows.
        shows(detail, shown);
        DetailParentAddressDataActivity.onEditAddressClick(detail, detail.getWindow().getDecorView());
        return next(detail, EditProfileParentAddressDataActivity.class);
    }

    private EditProfileParentAddressDataActivity editAddress() {
        signIn();
        // First visit: the stub's stored address is expected.
        return editAddress("10 Example Road");
    }

    private static void saveAddress(EditProfileParentAddressDataActivity edit, String street) {
        edit.getBinding().etParentAddress.setText(street);
        edit.getBinding().btnSaveEditProfileParentAddress.performClick();
        // confirm() answers the dialog that the save button raises; without it nothing is stored.
        confirm();
    }

    @Test
    public void job22_editedAddressIsStoredAndEditedAgain() {
        saveAddress(editAddress(), "12 New Road");
        // the second editor starts from the first save, and the family-card address stays
        EditProfileParentAddressDataActivity again = editAddress("12 New Road");
        // The second editor's field must hold the first save's street, which proves the editor
        // reads back the stored address.
        assertEquals("12 New Road", again.getBinding().etParentAddress.getText());
        saveAddress(again, "14 Other Road");
        // Both the newest legal address and the unchanged family-card address must show.
        shows(open(DetailParentAddressDataActivity.class, null), "14 Other Road", "10 Example Road");
    }

    @Test
    public void job22_postalCodeLooksUpTheRegionOrSaysNotFound() {
        EditProfileParentAddressDataActivity edit = editAddress();
        edit.getBinding().etParentPostCode.setText("40222");
        // Setting the postal code starts the lookup: 40222 must fill in its region, and 99999 must
        // show postal_code_not_found.
        shows(edit, "Northfield");
        edit.getBinding().etParentPostCode.setText("99999");
        shows(edit, edit.getString(R.string.postal_code_not_found));
    }

    @Test
    public void job22_sameAsFamilyCardCopiesTheLegalAddress() {
        EditProfileParentAddressDataActivity edit = editAddress();
        edit.getBinding().cbSameAsFamilyCardAddress.setChecked(false);
        // The box is unchecked and then checked again, so the change listener runs even if the box
        // started out checked. Checking it must copy the family-card city into the regency or city
        // field.
        edit.getBinding().cbSameAsFamilyCardAddress.setChecked(true);
        assertEquals("Sample City", edit.getBinding().etParentRegencyOrCity.getText());
    }

    @Test
    public void job22_emptyAddressShowsItsMessage() {
        signIn();
        // Casting null to Parcelable chooses the putExtra(String, Parcelable) overload, which the
        // compiler would otherwise not know how to pick; the editor then opens with the key
        // present but no address.
        Intent extras = new Intent().putExtra(ViewUtils.decryptString(6531822934259767138L), (android.os.Parcelable) null);
        EditProfileParentAddressDataActivity edit = open(EditProfileParentAddressDataActivity.class, extras);
        edit.getBinding().btnSaveEditProfileParentAddress.performClick();
        // Saving with nothing filled in must show address_cannot_be_empty.
        shows(edit, edit.getString(R.string.address_cannot_be_empty));
    }

    @Test
    public void job23_documentDetailShowsTheRequiredDocuments() {
        signIn();
        // The documents detail takes the parent id under its own key and must list the father's ID
        // card.
        shows(open(DetailDocumentParentDataActivity.class, parentId(6531830841294559074L)), "Father's ID card");
    }

    @Test
    public void job23_editIconOpensTheEditorWithTheDocuments() {
        signIn();
        DetailDocumentParentDataActivity detail = open(DetailDocumentParentDataActivity.class, parentId(6531830841294559074L));
        shows(detail, "Father's ID card");
        EditProfileParentDocumentActivity edit = editor(detail, EditProfileParentDocumentActivity.class,
                v -> DetailDocumentParentDataActivity.onEditDocumentClick(detail, v));
        shows(edit, "Mother's ID card");
        // The editor must show the other parent's document too and carry the same parent id it was
        // started with.
        org.junit.Assert.assertEquals("ps-1", edit.getParentId());
    }

    /** Taps the detail's edit icon (which does nothing before its documents have loaded) and returns the editor it opens. */
    private <T extends Activity> T editor(Activity detail, Class<T> editor, java.util.function.Consumer<android.view.View> editIcon) {
        // Each round taps the edit icon again and checks for a started activity; peek leaves that
        // start recorded, so next() below can still take it.
        await(() -> {
            editIcon.accept(detail.getWindow().getDecorView());
            return org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null;
        });
        return next(detail, editor);
    }

    @Test
    public void job24_otherDocumentDetailShowsItsGroup() {
        signIn();
        // The other-documents detail uses a different key number for the same parent id.
        shows(open(DetailOtherDocumentParentDataActivity.class, parentId(6531828113990326114L)), "Other documents");
    }

    @Test
    public void job24_editIconOpensTheEditorWithTheGroup() {
        signIn();
        DetailOtherDocumentParentDataActivity detail = open(DetailOtherDocumentParentDataActivity.class, parentId(6531828113990326114L));
        EditProfileParentOtherDocumentActivity edit = editor(detail, EditProfileParentOtherDocumentActivity.class,
                v -> DetailOtherDocumentParentDataActivity.onEditOtherDocumentClick(detail, v));
        shows(edit, "Other documents");
        org.junit.Assert.assertEquals("ps-1", edit.getParentId());
    }

    @Test
    public void job25_familyCardShowsTheStoredCard() {
        signIn();
        // The family-card editor must show the stored card's file name once it has loaded.
        shows(open(EditProfileParentFamilyCardActivity.class, parentId(6531810762322450274L)), "family-card.png");
    }

    @Test
    public void job25_uploadedFamilyCardIsStoredAndShownAgain() throws Exception {
        signIn();
        EditProfileParentFamilyCardActivity edit = open(EditProfileParentFamilyCardActivity.class, parentId(6531810762322450274L));
        shows(edit, "family-card.png");
        java.io.File picked = new java.io.File(app.getCacheDir(), "new-card.png");
        // The Base64 text is decoded into bytes and written to a cache file named new-card.png,
        // which stands in for the file the user picks.
        java.nio.file.Files.write(picked.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mNwa9qCFTEMLQkAA3NfAXI24n8AAAAASUVORK5CYII=", 0));
        edit.handleBrowseFile(picked.getPath()); // what the file picker hands back
        edit.getBinding().confirmButton.performClick();
        confirm();
        // A freshly opened editor must show the uploaded file's name, which proves the upload was
        // stored.
        shows(open(EditProfileParentFamilyCardActivity.class, parentId(6531810762322450274L)), "new-card.png");
    }
}
