/*
 * Builds a Geolocation from JSON where every member is optional and only present keys are copied.
 * The date goes through the Gson context as a Long. The nested coordinates object is parsed as a
 * CoordinatesDto, whose latitude and longitude are copied onto the entity.
 */
package talvanor.kanonier_v2.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.serverModel.CoordinatesDto;

public class GeolocationDeSerializer implements JsonDeserializer<Geolocation> {

    @Override
    public Geolocation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        Geolocation geolocation = new Geolocation();
        if (jsonObject.has("accuracy")) {
            geolocation.setAccuracy(jsonObject.get("accuracy").getAsFloat());
        }
        if (jsonObject.has("date")) {
            // Routing the date through the context lets any Long adapter registered with Gson
            // apply, instead of reading the value with getAsLong.
            Long date = context.deserialize(jsonObject.get("date"), new TypeToken<Long>(){}.getType());
            geolocation.setDate(date);
        }

        if (jsonObject.has("type")) {
            geolocation.setType(jsonObject.get("type").getAsString());
        }

        if (jsonObject.has("coordinates")) {
            // Only latitude and longitude are copied from the DTO; the DTO object itself is not
            // kept.
            CoordinatesDto coordinates = context.deserialize(jsonObject.getAsJsonObject("coordinates"), CoordinatesDto.class);
            geolocation.setLatitude(coordinates.getLatitude());
            geolocation.setLongitude(coordinates.getLongitude());
        }

        return geolocation;
    }
}
