package talvanor.kanonier_v2.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import talvanor.kanonier_v2.R;

/**
 * One row of the filter dialog (view_filter_item: the title over the current value). It shows
 * emptyText while nothing is chosen; a tap calls showDialog.
 */
abstract class FilterItemView extends LinearLayout {

    protected final String title;
    private final String emptyText;
    private final TextView valueView;

    FilterItemView(Context context, String title, String emptyText, int id) {
        super(context);
        this.title = title;
        this.emptyText = emptyText;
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

    abstract void showDialog();

    /** Shows the value, or emptyText when it is null. */
    void showValue(String value) {
        valueView.setText(value == null ? emptyText : value);
    }
}
