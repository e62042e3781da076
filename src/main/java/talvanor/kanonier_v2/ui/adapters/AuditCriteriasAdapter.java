/*
 * Shows an auto-updating Realm list of audit criteria and writes each change back to Realm in its
 * own transaction. Each row is a spinner for small maximum scores or a text field driven by a
 * pop-up keypad for larger ones. onCreateViewHolder builds the row type chosen by getItemViewType,
 * and onBindViewHolder fills the title, comment icons and photo button before wiring the input.
 * The read-only flag disables inputs and hides the photo button, and user comments are edited in a
 * dialog. Keypad windows created per row are collected so that dismissPopup can release them all.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikepenz.iconics.view.IconicsImageView;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.events.MakeCriteriaPhotoEvent;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.enums.AuditPhotoRequirements;
import talvanor.kanonier_v2.ui.fragments.report.Audit.AuditCriteriaFragment;
import talvanor.kanonier_v2.ui.utils.InputFilterMinMax;
import talvanor.kanonier_v2.ui.views.keyboard.BasicKeypadBuilder;
import talvanor.kanonier_v2.ui.views.keyboard.editor.KeypadBuilder;
import talvanor.kanonier_v2.ui.views.keyboard.editor.KeypadCode;
import talvanor.kanonier_v2.ui.views.keyboard.editor.KeypadWindow;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class AuditCriteriasAdapter extends RealmRecyclerViewAdapter<AuditCriteria, AuditCriteriasAdapter.AuditViewHolder> {

    private static final String LOG_TAG = AuditCriteriasAdapter.class.getSimpleName();

    /**
     * View-type ids produced by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int SPINNER_ROW = 1;
    private static final int EDITTEXT_ROW = 2;

    /**
     * Every keypad built by a text row's holder is added here, and the list is emptied only by
     * dismissPopup, which releases each one.
     */
    private List<KeypadWindow> keypadWindows = new ArrayList<>();

    private final AuditCriteriaFragment fragment;
    private final boolean readOnly;
    private final Realm realm;
    /**
     * The same collection given to the superclass; bind positions and the text watcher's stored
     * position index into it.
     */
    private final OrderedRealmCollection<AuditCriteria> rData;

    public AuditCriteriasAdapter(OrderedRealmCollection<AuditCriteria> data, AuditCriteriaFragment fragment, Boolean readOnly, Realm realm) {
        // autoUpdate is true, so the list follows changes to the Realm collection.
        super(data, true);
        this.rData = data;
        this.fragment = fragment;
        this.readOnly = readOnly;
        this.realm = realm;
    }

    /**
     * A null comment makes this a score update; otherwise only the comment is written and newValue
     * is ignored. Each write runs in its own transaction on the adapter's realm and is skipped
     * when the stored value already equals the new one. Exceptions are printed and reported to
     * Crashlytics instead of being thrown.
     */
    private void updateValue(AuditCriteria criteria, Integer newValue, String newComment) {
        try {
            if (newComment == null) {
                if (!Utils.equals(criteria.getValue(), newValue)) {
                    Log.d(LOG_TAG, String.format(Locale.ENGLISH, "Old value: %s, new value: %s", criteria.getValue(), newValue));
                    realm.beginTransaction();
                    criteria.setValue(newValue);
                    realm.commitTransaction();
                }
            } else {
                if (!Utils.equals(criteria.getUserComment(), newComment)) {
                    realm.beginTransaction();
                    criteria.setUserComment(newComment);
                    realm.commitTransaction();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the text in a message-only dialog with no buttons, relying on the dialog's default
     * cancel behavior to close it.
     */
    private void infoDialog(Context context, String messagetext) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context)
                .setMessage(messagetext);

        builder.create().show();
    }

    /**
     * Opens a dialog titled with the criterion for editing its user comment; in read-only mode the
     * text field is disabled, so the comment can only be viewed.
     */
    private void createRenameDialog(AuditCriteria auditCriteria) {
        View view = View.inflate(fragment.getContext(), R.layout.new_comment_dialog, null);
        EditText comment_editText = (EditText) view.findViewById(R.id.editText);
        comment_editText.setText(auditCriteria.getUserComment());
        comment_editText.setEnabled(!readOnly);

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext(), R.style.AppCompatAlertDialogStyle);

        builder.setPositiveButton("Сохранить", (dialogInterface, which) -> {
            String userText = comment_editText.getText().toString();
            // Blank or whitespace-only text is never saved, so at least one non-space character is
            // needed to store a comment.
            if (userText.trim().length() > 0) {
                // Passing null as the value routes updateValue to its comment branch.
                updateValue(auditCriteria, null, userText);
                DisplayUtils.closeInput(comment_editText);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("Отмена", (dialogInterface, which) -> {
            DisplayUtils.closeInput(comment_editText);
            dialogInterface.dismiss();
        });

        AlertDialog alertDialog = builder.create();

        // Back presses and outside touches do not close the dialog, so it is left through its two
        // buttons, each of which also hides the keyboard.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setView(view);

        alertDialog.setTitle(auditCriteria.getTitle());

        alertDialog.show();
        // Dialog buttons exist only once the dialog is shown, so recoloring has to follow show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }

    /**
     * Binds one criterion and sets every listener again on each bind, so a recycled holder acts on
     * the criterion now at this position.
     */
    @Override
    public void onBindViewHolder(AuditViewHolder holder, int position) {
        final AuditCriteria auditCriteria = rData.get(position);

        // In read-only mode the user-comment icon appears only when a non-empty comment exists; in
        // edit mode it is always shown so that a comment can be added.
        if (readOnly) {
            if (auditCriteria.getUserComment() == null || auditCriteria.getUserComment().length() == 0) {
                holder.userComment.setVisibility(View.GONE);
            } else {
                holder.userComment.setVisibility(View.VISIBLE);
            }
        } else {
            holder.userComment.setVisibility(View.VISIBLE);
        }
        holder.userComment.setOnClickListener(v -> {
            if (readOnly) {
                infoDialog(holder.userComment.getContext(), auditCriteria.getUserComment());
            } else {
                createRenameDialog(auditCriteria);
            }
        });

        // The photo listener is attached only in edit mode and ignores criteria whose photo
        // requirement is zero.
        if (!readOnly) {
            holder.makePhoto.setOnClickListener(v -> {
                if (auditCriteria.getPhotoRequirement() > 0) {
                    fragment.takePhoto(new MakeCriteriaPhotoEvent(auditCriteria.getTitle(), auditCriteria.getId()));
                }
            });
        }

        holder.name.setText(auditCriteria.getTitle());

        // The criterion's own comment icon appears only for non-empty text and then opens that
        // text in a message dialog.
        if (auditCriteria.getComment() != null && auditCriteria.getComment().length() > 0) {
            holder.comment.setOnClickListener(v -> infoDialog(holder.comment.getContext(), auditCriteria.getComment()));
            holder.comment.setVisibility(View.VISIBLE);
        } else {
            holder.comment.setVisibility(View.GONE);
        }

        // Button color is red when a photo is needed now and none is attached, green when one is
        // attached, and black when the requirement's condition does not hold. Requirements are
        // compared with AuditPhotoRequirements ordinals, so the stored integer depends on the
        // enum's declaration order. ALWAYS applies at any score, ON_NO when the score is 0 and
        // ON_YES when it is above 0. For example, ON_NO with score 0 and no media gives red, while
        // the same criterion with score 1 gives black.
        if (!readOnly && auditCriteria.getPhotoRequirement() > 0) {
            holder.makePhoto.setVisibility(View.VISIBLE);
            holder.makePhoto.setEnabled(true);

            if (auditCriteria.getPhotoRequirement() == AuditPhotoRequirements.ALWAYS.ordinal()) {
                if (auditCriteria.getMediaList().isEmpty()) {
                    holder.makePhoto.setTextColor(getColor(holder.makePhoto.getContext(), R.color.red_text));
                } else {
                    holder.makePhoto.setTextColor(getColor(holder.makePhoto.getContext(), R.color.green_text));
                }
            } else if (auditCriteria.getPhotoRequirement() == AuditPhotoRequirements.ON_NO.ordinal()) {
                // A null score counts as unanswered, so neither ON_NO nor ON_YES asks for a photo
                // yet.
                if (auditCriteria.getValue() != null && auditCriteria.getValue() == 0) {
                    if (auditCriteria.getMediaList().isEmpty()) {
                        holder.makePhoto.setTextColor(getColor(holder.makePhoto.getContext(), R.color.red_text));
                    } else {
                        holder.makePhoto.setTextColor(getColor(holder.makePhoto.getContext(), R.color.green_text));
                    }
                } else {
                    holder.makePhoto.setTextColor(getColor(holder.makePhoto.getContext(), R.color.black_text));
                }
            } else if (auditCriteria.getPhotoRequirement() == AuditPhotoRequirements.ON_YES.ordinal()) {
                if (auditCriteria.getValue() != null && auditCriteria.getValue() > 0) {
                    if (auditCriteria.getMediaList().isEmpty()) {
                        holder.makePhoto.setTextColor(getColor(holder.makePhoto.getContext(), R.color.red_text));
                    } else {
                        holder.makePhoto.setTextColor(getColor(holder.makePhoto.getContext(), R.color.green_text));
                    }
                } else {
                    holder.makePhoto.setTextColor(getColor(holder.makePhoto.getContext(), R.color.black_text));
                }
            }
        } else {
            holder.makePhoto.setVisibility(View.GONE);
            holder.makePhoto.setEnabled(false);
        }

        if (holder instanceof ViewHolderSpinner) {
            ViewHolderSpinner viewHolderSpinner = (ViewHolderSpinner) holder;

            List<String> list = new ArrayList<>();

            // A maximum of 1 gives No at index 0 and Yes at index 1; any other maximum lists 0 up
            // to it, e.g. maximum 3 gives 0, 1, 2, 3. In both cases the spinner index equals the
            // score.
            if (auditCriteria.getMaxValue() == 1) {
                list.add(0, "Нет");
                list.add(1, "Да");
            } else {
                for (int i = 0; i <= auditCriteria.getMaxValue(); i++) {
                    list.add(String.valueOf(i));
                }
            }

            AuditCriteriaArrayAdapter adapter = new AuditCriteriaArrayAdapter(fragment.getContext(), R.layout.spinner_item, list);

            viewHolderSpinner.maxValue.setAdapter(adapter);

            // A null score shows index 0. The spinner may report that index to the listener, and
            // updateValue writes only when it differs from the stored score.
            viewHolderSpinner.maxValue.setSelection(Optional.ofNullable(auditCriteria.getValue()).orElse(0));
            viewHolderSpinner.maxValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The selected index is stored as the score as it is.
                    updateValue(auditCriteria, i, null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else if (holder instanceof ViewHolderEditText) {
            ViewHolderEditText viewHolderEditText = (ViewHolderEditText) holder;

            // The filters are replaced on every bind with one that limits input to 0 through this
            // criterion's maximum, because recycled holders serve criteria with different maxima.
            if (viewHolderEditText.maxValue_editText.getFilters() != null) {
                viewHolderEditText.maxValue_editText.setFilters(new InputFilter[]{
                        new InputFilterMinMax("0", String.valueOf(auditCriteria.getMaxValue()))});
            }
            viewHolderEditText.maxValue_editText.setHint("Макс: " + auditCriteria.getMaxValue());

            // The watcher must get the new position before the setText below, because setText
            // triggers onTextChanged, which writes to the criterion at the watcher's stored
            // position.
            viewHolderEditText.textWatcher.updatePosition(position);

            // A null score shows an empty field; the resulting change callback goes through
            // updateValue, which compares before writing.
            viewHolderEditText.maxValue_editText.setText(Optional.
                    ofNullable(auditCriteria.getValue()).
                    map(Object::toString).
                    orElse(""));
        }
    }

    private int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    @Override
    public AuditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns the two row constants, so these cases cover every row it
        // produces.
        switch (viewType) {
            case SPINNER_ROW:
                ViewHolderSpinner viewHolderSpinner = new ViewHolderSpinner(LayoutInflater.from(parent.getContext()).inflate(R.layout.criteria_custom_list_1, parent, false));
                return viewHolderSpinner;
            case EDITTEXT_ROW:
                // Each text row gets its own watcher, which is pointed at a position on every
                // bind.
                ViewHolderEditText viewHolderEditText = new ViewHolderEditText(LayoutInflater.from(parent.getContext()).inflate(R.layout.criteria_custom_list_2, parent, false), new MyTextWatcher());
                return viewHolderEditText;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A maximum above 11 uses the text row: maximum 12 gets a keypad-driven field, while
        // maximum 11 gets a spinner with 12 entries, 0 through 11.
        if (rData.get(position).getMaxValue() > 11) return EDITTEXT_ROW;
        else return SPINNER_ROW;
    }

    @Override
    public int getItemCount() {
        return rData.size();
    }

    /**
     * Releases every keypad window created so far and forgets them; holders created later register
     * new windows.
     */
    public void dismissPopup() {
        StreamSupport.stream(keypadWindows).forEach(KeypadWindow::release);
        keypadWindows.clear();
    }

    /**
     * Views shared by both row types. The photo button's initial state follows the read-only flag
     * and is set again in onBindViewHolder.
     */
    class AuditViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private IconicsImageView userComment;
        private IconicsImageView comment;
        private AppCompatButton makePhoto;

        private AuditViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.criteria_name);

            userComment = (IconicsImageView) itemView.findViewById(R.id.user_comment);
            comment = (IconicsImageView) itemView.findViewById(R.id.comment);
            makePhoto = (AppCompatButton) itemView.findViewById(R.id.do_photo);
            makePhoto.setEnabled(!readOnly);
            makePhoto.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        }
    }

    private class ViewHolderSpinner extends AuditViewHolder {

        private AppCompatSpinner maxValue;

        private ViewHolderSpinner(View itemView) {
            super(itemView);

            maxValue = (AppCompatSpinner) itemView.findViewById(R.id.maxValues);
            // Disabled in read-only mode so the score cannot be changed.
            maxValue.setEnabled(!readOnly);
        }
    }

    private class ViewHolderEditText extends AuditViewHolder {

        private final EditText maxValue_editText;
        private final MyTextWatcher textWatcher;
        private final KeypadWindow mKeypadWindow;
        private final KeypadBuilder keypadBuilder = new BasicKeypadBuilder();

        private ViewHolderEditText(View itemView, MyTextWatcher textWatcher) {
            super(itemView);
            this.textWatcher = textWatcher;

            maxValue_editText = (EditText) itemView.findViewById(R.id.maxValues_editText);
            maxValue_editText.addTextChangedListener(textWatcher);

            // Each holder builds its own keypad window bound to its field and registers it in
            // keypadWindows so dismissPopup can release it.
            mKeypadWindow = keypadBuilder.build(maxValue_editText, new KeypadWindow.OnKeypadClickListener() {
                @Override
                public void onClick(View v, KeypadCode c) {
                    EditText edit = (EditText) v;
                    // Keypad edits always act at the end of the text, not at the caret.
                    int cursorPos = edit.getText().length();
                    // Backspace removes the last character and does nothing on empty text.
                    if (c == KeypadCode.VK_BACKSPACE) {
                        if (cursorPos > 0) {
                            StringBuilder newText = new StringBuilder(edit.getText());
                            newText.deleteCharAt(cursorPos - 1);
                            edit.setText(newText);
                        }
                    } else {
                        // A single leading zero is replaced by the typed digit
                        if ((cursorPos == 1) && (edit.getText().toString().charAt(0) == '0')) {
                            StringBuilder newText = new StringBuilder(edit.getText());
                            newText.deleteCharAt(cursorPos - 1);
                            // The typed digit is the key's enum ordinal minus one, so a code with
                            // ordinal 5 appends 4; this depends on KeypadCode's declaration order.
                            edit.setText(newText.append(c.ordinal() - 1));
                        } else edit.append(String.valueOf(c.ordinal() - 1));
                    }
                }

                @Override
                public void onEdit(View v, String key) {
                }
            });

            keypadWindows.add(mKeypadWindow);

            // Touching the field opens the keypad; returning true consumes the touch, so the
            // field's default touch handling does not run.
            maxValue_editText.setOnTouchListener((view, motionEvent) -> {
                mKeypadWindow.display();
                return true;
            });

            maxValue_editText.setEnabled(!readOnly);
        }
    }

    /**
     * Forwards every text change in one row's field to updateValue for the criterion at the
     * position last given to updatePosition.
     */
    private class MyTextWatcher implements TextWatcher {

        private int position;

        void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text stores null; any other text is parsed as an integer, so "7" stores 7.
            final AuditCriteria auditCriteria = rData.get(position);
            updateValue(auditCriteria, Optional.of(s).
                    filter(f -> f.length() > 0).
                    map(m -> Integer.parseInt(m.toString())).
                    orElse(null), null);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
