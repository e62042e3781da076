package talvanor.kanonier_v2.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import talvanor.kanonier_v2.R;

/**
 * Filter dialog row with one value out of a fixed list of labels (the report limit). It starts
 * with checkedText chosen; a tap opens a single-choice dialog.
 */
public class FilterRadioDialogView extends LinearLayout {

    private final String title;
    private final List<String> labels;
    private final TextView valueView;
    private String selectedValue;

    public FilterRadioDialogView(Context context, String title, String checkedText, int id, List<String> labels) {
        super(context);
        this.title = title;
        this.labels = labels;
        this.selectedValue = checkedText;
        setId(id);
        setOrientation(VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        inflate(context, R.layout.view_filter_item, this);
        ((TextView) findViewById(R.id.filterTitle)).setText(title);
        valueView = findViewById(R.id.filterValue);
        valueView.setText(checkedText);
        setOnClickListener(v -> showDialog());
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    private void showDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setSingleChoiceItems(labels.toArray(new String[0]), labels.indexOf(selectedValue), (dialog, which) -> {
                    selectedValue = labels.get(which);
                    valueView.setText(selectedValue);
                    dialog.dismiss();
                })
                .setNegativeButton("Отмена", null)
                .show();
    }
}
