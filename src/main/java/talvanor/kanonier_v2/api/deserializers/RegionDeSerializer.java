/*
 * Builds a Regions object from JSON with a required id and name, plus a lowercase copy of the
 * name.
 */
package talvanor.kanonier_v2.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

import talvanor.kanonier_v2.model.dbmodel.Regions;

public class RegionDeSerializer implements JsonDeserializer<Regions> {
	
	
	@Override
	public Regions deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		JsonObject jObj = json.getAsJsonObject();
		Long id = jObj.get("id").getAsLong();
		String name = jObj.get("name").getAsString();
		
		Regions regions = new Regions();
		regions.setId(id);
		regions.setName(name);
		// Lowercasing uses Locale.ENGLISH, so "North" becomes "north" whatever the device locale
		// is.
		regions.setTitleLowCase(name.toLowerCase(Locale.ENGLISH));
		
		
		return regions;
	}
}
