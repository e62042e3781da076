/*
 * Lets the user preview a captured photo, which is the media service's temporary photo, rotate it
 * in 90-degree steps, pick a category, name it, and then save or delete it. onCreateView injects
 * the services, loads the photo and wires the rotate buttons to mNewRotateAngel. It also inflates
 * either report or audit category buttons depending on the photo type, and attaches the save and
 * delete buttons. The category buttons mark the choice through manual setPressed calls, which
 * checkIfTypeSelected later reads back. saveImage fills a default category if none was set and
 * hands the photo and the collected angle to MediaService.savePhoto; both save and delete leave
 * through onBackPressed.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.enums.MediaCategory;
import talvanor.kanonier_v2.model.map.Photo;
import talvanor.kanonier_v2.model.map.PhotoType;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.utils.Utils;

public class EditImageFragment extends KanonierBaseFragment {

    /**
     * Category buttons used as a single-choice group, where the chosen one is held pressed with
     * setPressed. Sign and check are looked up only for non-report photos and review only for
     * report photos, so the ones not looked up stay null.
     */
    private AppCompatButton mNormalPhoto;
    private AppCompatButton mSignPhoto;
    private AppCompatButton mCheckPhoto;
    private AppCompatButton mReviewPhoto;

    /**
     * Name field; it shows a fixed label and is disabled while a sign, check or review category is
     * chosen.
     */
    private EditText location;

    private Photo photo;
    @Inject
    DateService mDateService;

    @Inject
    MediaService mMediaService;

    /**
     * Rotation in degrees, applied to the preview and passed to savePhoto; the rotate handlers
     * reset it to 0 whenever it reaches plus or minus 360.
     */
    private float mNewRotateAngel;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final ScrollView layoutView = (ScrollView) inflater.inflate(R.layout.edit_image_activity, container, false);
        final Kanonier application = (Kanonier) requireActivity().getApplicationContext();
        // Injection must run before mMediaService is read on the next line.
        application.getUserComponent().inject(this);
        photo = mMediaService.getTempPhoto();

        final LinearLayout layout = layoutView.findViewById(R.id.editImageLayout);

        final ImageView imageView = layoutView.findViewById(R.id.previewImage);
        displayImage(imageView);
        location = layoutView.findViewById(R.id.location_edit);

        final FloatingActionButton rotate_left = layoutView.findViewById(R.id.rotate_left);
        rotate_left.setImageDrawable(
                new IconicsDrawable(requireContext(), FontAwesome.Icon.faw_undo)
                        .color(Color.WHITE));
        final FloatingActionButton rotate_right = layoutView.findViewById(R.id.rotate_right);
        rotate_right.setImageDrawable(
                new IconicsDrawable(requireContext(), FontAwesome.Icon.faw_redo)
                        .color(Color.WHITE));

        // Starts from the view's current rotation so the first click adds to it.
        mNewRotateAngel = imageView.getRotation();
        rotate_right.setOnClickListener(v -> {
            mNewRotateAngel = mNewRotateAngel + 90;
            // Example: from 270 a right turn gives 360, which resets to 0; from -270 a left turn
            // gives -360, which also resets to 0.
            if (Math.abs(mNewRotateAngel) == 360) {
                mNewRotateAngel = 0;
            }
            imageView.setRotation(mNewRotateAngel);
        });

        rotate_left.setOnClickListener(v -> {
            mNewRotateAngel = mNewRotateAngel - 90;
            if (Math.abs(mNewRotateAngel) == 360) {
                mNewRotateAngel = 0;
            }
            imageView.setRotation(mNewRotateAngel);
        });

        final LinearLayout buttons;
        // Report photos get the layout with the review button; every other type gets the audit
        // layout with sign and check.
        if (photo.getPhotoType() == PhotoType.Report) {
            buttons = (LinearLayout) View.inflate(requireContext(), R.layout.edit_image_report_buttons, null);
        } else {
            buttons = (LinearLayout) View.inflate(requireContext(), R.layout.edit_image_audit_buttons, null);
        }

        final LinearLayout saveButtons = (LinearLayout) View.inflate(requireContext(), R.layout.edit_image_save_buttons,
                null);

        final AppCompatButton save_button = saveButtons.findViewById(R.id.save_photo);
        save_button.setOnClickListener(view -> {
            // The click is ignored when Utils.allowClick rejects the time of the previous accepted
            // click, which is updated right after.
            if (!Utils.allowClick(mLastClickTime)) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Each check shows its own toast and stops the save when it fails.
            if (!checkIfTypeSelected()) {
                return;
            }
            if (!checkPhotoName()) {
                return;
            }
            saveImage(location.getText().toString());
        });

        final AppCompatButton delete_button = saveButtons.findViewById(R.id.del_photo);

        delete_button.setOnClickListener(view -> {
            if (!Utils.allowClick(mLastClickTime)) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Deletes the file at the photo URI path before leaving; the photo is not passed to
            // the media service.
            final File imageFile = new File(photo.getUri().getPath());
            if (imageFile.exists()) {
                imageFile.delete();
            }
            exitAndContinue();
        });

        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        // Gives the category container the footerId id before it is added to the layout.
        buttons.setId(R.id.footerId);
        layout.addView(buttons, params);
        layout.addView(saveButtons, params);

        if (photo.getPhotoType() != PhotoType.Report) {
            mSignPhoto = layoutView.findViewById(R.id.signPhoto);
            // A touch listener rather than a click listener: it runs on every motion event and
            // returns true, so the button never toggles itself and stays pressed as the selection
            // marker. mCheckPhoto and mNormalPhoto are assigned later in this method, but before
            // any touch can arrive.
            mSignPhoto.setOnTouchListener((view, motionEvent) -> {
                mSignPhoto.setPressed(true);
                mCheckPhoto.setPressed(false);
                mNormalPhoto.setPressed(false);
                location.setText(getString(R.string.sign_photo));
                location.setEnabled(false);
                // saveImage keeps the category set here and applies a default only when this is
                // still null.
                photo.setMediaCategory(MediaCategory.Sign);
                return true;
            });
            mCheckPhoto = layoutView.findViewById(R.id.checkPhoto);
            mCheckPhoto.setOnTouchListener((view, motionEvent) -> {
                mSignPhoto.setPressed(false);
                mCheckPhoto.setPressed(true);
                mNormalPhoto.setPressed(false);
                location.setText(getString(R.string.check_photo));
                location.setEnabled(false);
                photo.setMediaCategory(MediaCategory.Check);
                return true; // if you want to consume the touch event
            });
        } else {
            mReviewPhoto = layoutView.findViewById(R.id.reviewPhoto);
            mReviewPhoto.setOnTouchListener((view, motionEvent) -> {
                mReviewPhoto.setPressed(true);
                mNormalPhoto.setPressed(false);
                location.setText(getString(R.string.review_photo));
                location.setEnabled(false);
                photo.setMediaCategory(MediaCategory.Review);
                return true; // if you want to consume the touch event
            });
        }
        // Normal exists in both layouts; its listener null-checks the other buttons because only
        // one set of them was looked up.
        mNormalPhoto = layoutView.findViewById(R.id.normalPhoto);
        mNormalPhoto.setOnTouchListener((view, motionEvent) -> {
            if (mSignPhoto != null)
                mSignPhoto.setPressed(false);
            if (mCheckPhoto != null)
                mCheckPhoto.setPressed(false);
            if (mReviewPhoto != null)
                mReviewPhoto.setPressed(false);
            location.setEnabled(true);
            mNormalPhoto.setPressed(true);
            // Clears the label the other categories put in and re-enables typing so the user can
            // enter a name.
            location.setText("");
            photo.setMediaCategory(MediaCategory.Standard);
            return true; // if you want to consume the touch event
        });

        // Criteria photos hide the category buttons and lock the name, and checkIfTypeSelected
        // lets them pass. Other types start with Normal pressed.
        if (photo.getPhotoType() == PhotoType.AuditCriteriaPhoto) {
            buttons.setVisibility(View.GONE);
            location.setEnabled(false);
        } else {
            mNormalPhoto.setPressed(true);
        }
        // Runs last, so the field starts with the photo's stored name whatever the branches above
        // did.
        location.setText(photo.getName());

        return layoutView;
    }

    private void exitAndContinue() {
        onBackPressed();
    }

    private void exit() {
        onBackPressed();
    }

    /**
     * Returns true at once for criteria photos. Otherwise it returns true when any button that was
     * looked up is pressed, and else shows a toast and returns false.
     */
    private Boolean checkIfTypeSelected() {
        // Check that one of the photo type buttons is pressed
        final PhotoType phtype = photo.getPhotoType();
        if (phtype == PhotoType.AuditCriteriaPhoto) {
            return true;
        }
        boolean selected = mNormalPhoto.isPressed();
        if (mSignPhoto != null) {
            selected = selected || mSignPhoto.isPressed();
        }
        if (mCheckPhoto != null) {
            selected = selected || mCheckPhoto.isPressed();
        }
        if (mReviewPhoto != null) {
            selected = selected || mReviewPhoto.isPressed();
        }
        if (!selected) {
            Toast.makeText(
                    requireContext(),
                    "Не указан тип фотографии.", Toast.LENGTH_SHORT).show();
        }
        return selected;
    }

    private Boolean checkPhotoName() {
        // A name made only of spaces counts as empty: "  " fails while " a " passes.
        if (location.getText().toString().trim().isEmpty()) {
            Toast.makeText(
                    requireContext(),
                    "Необходимо ввести название фотографии.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void displayImage(final ImageView imageView) {
        // Loads the photo URI with Glide and shows a grey download icon until the image is ready.
        Glide.with(imageView.getContext())
                .load(photo.getUri())
                .placeholder(
                        new IconicsDrawable(imageView.getContext())
                                .icon(FontAwesome.Icon.faw_download).color(Color.GRAY))
                .into(imageView);
    }

    private void saveImage(final String name) {
        photo.setName(name);
        // Applies a default only when no category was picked: Audit for audit and criteria photos,
        // Display for report photos; other types keep null.
        if (photo.getMediaCategory() == null) {
            if (photo.getPhotoType() == PhotoType.Audit
                    || photo.getPhotoType() == PhotoType.AuditCriteriaPhoto) {
                photo.setMediaCategory(MediaCategory.Audit);
            } else if (photo.getPhotoType() == PhotoType.Report) {
                photo.setMediaCategory(MediaCategory.Display);
            }
        }
        // The result is observed on the main thread. Success leaves the screen through exit;
        // failure only prints the stack trace, and the screen stays open.
        mMediaService.savePhoto(photo, mNewRotateAngel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::exit, Throwable::printStackTrace);
    }
}
