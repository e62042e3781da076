/*
 * Holds the chosen day as epoch milliseconds and routes every change, the reset included, through
 * setDate, which updates the row text and then notifies all listeners in the order they were
 * added.
 */
package talvanor.kanonier_v2.ui.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import talvanor.kanonier_v2.utils.DateUtils;

/**
 * Filter dialog row for one date. A tap opens a date picker; the chosen day (its local midnight)
 * goes to the listeners in the server's date format (DateUtils.toServerDate), and "Сбросить"
 * clears it to null.
 */
public class FilterDateDialogView extends FilterItemView {

    public interface OnDateListener {
        void onDate(String serverDate);
    }

    private final List<OnDateListener> listeners = new ArrayList<>();
    private Long date;

    public FilterDateDialogView(Context context, String title, String emptyText, int id) {
        super(context, title, emptyText, id);
    }

    public void addListener(OnDateListener listener) {
        listeners.add(listener);
    }

    @Override
    void showDialog() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the stored day, or on today while nothing is chosen.
        if (date != null) calendar.setTimeInMillis(date);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // clear() zeroes the hour, minute, second and millisecond, so the result is the picked
            // day's local midnight rather than that day at the current time.
            chosen.clear();
            chosen.set(year, month, day);
            setDate(chosen.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Сбросить", (d, which) -> setDate(null));
        dialog.show();
    }

    private void setDate(Long date) {
        this.date = date;
        showValue(date == null ? null : DateUtils.dateConvert(date));
        // Both the Calendar and this formatter use the default time zone, so a day picked as 1 May
        // is sent as its yyyy-MM-dd form without shifting to a neighbouring day.
        String serverDate = date == null ? null : DateUtils.toServerDate(date);
        // Listeners are called even when the new date equals the old one, and a reset sends them
        // null.
        for (OnDateListener listener : listeners) listener.onDate(serverDate);
    }
}
