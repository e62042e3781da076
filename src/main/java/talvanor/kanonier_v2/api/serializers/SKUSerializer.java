/*
 * Writes an SKU for Gson as a flat JSON object with four keys, id, name, productGroup and plu,
 * each copied directly from the matching getter; no nested objects are produced.
 */
package talvanor.kanonier_v2.api.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import talvanor.kanonier_v2.model.dbmodel.SKU;

public class SKUSerializer implements JsonSerializer<SKU> {

    @Override
    public JsonElement serialize(SKU src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("id", src.getId());
        jsonObject.addProperty("name", src.getName());
        jsonObject.addProperty("productGroup", src.getProductGroup());
        jsonObject.addProperty("plu", src.getPlu());

        return jsonObject;
    }
}
