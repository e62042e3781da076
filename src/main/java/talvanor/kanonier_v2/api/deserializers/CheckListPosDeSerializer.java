/*
 * Builds a CheckListPOS from a point-of-sale JSON object. It reads id, address and market format
 * directly and hands the nested area, chain, region and optional checklist objects back to the
 * Gson context. Those nested objects are resolved by whatever deserializers the Gson instance has
 * registered for their types. The address is also stored in lowercase.
 */
package talvanor.kanonier_v2.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Locale;

import talvanor.kanonier_v2.model.dbmodel.Areas;
import talvanor.kanonier_v2.model.dbmodel.Chain;
import talvanor.kanonier_v2.model.dbmodel.CheckList;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.Regions;

public class CheckListPosDeSerializer implements JsonDeserializer<CheckListPOS> {

    @Override
    public CheckListPOS deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        CheckListPOS checkListPOS = new CheckListPOS();

        Long id = jsonObject.get("id").getAsLong();
        String address = jsonObject.get("address").getAsString();
        String marketFormat = jsonObject.get("marketFormat").getAsString();
        // If a nested member is missing, get returns null, and Gson returns null when
        // deserializing a null element, so the field ends up null instead of failing.
        Areas area = context.deserialize(jsonObject.get("area"), new TypeToken<Areas>(){}.getType());
        Chain chain = context.deserialize(jsonObject.get("chain"), new TypeToken<Chain>(){}.getType());
        Regions region = context.deserialize(jsonObject.get("region"), new TypeToken<Regions>(){}.getType());

        // The checklist is set only when the key exists; otherwise the entity keeps its default
        // checklist value.
        if (jsonObject.has("checklist")) {
            CheckList checkList = context.deserialize(jsonObject.getAsJsonObject("checklist"), new TypeToken<CheckList>(){}.getType());
            checkListPOS.setChecklist(checkList);
        }

        checkListPOS.setAddress(address);
        checkListPOS.setAddressLowCase(address.toLowerCase(Locale.ENGLISH));
        checkListPOS.setId(id);
        checkListPOS.setArea(area);
        checkListPOS.setChain(chain);
        checkListPOS.setMarketFormat(marketFormat);
        checkListPOS.setRegion(region);

        return checkListPOS;
    }
}
