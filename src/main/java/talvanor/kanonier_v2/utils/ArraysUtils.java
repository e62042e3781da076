/*
 * Two static list helpers: one copies a list into a typed array of its exact size, the other
 * treats null like empty.
 */
package talvanor.kanonier_v2.utils;

import java.lang.reflect.Array;
import java.util.List;

public class ArraysUtils {

    @SuppressWarnings("unchecked")
    public static <T> T[] convertToArray(Class<T> type, List<T> list) {
        return list.toArray((T[]) Array.newInstance(type, list.size()));
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
