/*
 * Robolectric tests for a parent's list of children and for each section of a student's data. Most
 * tests sign in and open a section directly with the student id stu-1 under that section's extra
 * key. They wait for the seeded text, then reach the editor through an edit icon or the first row.
 * There they change a field and apply, confirming when asked, wait for the success dialog or for
 * the editor to finish, and reopen the section to see the new value. The private helpers chain as
 * section, then edit or editRow, then enter and apply, then savedAndShown, which relies on
 * dialogShows; clickable finds a row's tappable view.
 */
package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main.EditProfileStudentMainPersonalDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics.DetailPhysicsStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address.DetailAddressStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate.DetailEducationBeforeGraduateActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor.EditProfileStudentJalriDorActivity;

import app.viewutil.ViewUtils;
import databinding.ActivityDetailFamilyInformationBinding;
import databinding.ActivityEditProfileStudentFamilyInformationBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Jobs 26-37: the parent's children and each student's data sections. */
public class StudentJobsTest extends JobTest {

    /**
     * The children list loads after the screen opens, so the first name is awaited.
     */
    @Test
    public void job26_listsChildrenAndOpensAddStudent() {
        signIn();
        ProfileStudentDataActivity list = open(ProfileStudentDataActivity.class, null);
        await(() -> texts(list.getWindow().getDecorView()).contains("Alya Contoh"));
        // The second child is checked with no further wait, so it must arrive in the same loaded
        // list as the first.
        assertTrue(texts(list.getWindow().getDecorView()).contains("Bima Contoh"));
        // The floating add button is expected to open the add-student form.
        list.getBinding().fabAddStudentData.performClick();
        next(list, ProfileAddStudentActivity.class);
    }

    @Test
    public void job26_addStudentWithoutNikShowsValidation() {
        signIn();
        ProfileAddStudentActivity add = open(ProfileAddStudentActivity.class, null);
        // Applying an empty form; idling lets the posted validation write its messages before the
        // texts are read.
        add.getBinding().btnApply.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String shown = texts(add.getWindow().getDecorView());
        assertTrue(shown.contains(add.getString(R.string.nik_kitas_kitap_cannot_be_empty)));
        // the layout gives its dropdowns no title or hint: none shows the text "null"
        assertFalse(shown, ("\n" + shown).contains("\nnull\n"));
    }

    @Test
    public void job26_addedStudentAppearsInChildrenList() {
        signIn();
        ProfileAddStudentActivity add = open(ProfileAddStudentActivity.class, null);
        app.databinding.ProfileAddStudentBinding form = add.getBinding();
        // Every field, the dropdowns included, is filled by setting its text directly.
        form.ctiNikKitasKitap.setText("0121000015");
        form.ctiStudentName.setText("Citra Contoh");
        form.ctiStudentPlaceOfBirth.setText("Sample City");
        form.ctiStudentDateOfBirth.setText("2016-02-20");
        form.dropdownStudentGender.setText("Female");
        form.dropdownStudentReligion.setText("Christian");
        form.dropdownStudentNationality.setText("Indonesian");
        form.btnApply.performClick();
        // Applying asks for confirmation first; its positive button sends the new student.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(() -> dialogShows(add.getString(R.string.student_data_was_successfully_added)));
        // A fresh list screen is opened so the stored child is loaded again.
        shows(open(ProfileStudentDataActivity.class, null), "Citra Contoh");
    }

    @Test
    public void job27_childOpensDataMenu() {
        signIn();
        ProfileStudentDataActivity list = open(ProfileStudentDataActivity.class, null);
        // Rows are bound after the data arrives, so the click waits for at least one row view.
        await(() -> list.getBinding().rvListStudentData.getChildCount() > 0);
        // The click listener can sit on a nested view of the row, so clickable searches the row's
        // tree for it.
        clickable(list.getBinding().rvListStudentData.getChildAt(0)).performClick();
        DetailProfileStudentDataActivity menu = next(list, DetailProfileStudentDataActivity.class);
        // The menu for the first child shows the name, the school and the important-document
        // entry.
        shows(menu, "Alya Contoh", "Sample Elementary School", list.getString(R.string.important_document));
        // the first entry opens the child's documents
        clickable(menu.getBinding().rvMenuStudentData.getChildAt(0)).performClick();
        // The menu's first entry opens the documents screen, which lists the birth certificate.
        shows(next(menu, com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataActivity.class), "Birth certificate");
    }

