package talvanor.kanonier_v2.ui.views;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.R;

/**
 * Filter dialog row for a free text value (address, route number). A tap opens a dialog with one
 * input of the given input type; the entered text, or null when left blank, goes to the listeners.
 */
public class FilterEditDialogView extends LinearLayout {

    public interface OnValueListener {
        void onValue(String value);
    }

    private final List<OnValueListener> listeners = new ArrayList<>();
    private final String title;
    private final String emptyText;
    private final int inputType;
    private final TextView valueView;
    private String value;

    public FilterEditDialogView(Context context, String title, String emptyText, int id, int inputType) {
        super(context);
        this.title = title;
        this.emptyText = emptyText;
        this.inputType = inputType;
        setId(id);
        setOrientation(VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        inflate(context, R.layout.view_filter_item, this);
        ((TextView) findViewById(R.id.filterTitle)).setText(title);
        valueView = findViewById(R.id.filterValue);
        valueView.setText(emptyText);
        setOnClickListener(v -> showDialog());
    }

    public void addListener(OnValueListener listener) {
        listeners.add(listener);
    }

    private void showDialog() {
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
        valueView.setText(value == null ? emptyText : value);
        for (OnValueListener listener : listeners) listener.onValue(value);
    }
}
