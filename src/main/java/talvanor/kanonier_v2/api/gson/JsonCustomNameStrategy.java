package talvanor.kanonier_v2.api.gson;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * JSON name of a field: the value of its JsonProperty annotation when that is set and not empty,
 * otherwise the Java field name unchanged (the server uses the models' camelCase names, for
 * example "stockAvaliability" and "startTIme").
 */
public class JsonCustomNameStrategy implements FieldNamingStrategy {
    @Override
    public String translateName(Field f) {
        JsonProperty property = f.getAnnotation(JsonProperty.class);
        if (property != null && !property.value().isEmpty()) {
            return property.value();
        }
        return f.getName();
    }
}
