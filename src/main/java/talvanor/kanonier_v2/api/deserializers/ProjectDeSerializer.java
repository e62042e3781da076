/*
 * Builds a Project from JSON by copying id and title, deriving a lowercase title, and delegating
 * the auditCriterias array to the Gson context as a RealmList. When that array is missing, the
 * project gets an empty list.
 */
package talvanor.kanonier_v2.api.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Locale;

import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.dbmodel.Project;

public class ProjectDeSerializer implements JsonDeserializer<Project> {
	@Override
	public Project deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		JsonObject jObj = json.getAsJsonObject();
		
		Long id = jObj.get("id").getAsLong();
		String title = jObj.get("title").getAsString();
		
		// The TypeToken keeps the generic element type, so the context decodes each entry as an
		// AuditCriteria.
		final Type listAuditCriteriasType = new TypeToken<RealmList<AuditCriteria>>() {}.getType();
		
		// This starts as an empty list, so a missing or non-array auditCriterias field still
		// yields a non-null list.
		RealmList<AuditCriteria> auditCriterias = new RealmList<>();
		JsonElement auditCriteriasJson = jObj.get("auditCriterias");
		
		if (auditCriteriasJson != null && auditCriteriasJson instanceof JsonArray) {
			auditCriterias = context.deserialize(jObj.getAsJsonArray("auditCriterias"), listAuditCriteriasType);
		}
		
		Project project = new Project();
		project.setId(id);
		project.setTitle(title);
		// Locale.ENGLISH keeps lowercasing the same on any device locale. For example, "Summer
		// Audit" becomes "summer audit".
		project.setTitleLowCase(title.toLowerCase(Locale.ENGLISH));
		project.setAuditCriterias(auditCriterias);
		
		
		return project;
	}
	
}
