/*
 * Builds a FilterEmployee from JSON using the same field handling as the plain employee
 * deserializer, plus an optional nested project. The nested supervisor and project objects are
 * handed back to the Gson context typed as Employee and Project. They therefore go through
 * whatever adapters are registered for those types rather than through this one. The title is also
 * stored lowercased.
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

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Project;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;

public class FilterEmployeeDeSerializer implements JsonDeserializer<FilterEmployee> {

    @Override
    public FilterEmployee deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        FilterEmployee filterEmployee = new FilterEmployee();

        Long id = jsonObject.get("id").getAsLong();
        String title = jsonObject.get("title").getAsString();
        String name = jsonObject.get("name").getAsString();

        JsonElement roleElement = jsonObject.get("role");
        // Role and workingToday are set only when their keys exist, so absent members keep the
        // entity defaults.
        if (roleElement != null) filterEmployee.setRole(roleElement.getAsString());
        JsonElement workingTodayElement = jsonObject.get("workingToday");
        if (workingTodayElement != null) filterEmployee.setWorkingToday(workingTodayElement.getAsBoolean());


        // The supervisor is typed as Employee, not FilterEmployee, so its own nested fields follow
        // the Employee parsing rules.
        Type employeeType = new TypeToken<Employee>(){}.getType();
        JsonElement supervisor = jsonObject.get("supervisor");
        if (supervisor != null) {
            if (supervisor instanceof JsonObject) {
                filterEmployee.setSupervisor(context.deserialize(supervisor.getAsJsonObject(), employeeType));
            }
        }
        Type projectType = new TypeToken<Project>(){}.getType();
        JsonElement project = jsonObject.get("project");
        if (project != null) {
            // Only an object-valued project is parsed; a JSON null or a primitive value leaves the
            // project unset.
            if (project instanceof JsonObject) {
                filterEmployee.setProject(context.deserialize(project.getAsJsonObject(), projectType));
            }
        }

        filterEmployee.setId(id);
        filterEmployee.setTitle(title);
        filterEmployee.setName(name);
        filterEmployee.setTitleLowCase(title.toLowerCase(Locale.ENGLISH));

        return filterEmployee;
    }
}