    @Test
    public void job28_mainPersonalDataEditIsStoredAndShownAgain() {
        signIn();
        // Opens the personal-data section, waits for the seeded name, taps the main-data pen and
        // gets the main-data editor.
        android.app.Activity edit = edit(DetailPersonalStudentDataActivity.class, 6531756783173474146L, "Alya Contoh", R.id.iv_edit_main_personal_data, EditProfileStudentMainPersonalDataActivity.class);
        enter(edit, R.id.cti_student_name, "Alya Baru");
        // This editor asks for confirmation, so apply also taps the dialog's positive button.
        apply(edit, true);
        await(() -> dialogShows(edit.getString(R.string.data_successfully_changed)));
        // The section is opened anew so it loads what was stored, not what the old screen held.
        shows(section(DetailPersonalStudentDataActivity.class, 6531756783173474146L), "Alya Baru");
    }

    @Test
    public void job28_pickedChurchIsStoredAndShownAgain() {
        signIn();
        android.app.Activity edit = edit(DetailPersonalStudentDataActivity.class, 6531756783173474146L, "Sample Congregation", R.id.iv_edit_other_personal_data, EditProfileStudentOtherPersonalDataActivity.class);
        pick(edit, R.id.dropdown_student_religion, null);
        pick(edit, R.id.dropdown_student_church, "Example Congregation");
        // This editor has its own confirm button instead of the shared apply button, followed by a
        // confirmation dialog.
        edit.findViewById(R.id.btn_confirm_garbe_nix_student).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(() -> dialogShows(edit.getString(R.string.data_successfully_changed)));
        shows(section(DetailPersonalStudentDataActivity.class, 6531756783173474146L), "Example Congregation");
    }

    @Test
    public void job29_physicsEditIsStoredAndShownAgain() {
        signIn();
        // 142 is the seeded height, awaited before the pen is tapped; it is then replaced by 151.
        android.app.Activity edit = edit(DetailPhysicsStudentDataActivity.class, 6531754781718714210L, "142", R.id.iv_edit_physics_student_data, EditProfileStudentPhysicsDataActivity.class);
        enter(edit, R.id.et_student_height, "151");
        apply(edit, true);
        await(() -> dialogShows(edit.getString(R.string.data_successfully_changed)));
        // The height 151 must show in the reopened section.
        shows(section(DetailPhysicsStudentDataActivity.class, 6531754781718714210L), "151");
    }

    @Test
    public void job29_addedImmunizationIsStoredAndShownAgain() {
        signIn();
        android.app.Activity edit = edit(DetailPhysicsStudentDataActivity.class, 6531754781718714210L, "142", R.id.iv_edit_physics_student_data, EditProfileStudentPhysicsDataActivity.class);
        com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox immunization = edit.findViewById(R.id.dropdown_immunization);
        // The immunization options load later, so the test waits for Measles before using its
        // index.
        await(() -> immunization.allItems.contains("Measles"));
        // Tapping the inner text view opens the selection sheet as a dialog.
        immunization.findViewById(R.id.autoCompleteTextView).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.ListView list = sheet.findViewById(R.id.listview);
        // The item's index in allItems is used as the list position. This works only while the
        // sheet lists the items in that same order.
        list.performItemClick(null, immunization.allItems.indexOf("Measles"), 0);
        sheet.findViewById(R.id.btn_apply).performClick();
        apply(edit, true);
        await(() -> dialogShows(edit.getString(R.string.data_successfully_changed)));
        // BCG stays next to Measles, so the selection adds to the stored immunizations.
        shows(section(DetailPhysicsStudentDataActivity.class, 6531754781718714210L), "BCG", "Measles");
    }

