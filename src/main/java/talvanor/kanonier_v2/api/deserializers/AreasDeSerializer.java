/*
 * Maps a server area object to an Areas entity, taking the id and the name member and storing a
 * lowercased copy of the name alongside it.
 */
package talvanor.kanonier_v2.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

import talvanor.kanonier_v2.model.dbmodel.Areas;

public class AreasDeSerializer implements JsonDeserializer<Areas> {

    @Override
    public Areas deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        Long id = jsonObject.get("id").getAsLong();
        String title = jsonObject.get("name").getAsString();

        Areas area = new Areas();
        area.setId(id);
        area.setName(title);
        // Locale.ENGLISH keeps lowercasing independent of the device locale: "ITEM" becomes "item"
        // rather than the dotless form a Turkish locale would give.
        area.setTitleLowCase(title.toLowerCase(Locale.ENGLISH));
        return area;
    }
}
