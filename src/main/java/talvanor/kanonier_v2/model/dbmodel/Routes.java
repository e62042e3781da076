/*
 * Realm record of one route, read through getters; only the sync date has a setter. Employee and
 * project are links to other Realm objects, and the visit schedule and the points of sale are
 * ordered RealmLists that keep the order they were stored in.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A route: its weekly visit schedule and its points of sale.
 */
public class Routes extends RealmObject {
    private Long id;
    private Long routeNo;
    private Long syncDate;
    private Employee employee;
    private Project project;
    private RealmList<Visit> schedule;
    private RealmList<PointOfSales> pointOfSales;

    public Long getId() {
        return id;
    }

    public Long getRouteNo() {
        return routeNo;
    }

    public void setSyncDate(Long syncDate) {
        this.syncDate = syncDate;
    }

    public Employee getEmployee() {
        return employee;
    }

    public RealmList<Visit> getSchedule() {
        return schedule;
    }

    public RealmList<PointOfSales> getPointOfSales() {
        return pointOfSales;
    }
}
