/*
 * Declares Realm get/set accessor pairs for an employee filter entry. Beside the id, name, title
 * and lowercase title, it holds a role string, a working-today flag and links to other model
 * objects.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Project;

public interface talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxyInterface {
    public Long realmGet$id();
    public String realmGet$name();
    public String realmGet$title();
    public String realmGet$titleLowCase();
    /**
     * Project and supervisor are to-one links to other Realm objects rather than stored ids, and
     * setting either replaces that link.
     */
    public Project realmGet$project();
    public String realmGet$role();
    public Employee realmGet$supervisor();
    public Boolean realmGet$workingToday();
    public void realmSet$id(Long value);
    public void realmSet$name(String value);
    public void realmSet$title(String value);
    public void realmSet$titleLowCase(String value);
    public void realmSet$project(Project value);
    public void realmSet$role(String value);
    public void realmSet$supervisor(Employee value);
    public void realmSet$workingToday(Boolean value);
}
