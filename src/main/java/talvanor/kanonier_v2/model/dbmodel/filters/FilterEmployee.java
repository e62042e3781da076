package talvanor.kanonier_v2.model.dbmodel.filters;

import io.realm.RealmObject;
import io.realm.annotations.Index;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Project;

/**
 * An employee offered by the filters. Its own table, separate from Employee; the whole table is
 * replaced on every filter download.
 */
public class FilterEmployee extends RealmObject {
    /**
     * Indexed but not a primary key (Migration v2 dropped the key), so ids may repeat.
     */
    @Index
    private Long id;

    private String name;
    private String title;
    private String titleLowCase;
    private Project project;
    /**
     * A Role name.
     */
    private String role;
    private Employee supervisor;
    private Boolean workingToday;

    /**
     * Deletes the linked project and supervisor but not this row; DownloadTools deletes the
     * employee rows afterwards.
     */
    public void cascadeDelete() {
        if (project != null) project.cascadeDelete();
        if (supervisor != null) supervisor.cascadeDelete();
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLowCase(String titleLowCase) {
        this.titleLowCase = titleLowCase;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSupervisor(Employee supervisor) {
        this.supervisor = supervisor;
    }

    public void setWorkingToday(Boolean workingToday) {
        this.workingToday = workingToday;
    }
}