    @Test
    public void job30_addressEditIsStoredAndShownAgain() {
        signIn();
        android.app.Activity edit = edit(DetailAddressStudentDataActivity.class, 6531777038239242082L, "Sampleton", R.id.iv_edit_address, EditProfileStudentAddressDataActivity.class);
        // the stored postal code's lookup fills its district, with no postal-code error
        assertFalse(shows(edit, "Central").contains(edit.getString(R.string.postal_code_not_found)));
        enter(edit, R.id.et_student_street_name, "12 Other Street");
        // The address editor has its own save button, and after confirming it finishes without a
        // success dialog, so the test waits for isFinishing.
        edit.findViewById(R.id.btn_save_edit_address_data_student).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(edit::isFinishing);
        shows(section(DetailAddressStudentDataActivity.class, 6531777038239242082L), "12 Other Street");
    }

    @Test
    public void job30_pickedVillageIsStoredAndShownAgain() {
        signIn();
        android.app.Activity edit = edit(DetailAddressStudentDataActivity.class, 6531777038239242082L, "Sampleton", R.id.iv_edit_address, EditProfileStudentAddressDataActivity.class);
        // The postal code is entered before the sub-district is picked, so the pick works on that
        // code's villages.
        enter(edit, R.id.et_student_post_code, "40111");
        pick(edit, R.id.dropdown_student_sub_district, "Exampleville");
        edit.findViewById(R.id.btn_save_edit_address_data_student).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(edit::isFinishing);
        // The reopened address section must show the picked village.
        shows(section(DetailAddressStudentDataActivity.class, 6531777038239242082L), "Exampleville");
    }

    @Test
    public void job31_documentsShowRequiredDocuments() {
        signIn();
        // The documents section must list both required documents.
        shows(section(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataActivity.class, 6531771235738425186L), "Birth certificate", "Last report card");
    }

    @Test
    public void job32_otherDocumentsShowCertificates() {
        signIn();
        shows(section(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataActivity.class, 6531760468255414114L), "Certificates");
    }

    @Test
    public void job32_otherDocumentEditorOpensWithDocuments() {
        signIn();
        // The other-documents editor must open already holding the certificates entry and the
        // seeded file name.
        shows(edit(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataActivity.class, 6531760468255414114L, "Certificates", R.id.iv_edit_document_student_data,
                com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity.class), "Certificates", "sample-document.pdf");
    }

    @Test
    public void job33_educationBeforeShowsPreviousSchool() {
        signIn();
        shows(section(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate.DetailEducationBeforeGraduateActivity.class, 6531764750337808226L), "Sample Kindergarten", "TK-2019-0042");
    }

    @Test
    public void job33_previousEducationEditIsStoredAndShownAgain() {
        signIn();
        android.app.Activity edit = edit(DetailEducationBeforeGraduateActivity.class, 6531764750337808226L, "TK-2019-0042", R.id.iv_edit_education_before_graduate, EditProfileStudentPreviousEducationActivity.class);
        enter(edit, R.id.et_school_name, "Other Kindergarten");
        // This editor saves without a confirmation dialog, and its success message is the saved
        // one, not the changed one.
        apply(edit, false);
        await(() -> dialogShows(edit.getString(R.string.data_successfully_saved)));
        // The reopened section must show the new school name.
        shows(section(DetailEducationBeforeGraduateActivity.class, 6531764750337808226L), "Other Kindergarten");
    }

