package talvanor.kanonier_v2.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import talvanor.kanonier_v2.R;

/**
 * Filter dialog row with a spinner of labels (keys, in that order). When the user picks another
 * label its code from values goes to the listeners; the first label, shown at start, is not
 * reported until it is picked again after another one.
 */
public class FilterSpinnerView extends LinearLayout {

    public interface OnValueListener {
        void onValue(String value);
    }

    private final List<OnValueListener> listeners = new ArrayList<>();
    private int selected = 0;

    public FilterSpinnerView(Context context, String title, int id, HashMap<String, String> values, List<String> keys) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        inflate(context, R.layout.view_filter_item, this);
        ((TextView) findViewById(R.id.filterTitle)).setText(title);
        findViewById(R.id.filterValue).setVisibility(GONE);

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
}
