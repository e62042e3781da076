/*
 * Holds one period's delivery statistics: plan and actual counts for reports, pos and routes, plus
 * a list of per-project summaries, each set and read through plain getters and setters. The period
 * bounds are boxed Long values that stay null until set, while every counter is a primitive long
 * that reads as 0 until set. equals and hashCode cover every field, including the period bounds
 * and the project list, so two responses with the same counters but different periods are not
 * equal.
 */
package talvanor.kanonier_v2.api.responses;

import java.util.List;

import talvanor.kanonier_v2.api.gson.JsonIgnoreDe;

public class StatisticsResponse {

    /**
     * Marked with JsonIgnoreDe, as is periodEnd; none of the counters below carries that mark.
     */
    @JsonIgnoreDe
    private Long periodStart;

    @JsonIgnoreDe
    private Long periodEnd;

    private long reportsPlan;
    private long reportsActual;
    private long reportsPda;
    private long reportsHotline;
    private long posPlan;
    private long posActual;
    private long routesPlan;
    private long routesStarted;
    private long routesCompleted;
    /**
     * Null until setProjects is called; equals and hashCode treat null as a value of its own, so a
     * null list never equals an empty one.
     */
    private List<ProjectDeliverySummary> projects;

    public Long getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(Long periodStart) {
        this.periodStart = periodStart;
    }

    public Long getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(Long periodEnd) {
        this.periodEnd = periodEnd;
    }

    public long getReportsPlan() {
        return reportsPlan;
    }

    public void setReportsPlan(long reportsPlan) {
        this.reportsPlan = reportsPlan;
    }

    public long getReportsActual() {
        return reportsActual;
    }

    public void setReportsActual(long reportsActual) {
        this.reportsActual = reportsActual;
    }

    public long getReportsPda() {
        return reportsPda;
    }

    public void setReportsPda(long reportsPda) {
        this.reportsPda = reportsPda;
    }

    public long getReportsHotline() {
        return reportsHotline;
    }

    public void setReportsHotline(long reportsHotline) {
        this.reportsHotline = reportsHotline;
    }

    public long getPosPlan() {
        return posPlan;
    }

    public void setPosPlan(long posPlan) {
        this.posPlan = posPlan;
    }

    public long getPosActual() {
        return posActual;
    }

    public void setPosActual(long posActual) {
        this.posActual = posActual;
    }

    public long getRoutesPlan() {
        return routesPlan;
    }

    public void setRoutesPlan(long routesPlan) {
        this.routesPlan = routesPlan;
    }

    public long getRoutesStarted() {
        return routesStarted;
    }

    public void setRoutesStarted(long routesStarted) {
        this.routesStarted = routesStarted;
    }

    public long getRoutesCompleted() {
        return routesCompleted;
    }

    public void setRoutesCompleted(long routesCompleted) {
        this.routesCompleted = routesCompleted;
    }

    public List<ProjectDeliverySummary> getProjects() {
        return projects;
    }

    public void setProjects(List<ProjectDeliverySummary> projects) {
        this.projects = projects;
    }

    /**
     * Checks the nine counters first as primitive comparisons, then the nullable period bounds,
     * then the project list; a null field matches only a null field on the other side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StatisticsResponse that = (StatisticsResponse) o;

        if (reportsPlan != that.reportsPlan) return false;
        if (reportsActual != that.reportsActual) return false;
        if (reportsPda != that.reportsPda) return false;
        if (reportsHotline != that.reportsHotline) return false;
        if (posPlan != that.posPlan) return false;
        if (posActual != that.posActual) return false;
        if (routesPlan != that.routesPlan) return false;
        if (routesStarted != that.routesStarted) return false;
        if (routesCompleted != that.routesCompleted) return false;
        if (periodStart != null ? !periodStart.equals(that.periodStart) : that.periodStart != null) return false;
        if (periodEnd != null ? !periodEnd.equals(that.periodEnd) : that.periodEnd != null) return false;
        // Uses the list's own equals, which for java.util lists compares elements pairwise in
        // order, so the same summaries in another order make two responses unequal.
        return projects != null ? projects.equals(that.projects) : that.projects == null;

    }

    /**
     * Folds each field in with the multiply-by-31 scheme, counting null fields as 0, so objects
     * that are equal under equals get the same hash.
     */
    @Override
    public int hashCode() {
        int result = periodStart != null ? periodStart.hashCode() : 0;
        result = 31 * result + (periodEnd != null ? periodEnd.hashCode() : 0);
        // Each long is reduced to an int by XOR-ing its high 32 bits into its low 32 bits: 5 gives
        // 5, while 4294967296 (only bit 32 set) gives 1, so counts above the int range still
        // change the hash.
        result = 31 * result + (int) (reportsPlan ^ (reportsPlan >>> 32));
        result = 31 * result + (int) (reportsActual ^ (reportsActual >>> 32));
        result = 31 * result + (int) (reportsPda ^ (reportsPda >>> 32));
        result = 31 * result + (int) (reportsHotline ^ (reportsHotline >>> 32));
        result = 31 * result + (int) (posPlan ^ (posPlan >>> 32));
        result = 31 * result + (int) (posActual ^ (posActual >>> 32));
        result = 31 * result + (int) (routesPlan ^ (routesPlan >>> 32));
        result = 31 * result + (int) (routesStarted ^ (routesStarted >>> 32));
        result = 31 * result + (int) (routesCompleted ^ (routesCompleted >>> 32));
        result = 31 * result + (projects != null ? projects.hashCode() : 0);
        return result;
    }
}
