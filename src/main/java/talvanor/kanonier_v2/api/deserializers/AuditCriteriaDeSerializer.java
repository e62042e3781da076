/*
 * Turns one audit-criterion JSON object into an AuditCriteria, where only id and title are
 * required and every other member is optional with a fallback. Each optional member goes through
 * Optional.ofNullable, so a default is used only when the key is absent. The photo requirement
 * arrives as an enum name and is stored as that constant's ordinal.
 */
package talvanor.kanonier_v2.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import java9.util.Optional;

import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.enums.AuditPhotoRequirements;

/**
 * Разбирает критерий аудита вручную, подставляя значения по умолчанию для отсутствующих полей
 * */
public class AuditCriteriaDeSerializer implements JsonDeserializer<AuditCriteria> {

    @Override
    public AuditCriteria deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        Long id = jsonObject.get("id").getAsLong();
        String title = jsonObject.get("title").getAsString();
        // A missing comment becomes a fixed placeholder hint text instead of null.
        String comment = Optional.ofNullable(jsonObject.get("comment"))
                .map(JsonElement::getAsString)
                .orElse("Нет подсказки");

        // Absent numeric scores default to 0 and absent flags default to false.
        int maxValue = Optional.ofNullable(jsonObject.get("maxValue"))
                .map(JsonElement::getAsInt)
                .orElse(0);
        int value = Optional.ofNullable(jsonObject.get("value"))
                .map(JsonElement::getAsInt)
                .orElse(0);
        boolean byProject = Optional.ofNullable(jsonObject.get("byProject"))
                .map(JsonElement::getAsBoolean)
                .orElse(false);
        boolean byContract = Optional.ofNullable(jsonObject.get("byContract"))
                .map(JsonElement::getAsBoolean)
                .orElse(false);
        // The name is resolved with AuditPhotoRequirements.valueOf and stored as its ordinal, so
        // an unknown name throws IllegalArgumentException. An absent member yields 0, which equals
        // the ordinal of the first constant, so both cases store the same number.
        int photoRequirement = Optional.ofNullable(jsonObject.get("photoRequirement"))
                .map(JsonElement::getAsString)
                .map(it -> AuditPhotoRequirements.valueOf(it).ordinal())
                .orElse(0);
        Boolean disregard = Optional.ofNullable(jsonObject.get("disregard"))
                .map(JsonElement::getAsBoolean)
                .orElse(false);
        Boolean auditor = Optional.ofNullable(jsonObject.get("auditor"))
                .map(JsonElement::getAsBoolean)
                .orElse(false);
        Boolean supervisor = Optional.ofNullable(jsonObject.get("supervisor"))
                .map(JsonElement::getAsBoolean)
                .orElse(false);
        // Unlike the other numbers, auditorValue stays null when absent, so a missing value can be
        // told apart from 0.
        Integer auditorValue = Optional.ofNullable(jsonObject.get("auditorValue"))
                .map(JsonElement::getAsInt)
                .orElse(null);


        AuditCriteria criteria = new AuditCriteria();
        criteria.setId(id);
        criteria.setTitle(title);
        criteria.setComment(comment);
        criteria.setMaxValue(maxValue);
        criteria.setValue(value);
        criteria.setByProject(byProject);
        criteria.setByContract(byContract);
        criteria.setPhotoRequirement(photoRequirement);
        criteria.setDisregard(disregard);
        criteria.setAuditor(auditor);
        criteria.setSupervisor(supervisor);
        criteria.setAuditorValue(auditorValue);

        return criteria;
    }

}
