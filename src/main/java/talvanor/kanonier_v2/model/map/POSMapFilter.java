/*
 * Mutable holder of map query values: coordinates, a limit kept as text, id lists of employees,
 * projects and chains, one point of sale id, and route and address text. The getters and setters
 * share no logic, and the list setters store the caller's list itself, so later edits to that list
 * show up here.
 */
package talvanor.kanonier_v2.model.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Query of the POS map (ServerImpl.getPosMap); a field left null is not sent. posMarkerList is
 * never null.
 */
public class POSMapFilter {
    private Double longitude;
    private Double latitude;
    private String limit;
    private List<Long> employeeList;
    private List<Long> projectList;
    private Long pos;
    private List<Long> chain;
    private String route;
    private String address;
    private final List<POSMarker> posMarkerList = new ArrayList<>();

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public List<Long> getEmployeeList() {
        return employeeList;
    }

    /**
     * Named setEmployee although it fills employeeList, the field that getEmployeeList returns.
     */
    public void setEmployee(List<Long> employeeList) {
        this.employeeList = employeeList;
    }

    /**
     * No setter exists in this class for projectList or pos.
     */
    public List<Long> getProjectList() {
        return projectList;
    }

    public Long getPos() {
        return pos;
    }

    public List<Long> getChain() {
        return chain;
    }

    public void setChain(List<Long> chain) {
        this.chain = chain;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the live list, not a copy, so markers are added or cleared through it.
     */
    public List<POSMarker> getPosMarkerList() {
        return posMarkerList;
    }
}
