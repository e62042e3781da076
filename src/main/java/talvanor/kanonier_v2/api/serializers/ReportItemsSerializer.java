/*
 * Writes a ReportItem as a JSON object for Gson with nine plain properties copied straight from
 * its getters, followed by its custom values and SKU as nested JSON. The key stockAvaliability
 * keeps the getter's spelling, so any reader of this JSON has to use that exact key.
 */
package talvanor.kanonier_v2.api.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import talvanor.kanonier_v2.model.dbmodel.ReportItem;

public class ReportItemsSerializer implements JsonSerializer<ReportItem> {

    @Override
    public JsonElement serialize(ReportItem src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("zone", src.getZone());
        jsonObject.addProperty("face", src.getFace());
        jsonObject.addProperty("price", src.getPrice());
        jsonObject.addProperty("stockAvaliability", src.getStockAvaliability());
        jsonObject.addProperty("hotline", src.getHotline());
        jsonObject.addProperty("specialPrice", src.getSpecialPrice());
        jsonObject.addProperty("ordered", src.getOrdered());
        jsonObject.addProperty("warehouse", src.getWarehouse());
        jsonObject.addProperty("prevFace", src.getPrevFace());

        // These two go through the context instead of addProperty, so Gson serializes them with
        // whatever adapter it has registered for their types, and a collection becomes a JSON
        // array.
        jsonObject.add("customValues", context.serialize(src.getCustomValues()));
        jsonObject.add("sku", context.serialize(src.getSku()));

        return jsonObject;
    }

}
