/*
 * Writes a Geolocation as JSON for Gson: accuracy and type as plain properties, the date through
 * the serialization context so Gson's configured date handling applies, and longitude and latitude
 * grouped into one CoordinatesDto under a single coordinates key. The CoordinatesDto constructor
 * receives longitude first and latitude second.
 */
package talvanor.kanonier_v2.api.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.serverModel.CoordinatesDto;

public class GeolocationSerializer implements JsonSerializer<Geolocation> {

    @Override
    public JsonElement serialize(Geolocation src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("accuracy", src.getAccuracy());
        jsonObject.addProperty("type", src.getType());
        jsonObject.add("date", context.serialize(src.getDate()));

        final CoordinatesDto coordinates = new CoordinatesDto(src.getLongitude(), src.getLatitude());
        jsonObject.add("coordinates", context.serialize(coordinates));

        return jsonObject;
    }

}