    @Test
    public void job33_transferEditIsStoredAndShownAgain() {
        signIn();
        android.app.Activity edit = edit(DetailEducationBeforeGraduateActivity.class, 6531764750337808226L, "TK-2019-0042", R.id.iv_edit_transfer_education, com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaActivity.class);
        // The source level is picked before the source school is entered.
        pick(edit, R.id.dropdown_from_academic_level, "Elementary");
        enter(edit, R.id.et_from_school, "Other Primary School");
        apply(edit, false);
        // Waits for the saved dialog, then checks that the reopened section shows both the new
        // school and the level.
        savedAndShown(edit, R.string.data_successfully_saved, DetailEducationBeforeGraduateActivity.class, 6531764750337808226L, "Other Primary School", "Elementary");
    }

    @Test
    public void job33_acceptanceEditIsStoredAndShownAgain() {
        signIn();
        android.app.Activity edit = edit(DetailEducationBeforeGraduateActivity.class, 6531764750337808226L, "TK-2019-0042", R.id.iv_edit_acceptance_education, com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationActivity.class);
        // The acceptance editor must open with the stored acceptance date filled in.
        shows(edit, "2019-07-15");
        pick(edit, R.id.dropdown_at_the_level, "Junior High");
        apply(edit, false);
        savedAndShown(edit, R.string.data_successfully_saved, DetailEducationBeforeGraduateActivity.class, 6531764750337808226L, "Junior High");
    }

    @Test
    public void job34_educationAfterShowsRecord() {
        signIn();
        // The after-graduation section must show the stored exit date.
        shows(section(DetailEducationAfterGraduateActivity.class, 6531768456894584674L), "2024-06-28");
    }

    @Test
    public void job34_schoolExitDateEditIsStoredAndShownAgain() {
        signIn();
        // the pen edits the record only once it has loaded; before that it creates one (the stub answers 409)
        android.app.Activity edit = edit(DetailEducationAfterGraduateActivity.class, 6531768456894584674L, "2024-06-28", R.id.iv_add_or_edit_education_after_graduate, EditStudentEducationAfterGraduateActivity.class);
        // the level list loads on resume
        await(() -> !((databinding.EducationFormBinding) ((EditStudentEducationAfterGraduateActivity) edit).getBinding()).mutationHolder.dropdownField.items.isEmpty());
        // The end icon of the date field opens a DatePickerDialog, which is then the latest
        // dialog.
        edit.findViewById(R.id.et_date_out_school).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is June and the field should read
        // 2025-06-30.
        picker.updateDate(2025, 5, 30);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // the dialog's button answers through a posted message: wait until the field holds the date
        await(() -> texts(edit.findViewById(R.id.et_date_out_school)).contains("2025-06-30"));
        apply(edit, false);
        // Saving shows the saved message rather than the changed one.
        await(() -> dialogShows(edit.getString(R.string.data_successfully_saved)));
        shows(section(DetailEducationAfterGraduateActivity.class, 6531768456894584674L), "2025-06-30");
    }

    @Test
    public void job35_achievementsShowPrestations() {
        signIn();
        // The achievements section must show the seeded achievement.
        shows(section(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataActivity.class, 6531778846420473698L), "Spelling contest, 2nd place");
    }

    @Test
    public void job35_addedAchievementIsStoredAndShownAgain() {
        signIn();
        // The add icon opens an empty achievement editor.
        android.app.Activity edit = edit(DetailAchievementStudentDataActivity.class, 6531778846420473698L, "Spelling contest, 2nd place", R.id.iv_add_achievement_student_data, EditProfileStudentAchievementDataActivity.class);
        enter(edit, R.id.et_detail_achievement_student_data, "Math olympiad, 1st place");
        // Adding saves without confirmation and shows the saved message.
        apply(edit, false);
        await(() -> dialogShows(edit.getString(R.string.data_successfully_saved)));
        shows(section(DetailAchievementStudentDataActivity.class, 6531778846420473698L), "Math olympiad, 1st place");
    }

