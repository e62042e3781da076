/*
 * Declares accessor pairs for an employee record that links to one Project and to another Employee
 * as its supervisor, so records can form a chain of supervisors.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Project;

public interface talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Project realmGet$project();
    public void realmSet$project(Project value);
    /**
     * workingToday is a boxed Boolean, so besides true and false it can also hold null.
     */
    public Boolean realmGet$workingToday();
    public void realmSet$workingToday(Boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$titleLowCase();
    public void realmSet$titleLowCase(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    /**
     * The supervisor has the same Employee type, so the link may point back into this same kind of
     * record.
     */
    public Employee realmGet$supervisor();
    public void realmSet$supervisor(Employee value);
}
