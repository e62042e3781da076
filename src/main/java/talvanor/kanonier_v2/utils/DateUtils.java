package talvanor.kanonier_v2.utils;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import talvanor.kanonier_v2.model.dbmodel.Time;

/**
 * Dates are epoch milliseconds. Display formats use the default time zone (Kanonier sets UTC);
 * a null date displays as an empty string.
 */
public class DateUtils {

    private static final String DATE = "dd.MM.yyyy";
    private static final String DATE_TIME = "dd.MM.yyyy HH:mm:ss";
    private static final String DATE_TIME_NO_SECONDS = "dd.MM.yyyy HH:mm";
    private static final String TIME = "HH:mm";
    private static final String TIME_SECONDS = "HH:mm:ss";
    /**
     * ISO-8601 in UTC, e.g. 2020-05-01T09:30:00.000Z.
     */
    private static final String SERVER_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String SERVER_DATE = "yyyy-MM-dd";

    private static final DateTimeFormatter ISO_PARSER = ISODateTimeFormat.dateTimeParser().withZoneUTC();

    private static String format(Long date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(date));
    }

    public static String dateConvert(Long date) {
        return format(date, DATE);
    }

    public static String dateConvertWithTime(Long date) {
        return format(date, DATE_TIME);
    }

    public static String dateConvertWithTimeNoSeconds(Long date) {
        return format(date, DATE_TIME_NO_SECONDS);
    }

    public static String dateConvertOnlyTime(Long date, boolean withSeconds) {
        return format(date, withSeconds ? TIME_SECONDS : TIME);
    }

    /**
     * For sending to the server; null stays null.
     */
    public static String toServerTime(Long date) {
        if (date == null) return null;
        SimpleDateFormat format = new SimpleDateFormat(SERVER_TIME, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(date));
    }

    /**
     * The day as yyyy-MM-dd for query parameters; null stays null.
     */
    public static String toServerDate(Long date) {
        if (date == null) return null;
        return new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).format(new Date(date));
    }

    /**
     * Reads an ISO-8601 date or date-time (a space instead of the 'T' is accepted; no offset means
     * UTC) or dd.MM.yyyy. Null, empty or unreadable text gives null.
     */
    public static Long stringDateToLong(String date) {
        if (date == null || date.trim().isEmpty()) return null;
        String text = date.trim();
        try {
            return ISO_PARSER.parseMillis(text.replaceFirst("^(\\d{4}-\\d{2}-\\d{2}) ", "$1T"));
        } catch (IllegalArgumentException e) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(DATE, Locale.ENGLISH);
                format.setLenient(false);
                return format.parse(text).getTime();
            } catch (java.text.ParseException e1) {
                return null;
            }
        }
    }

    /**
     * Signed minutes from start to end; 0 when either is missing.
     */
    public static long minsBetweenTwoDates(Long start, Long end) {
        if (start == null || end == null) return 0;
        return (end - start) / 60000L;
    }

    /**
     * Today at the time's hour and minute; null when there is no time.
     */
    public static Long getDateFtomTimeObject(Time time) {
        if (time == null || time.getHour() == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
        calendar.set(Calendar.MINUTE, time.getMinute() == null ? 0 : time.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
