/*
 * Gson exclusion strategy that skips a field when any ancestor of its declaring class declares a
 * field with the same name. This leaves only the topmost declaration of a shadowed name. Gson
 * fails when a class hierarchy has two fields with the same JSON name.
 */
package talvanor.kanonier_v2.api.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.reflect.Field;

class SuperclassExclusionStrategy implements ExclusionStrategy {
	@Override
	public boolean shouldSkipField(final FieldAttributes f) {
		String fieldName = f.getName();
		Class<?> theClass = f.getDeclaringClass();
		// For example, if B extends A and both declare name, B.name is skipped. A.name is kept
		// because no ancestor of A declares name.
		return isFieldInSuperclass(theClass, fieldName);
	}
	
	
	/**
	 * The search starts at the direct superclass, so the field's own declaring class never counts.
	 * It walks up until getSuperclass returns null after Object.
	 */
	private boolean isFieldInSuperclass(final Class<?> subclass, final String fieldName) {
		Class<?> superclass = subclass.getSuperclass();
		Field field;
		
		while (superclass != null) {
			field = getField(superclass, fieldName);
			
			if (field != null) {
				return true;
			}
			
			superclass = superclass.getSuperclass();
		}
		
		return false;
	}
	
	/**
	 * getDeclaredField also finds private fields. It ignores inherited fields, which is why the
	 * loop visits each ancestor in turn. Any lookup exception is treated as "not declared here".
	 */
	private Field getField(final Class<?> theClass, final String fieldName) {
		try {
			return theClass.getDeclaredField(fieldName);
		} catch (Exception e) {
			return null;
		}
	}
	
	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}
}
