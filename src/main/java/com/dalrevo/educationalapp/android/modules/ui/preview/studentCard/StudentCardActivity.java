/*
 * Shows one student's identity card and can save it as a PNG image. The card data is a
 * StudentCardResponse computed lazily, and it may be null. With null data the text fields keep
 * their inflated contents, but the download button is still wired. onSetup sets up the toolbar
 * first, then fills the card and attaches the download listener. onDownloadClick draws the
 * laid-out card view into a bitmap, writes it to the public downloads folder and reports success
 * or failure with a short toast.
 */
package com.dalrevo.educationalapp.android.modules.ui.preview.studentCard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.StudentCardBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.p_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse;

import app.studentcard.base.HiltBaseActivity;
import studentcard.StudentCardCompanion;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Lazy;

import app.ui.listeners.ClickHandler;

import app.action.TaskLambda;

import app.viewutil.ViewUtils;

import kotlin.io.CloseableKt;
import kotlin.LazyKt;

public final class StudentCardActivity
extends HiltBaseActivity {

    /**
     * Public key string whose value comes from ViewUtils.decryptString at class initialisation.
     */
    public static final String STUDENT_CARD = ViewUtils.decryptString(6531833538534020962L);
    public static final StudentCardCompanion Companion = new StudentCardCompanion();
    /**
     * TaskLambda with argument 10 computes the card once, on the first getStudentCard call. The
     * result can be null, and both setupView and onDownloadClick check for that.
     */
    private final Lazy studentCardLazy = LazyKt.lazy(new TaskLambda(this, 10));

    private final StudentCardResponse getStudentCard() {
        return (StudentCardResponse)this.studentCardLazy.getValue();
    }

    /**
     * Opens the card of one student (the companion's launch, as a static for Kotlin callers).
     */
    public static void launch(android.content.Context context, StudentCardResponse studentCard) {
        Companion.launch(context, studentCard);
    }

    // Renders the student card to a PNG in the public downloads folder.
    public static void onDownloadClick(StudentCardBinding studentCardBinding, StudentCardActivity studentCardActivity, View view) {
        // Any Exception from drawing, creating the file or writing it is caught below, logged and
        // reported with the failure toast. A Throwable that is not an Exception still propagates.
        try {
            View cardView = studentCardBinding.cardView;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Follows the same contract as the drawToBitmap extension: a view that has not been
            // laid out has no valid size, so the call fails here and ends in the failure toast.
            if (!cardView.isLaidOut()) {
                throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
            }
            // A view laid out with zero width or height makes createBitmap throw
            // IllegalArgumentException, which also ends in the failure toast. ARGB_8888 uses 4
            // bytes per pixel, so a 600 x 400 card needs 960,000 bytes.
            Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), config);
            Canvas canvas = new Canvas(bitmap);
            // Shifting by the negative scroll offset puts the view's visible content at the bitmap
            // origin. With scrollY 50, the canvas moves up 50 pixels before drawing.
            canvas.translate(-(float)cardView.getScrollX(), -(float)cardView.getScrollY());
            cardView.draw(canvas);
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            StudentCardResponse studentCard = studentCardActivity.getStudentCard();
            // The file name is a fixed prefix, the student's name and a fixed suffix. With no
            // card, StringBuilder appends the text "null" in place of the name. Saving again under
            // the same name overwrites the earlier file.
            String fileName = new StringBuilder()
                    .append(ViewUtils.decryptString(6531833852066633570L))
                    .append(studentCard != null ? studentCard.getName() : null)
                    .append(ViewUtils.decryptString(6531833791937091426L)).toString();
            File file = new File(downloads, fileName);
            FileOutputStream stream = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                catch (Throwable throwable2) {
                    // On failure the stream is closed with the original throwable attached, so a
                    // close error is added as suppressed and the write error is rethrown.
                    CloseableKt.closeFinally(stream, throwable);
                    throw throwable2;
                }
            }
            // On the normal path the stream is closed before the success toast, so the toast
            // appears only after the file is closed.
            CloseableKt.closeFinally(stream, null);
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(studentCardActivity, ViewUtils.decryptString(6531833770462254946L), 0).show();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(studentCardActivity, ViewUtils.decryptString(6531833658793105250L), 0).show();
        }
    }

    @Override
    public StudentCardBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_student_card, null, false);
        // n follows the id of each lookup, so the exception names the first missing child. The
        // logo, student photo and profile picture image views must exist but are not kept in the
        // binding.
        int n = R.id.app_bar_layout;
        if ((AppBarLayout)ViewBindings.findChildViewById(view, R.id.app_bar_layout) != null) {
            n = R.id.btn_download_student_card;
            MaterialButton downloadButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btn_download_student_card);
            if (downloadButton != null) {
                n = R.id.cv_student_card;
                MaterialCardView cardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cv_student_card);
                if (cardView != null) {
                    n = R.id.iv_dalrevo_logo;
                    if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_dalrevo_logo) != null) {
                        n = R.id.iv_student_photo;
                        if ((ShapeableImageView)ViewBindings.findChildViewById(view, R.id.iv_student_photo) != null) {
                            n = R.id.iv_student_profile_picture;
                            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_student_profile_picture) != null) {
                                n = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    n = R.id.tv_blood_type;
                                    TextView bloodType = (TextView)ViewBindings.findChildViewById(view, R.id.tv_blood_type);
                                    if (bloodType != null) {
                                        n = R.id.tv_student_name;
                                        TextView studentName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_student_name);
                                        if (studentName != null) {
                                            n = R.id.tv_student_nsp;
                                            TextView nsp = (TextView)ViewBindings.findChildViewById(view, R.id.tv_student_nsp);
                                            if (nsp != null) {
                                                n = R.id.tv_student_school;
                                                TextView school = (TextView)ViewBindings.findChildViewById(view, R.id.tv_student_school);
                                                if (school != null) {
                                                    // The root must be a ConstraintLayout for this cast
                                                    // to succeed.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                                    StudentCardBinding studentCardBinding = new StudentCardBinding(constraintLayout, downloadButton, cardView, toolbar,
                                                            bloodType, studentName, nsp, school);
                                                    ViewUtils.decryptString(6531834062520031074L);
                                                    return studentCardBinding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException(ViewUtils.decryptString(6531435502439864162L).concat(resourceName));
    }

    // Toolbar navigation click handler.
    public static void onToolbarNavigationClick(StudentCardActivity studentCardActivity, View view) {
        studentCardActivity.finish();
    }

    private final void setupToolbar() {
        // getSupportActionBar returns this toolbar only after it has been set as the action bar,
        // so the flags below follow this call, each guarded against a null bar.
        this.setSupportActionBar(((StudentCardBinding)this.getBinding()).toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if ((supportActionBar = this.getSupportActionBar()) != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        ((StudentCardBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new p_2(this, 11));
    }

    private final void setupView() {
        StudentCardBinding studentCardBinding = (StudentCardBinding)this.getBinding();
        // Each use reads the card through the lazy getter, which returns the same cached object,
        // so this one null check covers the later calls.
        if (this.getStudentCard() != null) {
            studentCardBinding.studentName.setText(this.getStudentCard().getName());
            TextView textView = studentCardBinding.nsp;
            String string2 = this.getStudentCard().getNsp();
            textView.setText((CharSequence)string2);
            textView = studentCardBinding.school;
            string2 = this.getStudentCard().getSchool();
            textView.setText((CharSequence)string2);
            textView = studentCardBinding.bloodType;
            // The label is the localized blood_type string, a separator string and the card's
            // blood type. A null blood type appears as the text "null" through string
            // concatenation.
            Object object = this.getString(R.string.blood_type);
            String string3 = ViewUtils.decryptString(6531834006685456226L);
            object = object + string3 + this.getStudentCard().getTypeOfBlood();
            textView.setText((CharSequence)object);
        }
        // The download listener is attached whether or not card data exists.
        studentCardBinding.downloadButton.setOnClickListener(new ClickHandler(8, studentCardBinding, this));
    }

    @Override
    public void onSetup(Bundle bundle) {
        super.onSetup(bundle);
        this.setupToolbar();
        this.setupView();
    }

    @Override
    public void whenBackPressed() {
        // Base back handling runs first, then the activity finishes.
        super.whenBackPressed();
        this.finish();
    }
}
