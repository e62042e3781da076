package talvanor.kanonier_v2.ui.views;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * Filter dialog row with one value out of a fixed list of labels (the report limit). It starts
 * with checkedText chosen; a tap opens a single-choice dialog.
 */
public class FilterRadioDialogView extends FilterItemView {

    private final List<String> labels;
    private String selectedValue;

    public FilterRadioDialogView(Context context, String title, String checkedText, int id, List<String> labels) {
        super(context, title, checkedText, id);
        this.labels = labels;
        this.selectedValue = checkedText;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    @Override
    void showDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setSingleChoiceItems(labels.toArray(new String[0]), labels.indexOf(selectedValue), (dialog, which) -> {
                    selectedValue = labels.get(which);
                    showValue(selectedValue);
                    dialog.dismiss();
                })
                .setNegativeButton("Отмена", null)
                .show();
    }
}
