/*
 * Shows each audit criterion of a list as a RecyclerView row and writes the auditor's score back
 * to the stored criterion. getItemViewType picks a spinner row for maximums up to 11 and a numeric
 * edit row above that. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it and attaches listeners. Both kinds of listener go through updateCriteria, which stores the
 * new auditor value in a Realm transaction and redraws the list. When readOnly is set, the editing
 * widgets are disabled and nothing is written.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.ui.fragments.audit.AuditInfoCriteriaFragment;
import talvanor.kanonier_v2.ui.utils.InputFilterMinMax;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class AuditInfoCriteriasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so the two must stay distinct.
     */
    private static final int SPINNER_ROW = 1;
    private static final int EDITTEXT_ROW = 2;
    /**
     * Read by position in getItemViewType and onBindViewHolder, so its order is the row order; the
     * adapter never adds or removes items itself.
     */
    private final List<AuditCriteria> rData;

    /**
     * Used only for its context when building the spinners' ArrayAdapter.
     */
    private final AuditInfoCriteriaFragment fragment;
    /**
     * When true, the auditor spinner and the auditor edit text are disabled.
     */
    private final boolean readOnly;

    /**
     * The Boolean is unboxed into readOnly, so passing null throws a NullPointerException.
     */
    public AuditInfoCriteriasAdapter(List<AuditCriteria> reports, AuditInfoCriteriaFragment fragment, Boolean readOnly) {
        rData = reports;
        this.fragment = fragment;
        this.readOnly = readOnly;
    }

    /**
     * Opens and closes its own default Realm instance and writes inside a transaction, as Realm
     * requires for changes to managed objects. Every row is then redrawn, unless RecyclerView is
     * computing a layout or scrolling, in which case the redraw is skipped.
     */
    private void updateCriteria(AuditCriteria auditCriteria, Integer which) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        auditCriteria.setAuditorValue(which);
        realm.commitTransaction();
        realm.close();
        try {
            notifyDataSetChanged();
        } catch (IllegalStateException ex) {
            //do nothing
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null entry leaves the recycled row's views exactly as an earlier bind left them.
        AuditCriteria criteria = rData.get(position);

        switch (getItemViewType(position)) {
            case SPINNER_ROW:
                final ViewHolderSpinner viewHolderSpinner = (ViewHolderSpinner) holder;
                if (criteria != null) {

                    // Spinner positions double as scores, since entry i stands for value i. A
                    // maximum of 1 gives two entries, "Нет" at 0 and "Да" at 1, and a maximum of 4
                    // gives the five entries "0" to "4".
                    List<String> values = new ArrayList<>();

                    if (criteria.getMaxValue() == 1) {
                        values.add(0, "Нет");
                        values.add(1, "Да");
                    } else {
                        for (int i = 0; i <= criteria.getMaxValue(); i++) {
                            values.add(String.valueOf(i));
                        }
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), R.layout.spinner_item, values);

                    // The same adapter feeds both spinners. The left one is disabled in
                    // ViewHolderSpinner and only shows the criterion's value at its matching
                    // position.
                    viewHolderSpinner.maxValue.setAdapter(adapter);
                    viewHolderSpinner.maxValue.setSelection(criteria.getValue());

                    viewHolderSpinner.auditorSpinner.setAdapter(adapter);
                    viewHolderSpinner.auditorSpinner.setSelection(criteria.getAuditorValue());
                    viewHolderSpinner.auditorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Setting the adapter and selection during binding can report the
                            // already stored value back here. The comparison keeps such a callback
                            // from opening a transaction and redrawing again, so only a changed
                            // selection is written.
                            if (criteria.getAuditorValue() != position) {
                                updateCriteria(criteria, position);
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    viewHolderSpinner.auditorSpinner.setEnabled(!this.readOnly);

                    // Recycled rows would otherwise keep the text of the criterion they showed
                    // before, so empty values explicitly reset the views.
                    if (Utils.isNullOrEmpty(criteria.getComment())) {
                        viewHolderSpinner.criteriaComment.setText("");
                    } else {
                        viewHolderSpinner.criteriaComment.setText(String.valueOf(criteria.getComment()));
                    }
                    // The user comment goes into the view with id criteria_comment, held in the
                    // field named comment, while getComment goes into the view with id comment.
                    if (!Utils.isNullOrEmpty(criteria.getUserComment())) {
                        viewHolderSpinner.comment.setText(criteria.getUserComment());
                    } else {
                        viewHolderSpinner.comment.setText("");
                        viewHolderSpinner.comment.setHint("");
                    }
                    viewHolderSpinner.name.setText(criteria.getTitle());
                }
                break;
            case EDITTEXT_ROW:
                final ViewHolderEditText viewHolderEdittext = (ViewHolderEditText) holder;
                if (criteria != null) {
                    viewHolderEdittext.maxValue_editText.setText(String.valueOf(criteria.getValue()));
                    // The filter is rebuilt on every bind so it takes the current criterion's
                    // maximum; for a maximum of 20 it is built from "0" and "20".
                    viewHolderEdittext.auditValue.setFilters(new InputFilter[]{new InputFilterMinMax("0", String.valueOf(criteria.getMaxValue()))});
                    viewHolderEdittext.auditValue.setText(String.valueOf(criteria.getAuditorValue()));
                    // Tapping the field gives it focus, which triggers the focus listener below.
                    viewHolderEdittext.auditValue.setOnClickListener(View::requestFocus);
                    // Runs both on gaining and on losing focus. Each time, the current text is
                    // parsed and stored if it differs, so a value typed and then left behind is
                    // saved when focus moves away.
                    viewHolderEdittext.auditValue.setOnFocusChangeListener((v, hasFocus) -> {
                        Integer newValue = 0;
                        // Empty text and the literal text "null" both count as 0, so clearing the
                        // field stores 0.
                        if ((viewHolderEdittext.auditValue.getText().length() > 0) && !viewHolderEdittext.auditValue.getText().toString().equals("null")) {
                            newValue = Integer.parseInt(String.valueOf(viewHolderEdittext.auditValue.getText()));
                        }

                        if (!newValue.equals(criteria.getAuditorValue())) {
                            updateCriteria(criteria, newValue);
                        }

                        // Only on losing focus is the keyboard closed and the list redrawn, and
                        // any exception from the redraw is ignored.
                        if (!hasFocus) {
                            v.clearFocus();
                            DisplayUtils.closeInput(v);
                            try {
                                notifyDataSetChanged();
                            } catch (Exception ex) {
                                //do nothing
                            }
                        }
                    });
                    viewHolderEdittext.auditValue.setEnabled(!this.readOnly);

                    viewHolderEdittext.criteriaComment.setText(criteria.getComment());

                    if (!Utils.isNullOrEmpty(criteria.getUserComment())) {
                        viewHolderEdittext.comment.setText(criteria.getUserComment());
                    } else {
                        viewHolderEdittext.comment.setText("");
                        viewHolderEdittext.comment.setHint("");
                    }
                    viewHolderEdittext.name.setText(criteria.getTitle());
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case SPINNER_ROW:
                return new ViewHolderSpinner(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.criteria_info_custom_list_1, parent, false));
            case EDITTEXT_ROW:
                return new ViewHolderEditText(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.criteria_info_custom_list_2, parent, false));
        }
        // Not reached with the current getItemViewType, which returns only SPINNER_ROW or
        // EDITTEXT_ROW.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        AuditCriteria criteria = rData.get(position);
        // A maximum of 12 or more gets the edit-text row, while 11 still gets a spinner with
        // twelve entries, "0" to "11".
        if (criteria.getMaxValue() > 11) {
            return EDITTEXT_ROW;
        }

        return SPINNER_ROW;
    }

    @Override
    public int getItemCount() {
        return rData.size();
    }

    /**
     * Holds the views of criteria_info_custom_list_2, looked up once for each inflated row.
     */
    private class ViewHolderEditText extends RecyclerView.ViewHolder {
        TextView name;
        TextView comment;
        EditText maxValue_editText;
        TextView criteriaComment;
        EditText auditValue;

        ViewHolderEditText(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.criteria_name);
            comment = (TextView) itemView.findViewById(R.id.criteria_comment);
            maxValue_editText = (EditText) itemView.findViewById(R.id.maxValues_editText);
            criteriaComment = (TextView) itemView.findViewById(R.id.comment);
            auditValue = (EditText) itemView.findViewById(R.id.auditorValue);
            // Both holders hide the photo view and disable the left value widget so it can only
            // display; only the auditor widget takes input.
            itemView.findViewById(R.id.makePhoto).setVisibility(View.GONE);
            maxValue_editText.setEnabled(false);
        }
    }

    /**
     * Holds the views of criteria_info_custom_list_1; auditorSpinner is its only editable widget.
     */
    private class ViewHolderSpinner extends RecyclerView.ViewHolder {
        TextView name;
        Spinner maxValue;
        TextView comment;
        TextView criteriaComment;
        Spinner auditorSpinner;

        public ViewHolderSpinner(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.criteria_name);
            maxValue = (Spinner) itemView.findViewById(R.id.maxValues);
            comment = (TextView) itemView.findViewById(R.id.criteria_comment);
            criteriaComment = (TextView) itemView.findViewById(R.id.comment);
            auditorSpinner= (Spinner) itemView.findViewById(R.id.auditorSpinner);
            itemView.findViewById(R.id.makePhoto).setVisibility(View.GONE);
            maxValue.setEnabled(false);
        }
    }
}
