/*
 * Lists checklist Checkpoint questions in a RecyclerView, choosing a dropdown row or a text-entry
 * row by each question's type. Answers are written straight back to the Checkpoint inside a Realm
 * write transaction. Questions without a title are dropped, and the rest are ordered by the number
 * at the start of the title. Editing is allowed only for assigned checkpoints. Each edit-text row
 * carries its own text watcher whose position is refreshed on bind, so typing updates the
 * checkpoint that row currently shows.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.Checkpoint;
import talvanor.kanonier_v2.model.enums.QuestionType;

public class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final static int SPINNER_ROW = 1;
    private final static int EDITTEXT_ROW = 2;
    private final List<Checkpoint> rData;
    private final Context context;

    public QuestionsAdapter(Context mContext, List<Checkpoint> rData) {
        this.context = mContext;
        // Collects into a new list, so later changes to the caller's list are not seen here.
        this.rData = StreamSupport.stream(rData).filter(c -> c.getTitle() != null).sorted((o1, o2) -> {
            Integer no1 = extractInt(o1.getTitle());
            Integer no2 = extractInt(o2.getTitle());

            return no1 - no2;

        }).collect(Collectors.toList());
    }

    private int extractInt(String s) {
        // Only the first four characters are scanned, and every non-digit among them is removed:
        // "12. Price" gives "12" and so 12, while "Q 3a" gives 3.
        String num = s.substring(0, Math.min(s.length(), 4)).replaceAll("\\D", "");
        // titles without a leading number sort last
        return num.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(num);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // Picks the checkpoint by the holder's current adapter position rather than by the pos
        // argument.
        int position = holder.getAdapterPosition();
        final Checkpoint checkpoint = rData.get(position);
        switch (getItemViewType(position)) {
            case SPINNER_ROW:
                final ViewHolderSpinner holder1 = ((ViewHolderSpinner) holder);
                holder1.name.setText(String.valueOf(checkpoint.getTitle()));
                if (!checkpoint.getAssigned()) {
                    holder1.values.setEnabled(false);
                } else {
                    holder1.values.setEnabled(true);
                }
                // Options come from a string array chosen by question type; any other spinner type
                // gets an empty list.
                List<String> yesNo = new ArrayList<>();
                if (checkpoint.getType().equals(QuestionType.YesNo.name())) {
                    yesNo = Arrays.asList(context.getResources().getStringArray(R.array.yes_no));
                } else if (checkpoint.getType().equals(QuestionType.MerchSvNo.name())) {
                    yesNo = Arrays.asList(context.getResources().getStringArray(R.array.merch_sv_no));
                } else if (checkpoint.getType().equals(QuestionType.OrderType.name())) {
                    yesNo = Arrays.asList(context.getResources().getStringArray(R.array.order_type));
                }
                ArrayAdapter<String> mainAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, yesNo);
                holder1.values.setAdapter(mainAdapter);
                // indexOf gives -1 when the stored value is not one of the options.
                holder1.values.setSelection(yesNo.indexOf(checkpoint.getValue()));
                holder1.values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Writes only for assigned checkpoints, and only when the picked option
                        // differs from the stored value, so a selection callback that just
                        // restates the stored value causes no write.
                        if (checkpoint.getAssigned()) {
                            if (!holder1.values.getItemAtPosition(position).toString().equals(checkpoint.getValue())) {
                                updateValue(checkpoint, holder1.values.getItemAtPosition(position).toString());
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                break;
            case EDITTEXT_ROW:
                final ViewHolderEditText holder2 = ((ViewHolderEditText) holder);
                holder2.name.setText(checkpoint.getTitle());
                if (!checkpoint.getAssigned()) {
                    holder2.value.setEnabled(false);
                } else {
                    holder2.value.setEnabled(true);
                }
                if (checkpoint.getType().equals(QuestionType.Number.name())) {
                    holder2.value.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    holder2.value.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // The watcher's position must be updated before setText, because setText fires
                // onTextChanged; the new text equals the stored value, so no write happens.
                holder2.textWatcher.updatePosition(holder2.getAdapterPosition());
                holder2.value.setText(checkpoint.getValue());
                break;
        }
    }

    /**
     * Opens the default Realm, changes the value inside a write transaction and closes the
     * instance. Each call is its own transaction, so every keystroke in a text row commits
     * separately.
     */
    private void updateValue(Checkpoint checkpoint, String text) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        checkpoint.setValue(text);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case SPINNER_ROW:
                return new ViewHolderSpinner((LayoutInflater.from(parent.getContext()).inflate(R.layout.question_custom_list_1, parent, false)));
            case EDITTEXT_ROW:
                // Each edit-text holder gets a fresh watcher, which is attached once in its
                // constructor and reused for every row the holder later shows.
                return new ViewHolderEditText(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_custom_list_2, parent, false), new MyTextWatcher());
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Checkpoint checkpoint = rData.get(position);
        // Text and Number questions are typed in; every other type, unknown ones included, is
        // shown as a spinner.
        if (checkpoint.getType().equals(QuestionType.Text.name()) || checkpoint.getType().equals(QuestionType.Number.name())) {
            return EDITTEXT_ROW;
        }
        return SPINNER_ROW;
    }

    @Override
    public int getItemCount() {
        return rData.size();
    }

    private class ViewHolderSpinner extends RecyclerView.ViewHolder {
        TextView name;
        Spinner values;

        ViewHolderSpinner(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.q_name);
            values = itemView.findViewById(R.id.values);
        }
    }

    private class ViewHolderEditText extends RecyclerView.ViewHolder {
        TextView name;
        EditTextBackEvent value;
        MyTextWatcher textWatcher;

        ViewHolderEditText(View itemView, MyTextWatcher textWatcher) {
            super(itemView);
            name = itemView.findViewById(R.id.q_name);
            value = itemView.findViewById(R.id.value);
            this.textWatcher = textWatcher;
            value.addTextChangedListener(this.textWatcher);
        }
    }

    /**
     * One watcher per holder; it reads the checkpoint at whatever position was last set through
     * updatePosition.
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
            final Checkpoint checkpoint = rData.get(position);
            // Compares with the stored value so that unchanged text, such as during binding,
            // causes no Realm write.
            if (!checkpoint.getValue().equals(s.toString())) {
                updateValue(checkpoint, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
