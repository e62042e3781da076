/*
 * Builds a Contract from JSON with an id, a title, a lowercased title and two nested lists, review
 * reasons and audit criteria. The lists are deserialized through the Gson context, so each element
 * goes through the adapter registered for its element type.
 */
package talvanor.kanonier_v2.api.deserializers;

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
import talvanor.kanonier_v2.model.dbmodel.Contract;
import talvanor.kanonier_v2.model.dbmodel.ReviewReason;

public class ContractDeSerializer implements JsonDeserializer<Contract> {

    @Override
    public Contract deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        Long id = jsonObject.get("id").getAsLong();
        String title = jsonObject.get("title").getAsString();

        Contract contract = new Contract();

        // Anonymous TypeToken subclasses keep the RealmList element types at runtime, which a
        // plain class literal would lose to erasure.
        Type reasonsType = new TypeToken<RealmList<ReviewReason>>(){}.getType();
        Type auditCriteriasType = new TypeToken<RealmList<AuditCriteria>>(){}.getType();

        // getAsJsonArray returns null for a missing key, and that makes the resulting list null.
        RealmList<ReviewReason> reasons = context.deserialize(jsonObject.getAsJsonArray("reasons"), reasonsType);
        RealmList<AuditCriteria> auditCriterias = context.deserialize(jsonObject.getAsJsonArray("auditCriterias"), auditCriteriasType);

        contract.setId(id);
        contract.setTitle(title);
        contract.setTitleLowCase(title.toLowerCase(Locale.ENGLISH));
        contract.setReasons(reasons);
        contract.setAuditCriterias(auditCriterias);

        return contract;
    }
}