    @Test
    public void job35_achievementEditIsStoredAndShownAgain() {
        signIn();
        // The first row is tapped instead of an icon, so the editor opens on that row's
        // achievement.
        android.app.Activity edit = editRow(DetailAchievementStudentDataActivity.class, 6531778846420473698L, "Spelling contest, 2nd place", R.id.rv_achievement_student_data, EditProfileStudentAchievementDataActivity.class);
        shows(edit, "Spelling contest, 2nd place");
        enter(edit, R.id.et_detail_achievement_student_data, "Spelling contest, 1st place");
        // Editing an existing row asks for confirmation and ends with the changed message; adding
        // ends with the saved one.
        apply(edit, true);
        savedAndShown(edit, R.string.data_successfully_changed, DetailAchievementStudentDataActivity.class, 6531778846420473698L, "Spelling contest, 1st place");
    }

    @Test
    public void job36_scholarshipsShowList() {
        signIn();
        // The scholarship section must show the seeded scholarship.
        shows(section(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataActivity.class, 6531752428076636002L), "Academic excellence");
    }

    @Test
    public void job36_scholarshipEditIsStoredAndShownAgain() {
        signIn();
        android.app.Activity edit = editRow(DetailScholarshipStudentDataActivity.class, 6531752428076636002L, "Academic excellence", R.id.rv_scholarship_student_data, EditProfileStudentScholarshipDataActivity.class);
        enter(edit, R.id.et_scholarship_name, "Sports excellence");
        apply(edit, true);
        // The year 2024 must still show after only the name was changed.
        savedAndShown(edit, R.string.data_successfully_changed, DetailScholarshipStudentDataActivity.class, 6531752428076636002L, "Sports excellence", "2024");
    }

