/*
 * Maps a project JSON object to FilterProject with its required id and title and a lowercased copy
 * of the title.
 */
package talvanor.kanonier_v2.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

import talvanor.kanonier_v2.model.dbmodel.filters.FilterProject;

public class FilterProjectDeSerializer implements JsonDeserializer<FilterProject> {

    @Override
    public FilterProject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        Long id = jsonObject.get("id").getAsLong();
        // A missing title makes get return null and getAsString throw, so the title is a required
        // member.
        String title = jsonObject.get("title").getAsString();
        FilterProject project = new FilterProject();
        project.setId(id);
        project.setTitle(title);
        // Locale.ENGLISH keeps the lowercase copy the same under every device locale.
        project.setTitleLowCase(title.toLowerCase(Locale.ENGLISH));
        return project;
    }

}
