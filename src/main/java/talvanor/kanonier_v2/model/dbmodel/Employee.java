/*
 * An employee stored in Realm, with a project, an optional supervisor that is itself an Employee,
 * and a lower-cased title copy. cascadeDelete walks the links depth-first, deleting the linked
 * rows before the employee's own row.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

public class Employee extends RealmObject {
    private Long id;
    private String name;
    private Project project;
    /**
     * Boxed, so it reads as null until it is set.
     */
    private Boolean workingToday;
    private String title;
    /**
     * Set on its own; nothing here keeps it in step with title.
     */
    private String titleLowCase;
    /**
     * A Role name.
     */
    private String role;
    /**
     * Another Employee row, so cascadeDelete follows the chain of supervisors upward.
     */
    private Employee supervisor;

    /**
     * Deletes the linked project and supervisor (each with its own links), then this employee.
     */
    public void cascadeDelete() {
        if (project != null) project.cascadeDelete();
        // Recursion: each supervisor up the chain is deleted along with its own project.
        if (supervisor != null) supervisor.cascadeDelete();
        // Runs last, because a Realm object can no longer be read once it is deleted.
        this.deleteFromRealm();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkingToday(Boolean workingToday) {
        this.workingToday = workingToday;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLowCase(String titleLowCase) {
        this.titleLowCase = titleLowCase;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Employee getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(Employee supervisor) {
        this.supervisor = supervisor;
    }
}
