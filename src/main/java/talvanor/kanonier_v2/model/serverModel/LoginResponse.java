package talvanor.kanonier_v2.model.serverModel;

import java.util.Map;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.enums.Role;

/**
 * The answer of /login: the signed-in employee, the role (a Role name in JSON) and, per customer
 * id, the Base64 login key of that customer.
 */
public class LoginResponse {
    private Employee employee;
    private Role role;
    private Map<Long, String> customers;

    public Employee getEmployee() {
        return employee;
    }

    public Role getRole() {
        return role;
    }

    public Map<Long, String> getCustomers() {
        return customers;
    }
}
