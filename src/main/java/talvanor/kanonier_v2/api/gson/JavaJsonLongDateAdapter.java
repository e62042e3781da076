/*
 * Decodes a JSON value into a Long timestamp, accepting either a number or a date string that
 * DateUtils converts.
 */
package talvanor.kanonier_v2.api.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import talvanor.kanonier_v2.utils.DateUtils;

public class JavaJsonLongDateAdapter implements JsonDeserializer<Long> {
	@Override
	public Long deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		// JSON null and the empty string both yield null rather than an error.
		if (json.isJsonNull() || json.getAsJsonPrimitive().getAsString().isEmpty()) {
			return null;
		}
		Long result;
		// Numeric input such as 1500 or "1500" parses directly. Anything else that getAsLong
		// rejects falls through to date-string parsing.
		try {
			result = json.getAsLong();
		} catch (Exception e) {
			result = DateUtils.stringDateToLong(json.getAsString());
		}
		return result;
	}
}
