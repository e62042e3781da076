package talvanor.kanonier_v2.ui.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Integer input filter: an edit is accepted only if the resulting text is empty or a whole number
 * from min to max (inclusive). Otherwise the edit is dropped.
 */
public class InputFilterMinMax implements InputFilter {

    private final int min;
    private final int max;

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) return null;
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) return null;
        } catch (NumberFormatException ignored) {
            // not a whole number: dropped below
        }
        return "";
    }
}
