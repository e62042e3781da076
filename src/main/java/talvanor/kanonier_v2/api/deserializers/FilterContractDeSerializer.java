/*
 * Maps a contract JSON object to FilterContract with an id, a title and a lowercased title, and
 * accepts a missing title.
 */
package talvanor.kanonier_v2.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

import talvanor.kanonier_v2.model.dbmodel.filters.FilterContract;

public class FilterContractDeSerializer implements JsonDeserializer<FilterContract> {

    @Override
    public FilterContract deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        Long id = jsonObject.get("id").getAsLong();
        String title;
        // has checks only whether the key is present. An absent title becomes a fixed placeholder
        // name, and that placeholder is lowercased as well for the lowercase copy.
        if (jsonObject.has("title")) {
            title = jsonObject.get("title").getAsString();
        } else {
            title = "Без названия";
        }

        FilterContract filterContract = new FilterContract();
        filterContract.setId(id);
        filterContract.setTitle(title);
        // The lowercase copy uses Locale.ENGLISH, so the result does not depend on the device
        // locale.
        filterContract.setTitleLowCase(title.toLowerCase(Locale.ENGLISH));

        return filterContract;
    }
}