    @Test
    public void job36_addedScholarshipIsStoredAndShownAgain() {
        signIn();
        // The add icon opens an empty scholarship editor.
        android.app.Activity edit = edit(DetailScholarshipStudentDataActivity.class, 6531752428076636002L, "Academic excellence", R.id.iv_add_scholarship, EditProfileStudentScholarshipDataActivity.class);
        enter(edit, R.id.et_scholarship_name, "Sports excellence");
        enter(edit, R.id.et_scholarship_giver, "Example Club");
        // Tapping the year field opens a number picker dialog; its first picker takes the year and
        // its confirm button writes it back.
        edit.findViewById(R.id.dropdown_scholarship_year).findViewById(R.id.autoCompleteTextView).performClick();
        android.app.Dialog years = ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) years.findViewById(R.id.np_first)).setValue(2025);
        years.findViewById(R.id.btn_picker_confirm).performClick();
        apply(edit, false);
        // The old and the new scholarship must both be listed, the new one with year 2025.
        savedAndShown(edit, R.string.data_successfully_saved, DetailScholarshipStudentDataActivity.class, 6531752428076636002L, "Academic excellence", "Sports excellence", "2025");
    }

    @Test
    public void job37_familyInfoShowsSiblingsAndTransport() {
        signIn();
        // The family section must show the transport and distance values.
        shows(section(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorActivity.class, 6531762611444094818L), "School bus", "3 km");
    }

    @Test
    public void job37_familyInfoEditIsStoredAndShownAgain() {
        signIn();
        // The cast lets the test reach this screen's binding for its edit pen.
        DetailJalriDorActivity detail = (DetailJalriDorActivity) section(DetailJalriDorActivity.class, 6531762611444094818L);
        shows(detail, "Parents");
        ((ActivityDetailFamilyInformationBinding) detail.getBinding()).ivEditStudentJalriDor.performClick();
        // The pen must open the family editor.
        EditProfileStudentJalriDorActivity edit = next(detail, EditProfileStudentJalriDorActivity.class);
        ((ActivityEditProfileStudentFamilyInformationBinding) edit.getBinding()).etWhereToLiveWith.setText("Grandparents");
        ((ActivityEditProfileStudentFamilyInformationBinding) edit.getBinding()).btnApplyEdit.performClick();
        // Confirming the change leads to the saved message.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(() -> dialogShows(edit.getString(R.string.data_successfully_saved)));
        shows(section(DetailJalriDorActivity.class, 6531762611444094818L), "Grandparents");
    }

    @Test
    public void job37_favouritesShowArtsAndSports() {
        signIn();
        // The favourites section must list both the art and the sport.
        shows(section(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor.DetailSolbeTorDataActivity.class, 6531750667140044642L), "Piano", "Swimming");
    }

    @Test
    public void job37_addedFavouriteIsStoredAndShownAgain() {
        signIn();
        android.app.Activity edit = edit(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor.DetailSolbeTorDataActivity.class, 6531750667140044642L, "Piano",
                R.id.iv_edit_student_favorites, com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor.EditProfileSolbeTorDataActivity.class);
        // The typed art is added to the list with the add button before applying.
        enter(edit, R.id.et_student_favorites_art, "Painting");
        edit.findViewById(R.id.btn_add_student_favorites_art).performClick();
        apply(edit, true);
        // This editor finishes after the confirmed apply, and the test waits for that instead of a
        // dialog.
        await(edit::isFinishing);
        // Piano must stay next to Painting, so the new art is added to the stored list.
        shows(section(com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor.DetailSolbeTorDataActivity.class, 6531750667140044642L), "Piano", "Painting");
    }

    /** Opens the student's section, waits for its data, and opens its edit screen by the edit icon. */
    private android.app.Activity edit(Class<? extends android.app.Activity> screen, long key, String seeded, int icon, Class<? extends android.app.Activity> editor) {
        // Waiting for the seeded text first means the screen's data has loaded before the icon is
        // tapped. Some pens act differently before that.
        android.app.Activity detail = section(screen, key);
        shows(detail, seeded);
        detail.findViewById(icon).performClick();
        return next(detail, editor);
    }

    /** Opens the student's section, waits for its data, and opens the edit screen of its first row. */
    private android.app.Activity editRow(Class<? extends android.app.Activity> screen, long key, String seeded, int list, Class<? extends android.app.Activity> editor) {
        // The view with the list id must be a ViewGroup; its first child is the first row.
        android.app.Activity detail = section(screen, key);
        shows(detail, seeded);
        clickable(((android.view.ViewGroup) detail.findViewById(list)).getChildAt(0)).performClick();
        return next(detail, editor);
    }

    /** Waits for the edit screen's success dialog, then reopens the section and waits for the stored texts. */
    private void savedAndShown(android.app.Activity edit, int title, Class<? extends android.app.Activity> screen, long key, String... stored) {
        // Waits for the editor's own success dialog before reopening, so the stored values are
        // asked for after the save.
        await(() -> dialogShows(edit.getString(title)));
        shows(section(screen, key), stored);
    }

    /**
     * The field must be a CustomTextInput, or the cast fails.
     */
    private static void enter(android.app.Activity screen, int field, String text) {
        ((com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput) screen.findViewById(field)).setText(text);
    }

    /** Taps the edit screen's apply button and, where it asks, confirms. */
    private static void apply(android.app.Activity edit, boolean confirm) {
        // Every editor that goes through this helper uses the shared btn_apply_edit id.
        edit.findViewById(R.id.btn_apply_edit).performClick();
        if (confirm) {
            // The latest dialog is taken to be the confirmation just opened by apply.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        }
    }

    /**
     * Checks every dialog that has been shown, not just the latest, but counts only those still
     * showing. It returns false when none holds the text, so await keeps polling.
     */
    private static boolean dialogShows(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first view of the tree that answers clicks. */
    private static android.view.View clickable(android.view.View view) {
        // The search is depth-first and checks a view before its children. It returns the view
        // itself if it has a click listener and null if nothing in the tree has one.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens a section of the student's data as the data menu does: the student's id under the section's key. */
    private android.app.Activity section(Class<? extends android.app.Activity> screen, long key) {
        // ViewUtils.decryptString turns each section's long into the extra name. The value is
        // always stu-1, the child whose personal section shows Alya Contoh.
        Intent extras = new Intent().putExtra(ViewUtils.decryptString(key), "stu-1");
        return open(screen, extras);
    }

}
