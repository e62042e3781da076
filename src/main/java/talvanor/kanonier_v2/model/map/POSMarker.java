/*
 * Bundles a POS with the data shown for it on a map: the employee and route number pairs that
 * include it, a distance, a reports flag and two maps keyed by Long. Callers fill it through
 * setters and read it back through getters. The maps are created empty at construction, and their
 * getters hand out those same instances, so changes made by a caller show up in the marker.
 */
package talvanor.kanonier_v2.model.map;

import java.util.HashMap;
import java.util.List;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.POS;

public class POSMarker {
    private POS pos;
    private Boolean reportsExist;
    private List<Routes> routes;
    /**
     * Starts at 0 rather than null, so getDistanceToPos gives 0 until it is set.
     */
    private Float distanceToPos = 0f;

    private HashMap<Long, Long> lastVisitMap = new HashMap<>();
    private HashMap<Long, Boolean> bearingMap = new HashMap<>();


    public Boolean isReportsExist() {
        return reportsExist;
    }

    public List<Routes> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Routes> routes) {
        this.routes = routes;
    }

    public POS getPos() {
        return pos;
    }

    public void setPos(POS pos) {
        this.pos = pos;
    }

    public Float getDistanceToPos() {
        return distanceToPos;
    }

    public void setDistanceToPos(Float distanceToPos) {
        this.distanceToPos = distanceToPos;
    }

    public HashMap<Long, Long> getLastVisitMap() {
        return lastVisitMap;
    }

    /**
     * Replaces the map reference, so any map fetched earlier is no longer tied to this marker.
     */
    public void setLastVisitMap(HashMap<Long, Long> lastVisitMap) {
        this.lastVisitMap = lastVisitMap;
    }

    public HashMap<Long, Boolean> getBearingMap() {
        return bearingMap;
    }

    public void setBearingMap(HashMap<Long, Boolean> bearingMap) {
        this.bearingMap = bearingMap;
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing POSMarker and is built as
     * marker.new Routes(employee, routeNo).
     */
    public class Routes {
        private Employee employee;
        private Long routeNo;

        public Routes(Employee employee, Long routeNo) {
            this.employee = employee;
            this.routeNo = routeNo;
        }

        public Employee getEmployee() {
            return employee;
        }


        public Long getRouteNo() {
            return routeNo;
        }


    }
}
