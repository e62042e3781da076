package talvanor.kanonier_v2.model.dbmodel.bearings;

import io.realm.RealmObject;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.POS;

/**
 * One check-in or check-out of a merchandiser at a point of sale.
 */
public class Bearings extends RealmObject {
    private Long id;
    private Employee employee;
    private POS pos;
    private Geolocation geolocation;
    private Boolean inRange;

    /**
     * Deletes the employee, the point of sale and the geolocation but not this row; RouteBearingDTO
     * deletes its bearings list afterwards.
     */
    public void cascadeDelete() {
        if (employee != null) employee.cascadeDelete();
        if (pos != null) pos.cascadeDelete();
        if (geolocation != null) geolocation.cascadeDelete();
    }

    public Long getId() {
        return id;
    }

    public Employee getEmployee() {
        return employee;
    }

    public POS getPos() {
        return pos;
    }

    public Geolocation getGeolocation() {
        return geolocation;
    }

    public Boolean getInRange() {
        return inRange;
    }
}
