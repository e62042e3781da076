/*
 * Gson exclusion strategy that drops any field carrying @JsonIgnoreDe and never excludes a whole
 * class.
 */
package talvanor.kanonier_v2.api.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class JsonIgnoreExclusionStrategyDe implements ExclusionStrategy {
	@Override
	public boolean shouldSkipField(FieldAttributes fieldAttributes) {
		// Only the field's own annotation counts, so an unannotated field is always kept.
		return fieldAttributes.getAnnotation(JsonIgnoreDe.class) != null;
	}
	
	@Override
	public boolean shouldSkipClass(Class<?> aClass) {
		return false;
	}
}
