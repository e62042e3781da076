package talvanor.kanonier_v2.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import talvanor.kanonier_v2.R;

/**
 * Filter dialog row with a spinner of labels (keys, in that order) in place of the value text. When
 * the user picks another label its code from values goes to the listeners; the first label, shown
 * at start, is not reported until it is picked again after another one.
 */
public class FilterSpinnerView extends FilterItemView {

    public interface OnValueListener {
        void onValue(String value);
    }

    private final List<OnValueListener> listeners = new ArrayList<>();
    private int selected = 0;

    public FilterSpinnerView(Context context, String title, int id, HashMap<String, String> values, List<String> keys) {
        super(context, title, null, id);
        findViewById(R.id.filterValue).setVisibility(GONE);
        setClickable(false); // the spinner takes the taps; the row itself opens no dialog

        Spinner spinner = new Spinner(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, keys);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its initial position once laid out; that is not a choice.
                if (position == selected) return;
                selected = position;
                String value = values.get(keys.get(position));
                for (OnValueListener listener : listeners) listener.onValue(value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        addView(spinner);
    }

    public void addListener(OnValueListener listener) {
        listeners.add(listener);
    }

    @Override
    void showDialog() {
    }
}
