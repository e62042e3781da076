package talvanor.kanonier_v2.ui.views;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter dialog row for a free text value (address, route number). A tap opens a dialog with one
 * input of the given input type; the entered text, or null when left blank, goes to the listeners.
 */
public class FilterEditDialogView extends FilterItemView {

    public interface OnValueListener {
        void onValue(String value);
    }

    private final List<OnValueListener> listeners = new ArrayList<>();
    private final int inputType;
    private String value;

    public FilterEditDialogView(Context context, String title, String emptyText, int id, int inputType) {
        super(context, title, emptyText, id);
        this.inputType = inputType;
    }

    public void addListener(OnValueListener listener) {
        listeners.add(listener);
    }

    @Override
    void showDialog() {
        EditText input = new EditText(getContext());
        input.setInputType(inputType);
        input.setText(value);
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(input)
                .setPositiveButton("OK", (dialog, which) -> setValue(input.getText().toString()))
                .setNegativeButton("Отмена", null)
                .show();
    }

    private void setValue(String text) {
        value = text.trim().isEmpty() ? null : text;
        showValue(value);
        for (OnValueListener listener : listeners) listener.onValue(value);
    }
}
