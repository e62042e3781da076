/*
 * Builds an Employee from JSON. Id, title and name are required, while role and workingToday are
 * optional. A nested supervisor object is deserialized recursively through the Gson context as
 * another Employee. The title is also stored lowercased.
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

public class EmployeeDeSerializer implements JsonDeserializer<Employee> {

    @Override
    public Employee deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        Employee employee = new Employee();

        Long id = jsonObject.get("id").getAsLong();
        String title = jsonObject.get("title").getAsString();
        String name = jsonObject.get("name").getAsString();

        JsonElement roleElement = jsonObject.get("role");
        // These optional setters run only when the key is present, so an absent member leaves the
        // entity's default untouched.
        if (roleElement != null) employee.setRole(roleElement.getAsString());
        JsonElement workingTodayElement = jsonObject.get("workingToday");
        if (workingTodayElement != null) employee.setWorkingToday(workingTodayElement.getAsBoolean());


        Type employeeType = new TypeToken<Employee>(){}.getType();
        JsonElement supervisor = jsonObject.get("supervisor");
        if (supervisor != null) {
            // The instanceof check skips a supervisor that is a JSON null or a primitive, such as
            // a bare id. Only a full object is deserialized, and the nesting depth follows the
            // JSON.
            if (supervisor instanceof JsonObject) {
                employee.setSupervisor(context.deserialize(supervisor.getAsJsonObject(), employeeType));
            }
        }

        employee.setId(id);
        employee.setTitle(title);
        employee.setName(name);
        employee.setTitleLowCase(title.toLowerCase(Locale.ENGLISH));

        return employee;
    }
}
