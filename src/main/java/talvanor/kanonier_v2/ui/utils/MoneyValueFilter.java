package talvanor.kanonier_v2.ui.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Text input filter for money amounts. It rejects any edit that would leave more than the given
 * number of digits after the dot.
 */
public class MoneyValueFilter extends DigitsKeyListener {

    private int digits = 2;

    public MoneyValueFilter(int digits) {
        // Signs are not allowed and a decimal point is allowed, so the base filter already strips
        // minus signs and a second dot.
        super(false, true);

        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // A non-null result means the base filter changed the text, so the length and dot checks
        // below run on its output instead.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // An empty insertion is a deletion, which is always allowed.
        if (len == 0) {
            return source;
        }

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            // Worked example with digits 2 and dest "12.3": inserting "4" at the end gives 4 - 3 +
            // 1 = 2, which is accepted. Inserting "5" into "12.34" gives 5 - 3 + 1 = 3, so "" is
            // returned and the key is dropped.
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen - (i + 1) - (dend - dstart) + len > digits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            // dlen - dend counts the text after the insertion point, which will follow the new
            // dot. For example, ".456" typed at the end of "123" gives 0 + 3 > 2, so it is
            // rejected.
            if (source.charAt(i) == '.') {
                // the inserted text contains a dot:
                // check if the amount of digits after it is right
                return (dlen - dend + (end - (i + 1)) > digits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
