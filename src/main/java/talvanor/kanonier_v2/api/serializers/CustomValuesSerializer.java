/*
 * Turns a CustomValues object into a flat JSON object for Gson with exactly six keys: name,
 * category, value, min, max and requiresPhoto. No other field of CustomValues reaches the output,
 * and each key name here is the name the receiving side sees.
 */
package talvanor.kanonier_v2.api.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import talvanor.kanonier_v2.model.dbmodel.CustomValues;

public class CustomValuesSerializer implements JsonSerializer<CustomValues> {

    @Override
    public JsonElement serialize(CustomValues src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("name", src.getName());
        jsonObject.addProperty("category", src.getCategory());
        jsonObject.addProperty("value", src.getValue());
        jsonObject.addProperty("min", src.getMin());
        jsonObject.addProperty("max", src.getMax());
        jsonObject.addProperty("requiresPhoto", src.getRequiresPhoto());

        return jsonObject;
    }
}
