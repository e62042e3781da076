/*
 * Builds a Claim from a server JSON object. It reads a required numeric id and two optional
 * strings, and turns the fix-date string into a long through DateUtils. A missing or null optional
 * member is passed on as null instead of causing a failure.
 */
package talvanor.kanonier_v2.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import java9.util.Optional;

import talvanor.kanonier_v2.model.dbmodel.Claim;
import talvanor.kanonier_v2.utils.DateUtils;

public class ClaimAdapter implements JsonDeserializer<Claim>{

    @Override
    public Claim deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // The id member is required: if it is absent, get returns null and getAsLong throws.
        Long id = jsonObject.get("id").getAsLong();
        String expectedFixDate = getSafeJsonString(jsonObject.get("expectedFixDate"));
        String notes = getSafeJsonString(jsonObject.get("notes"));

        Claim claim = new Claim();
        claim.setId(id);
        // The conversion receives the raw string, which is null whenever the member was absent or
        // an explicit JSON null.
        claim.setExpectedFixDate(DateUtils.stringDateToLong(expectedFixDate));
        claim.setNotes(notes);
        return claim;
    }

    /**
     * Returns null when the member is missing or is an explicit JSON null (a JsonNull).
     */
    private String getSafeJsonString(JsonElement element) {
        return Optional.ofNullable(element)
                .filter(e -> !e.isJsonNull())
                .map(JsonElement::getAsString)
                .orElse(null);
    }
}
