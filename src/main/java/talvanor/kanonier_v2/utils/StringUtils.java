package talvanor.kanonier_v2.utils;

import android.text.SpannableStringBuilder;

public class StringUtils {

    /**
     * null becomes "".
     */
    public static String getSafeString(String s) {
        return s == null ? "" : s;
    }

    /**
     * Removes leading and trailing whitespace in place, keeping the spans of the rest.
     */
    public static void trimSpannable(SpannableStringBuilder builder) {
        int end = builder.length();
        while (end > 0 && Character.isWhitespace(builder.charAt(end - 1))) end--;
        builder.delete(end, builder.length());
        int start = 0;
        while (start < builder.length() && Character.isWhitespace(builder.charAt(start))) start++;
        builder.delete(0, start);
    }
}
