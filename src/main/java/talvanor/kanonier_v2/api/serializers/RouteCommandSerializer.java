/*
 * Writes a RouteCommand for Gson as a JSON object holding only its comment and value; no other
 * part of the command reaches the output.
 */
package talvanor.kanonier_v2.api.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import talvanor.kanonier_v2.model.serverModel.RouteCommand;

public class RouteCommandSerializer implements JsonSerializer<RouteCommand> {

    @Override
    public JsonElement serialize(RouteCommand src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("comment", src.getComment());
        jsonObject.addProperty("value", src.getValue());

        return jsonObject;
    }
}
