package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * A merchandiser's route with its plan figures, as /routes/list sends it. DownloadTools copies
 * route.employee into employee and its id into employeeId, the primary key, so there is one row
 * per employee.
 */
public class RouteDTO extends RealmObject {
    private Long id;

    @PrimaryKey
    private Long employeeId;

    private Employee employee;
    private Routes route;
    private Integer plan;
    private Integer workload;
    private Integer fact;
    private Integer left;

    /**
     * Only read from the server's JSON; DownloadTools stores it on the route.
     */
    @Ignore
    private Long syncDate;

    /**
     * Deletes the route with its schedule and points of sale, the employee, and this row.
     * route.employee is the same object DownloadTools sets as employee, so it is deleted once,
     * through employee.
     */
    public void cascadeDelete() {
        if (route != null) {
            route.getSchedule().deleteAllFromRealm();
            route.getPointOfSales().deleteAllFromRealm();
            route.deleteFromRealm();
        }
        if (employee != null) employee.cascadeDelete();
        this.deleteFromRealm();
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Routes getRoute() {
        return route;
    }

    public Integer getPlan() {
        return plan;
    }

    public Integer getWorkload() {
        return workload;
    }

    public Integer getFact() {
        return fact;
    }

    public Integer getLeft() {
        return left;
    }

    public Long getSyncDate() {
        return syncDate;
    }
}
