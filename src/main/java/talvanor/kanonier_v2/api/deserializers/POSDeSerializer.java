/*
 * Builds a POS from a JSON object by reading its scalar fields directly and handing the nested
 * area, chain, region, checklist and coordinates objects back to the Gson context. The context
 * decodes each nested value with whatever adapter is registered for its type. Location comes
 * either from a nested coordinates object or from flat latitude and longitude fields.
 */
package talvanor.kanonier_v2.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import talvanor.kanonier_v2.model.dbmodel.Areas;
import talvanor.kanonier_v2.model.dbmodel.Chain;
import talvanor.kanonier_v2.model.dbmodel.CheckList;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.Regions;
import talvanor.kanonier_v2.model.enums.MarketFormat;
import talvanor.kanonier_v2.model.serverModel.CoordinatesDto;

public class POSDeSerializer implements JsonDeserializer<POS> {
	
	
	@Override
	public POS deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		JsonObject jObj = json.getAsJsonObject();
		
		POS pos = new POS();
		
		// id and address are required: JsonObject.get returns null for an absent key, so the getAs
		// call would throw.
		Long id = jObj.get("id").getAsLong();
		String address = jObj.get("address").getAsString();
		// An absent marketFormat falls back to the name of MarketFormat.Other, so the stored value
		// is always an enum constant name.
		String marketFormat = jObj.has("marketFormat") ? jObj.get("marketFormat").getAsString() : MarketFormat.Other.name();
		Areas area = context.deserialize(jObj.get("area"), new TypeToken<Areas>(){}.getType());
		Chain chain = context.deserialize(jObj.get("chain"), new TypeToken<Chain>(){}.getType());
		Regions region = context.deserialize(jObj.get("region"), new TypeToken<Regions>(){}.getType());
		
		// A nested coordinates object takes priority over flat fields. If it is absent, latitude
		// and longitude are each set only when present, so a payload carrying just latitude leaves
		// longitude at its default.
		if (jObj.has("coordinates")) {
			CoordinatesDto coordinates = context.deserialize(jObj.getAsJsonObject("coordinates"), CoordinatesDto.class);
			pos.setLatitude(coordinates.getLatitude());
			pos.setLongitude(coordinates.getLongitude());
		} else {
			if (jObj.has("latitude")) {
				pos.setLatitude(jObj.get("latitude").getAsDouble());
			}
			if (jObj.has("longitude")) {
				pos.setLongitude(jObj.get("longitude").getAsDouble());
			}
		}
		
		// The checklist is set only when the key exists, otherwise the POS keeps its default.
		if (jObj.has("checklist")) {
			pos.setChecklist(context.deserialize(jObj.getAsJsonObject("checklist"), new TypeToken<CheckList>() {}.getType()));
		}
		
		pos.setId(id);
		pos.setAddress(address);
		pos.setMarketFormat(marketFormat);
		pos.setArea(area);
		pos.setChain(chain);
		pos.setRegion(region);
		
		return pos;
	}
}
