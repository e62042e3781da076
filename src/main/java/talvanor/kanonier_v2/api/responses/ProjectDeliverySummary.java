/*
 * Holds one project's delivery figures for a date: report, point-of-sale and route counts, plus a
 * list of per-employee summaries. Identity rests on projectId alone, so all other fields are
 * ignored by equals and hashCode. A private constructor fills the scalar fields from an Android
 * Parcel in a fixed order.
 */
package talvanor.kanonier_v2.api.responses;

import android.os.Parcel;

import java.util.Date;
import java.util.List;

public class ProjectDeliverySummary {
	/**
	 * This string id is separate from the numeric projectId and plays no part in equality.
	 */
	private String id;
	private long projectId;
	private String projectName;
	private Date date;
	
	private long reportsPlan;
	private long reportsActual;
	private long reportsPda;
	private long reportsHotline;
	
	private long posPlan;
	private long posActual;
	
	/**
	 * Route counts for planned, started and completed routes. A primitive long reads as 0 when
	 * unset.
	 */
	private long routesPlan;
	private long routesStarted;
	private long routesCompleted;
	
	/**
	 * Per-employee breakdown. The setter stores the given list reference as is.
	 */
	private List<EmployeeDeliverySummary> employees;
	
	/**
	 * Fields are read in the exact order a matching writer must use. The constructor is private,
	 * so only code in this class can call it.
	 */
	private ProjectDeliverySummary(Parcel in) {
		this.id = in.readString();
		this.projectId = in.readLong();
		this.projectName = in.readString();
		this.reportsPlan = in.readLong();
		this.reportsActual = in.readLong();
		this.reportsPda = in.readLong();
		this.reportsHotline = in.readLong();
		this.posPlan = in.readLong();
		this.posActual = in.readLong();
		this.routesPlan = in.readLong();
		this.routesStarted = in.readLong();
		this.routesCompleted = in.readLong();
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(final String id) {
		this.id = id;
	}
	
	public long getProjectId() {
		return projectId;
	}
	
	public void setProjectId(final long projectId) {
		this.projectId = projectId;
	}
	
	public String getProjectName() {
		return projectName;
	}
	
	public void setProjectName(final String projectName) {
		this.projectName = projectName;
	}
	
	public Date getDate() {
		return date;
	}
	
	public void setDate(final Date date) {
		this.date = date;
	}
	
	public long getReportsPlan() {
		return reportsPlan;
	}
	
	public void setReportsPlan(final long reportsPlan) {
		this.reportsPlan = reportsPlan;
	}
	
	public long getReportsActual() {
		return reportsActual;
	}
	
	public void setReportsActual(final long reportsActual) {
		this.reportsActual = reportsActual;
	}
	
	public long getReportsPda() {
		return reportsPda;
	}
	
	public void setReportsPda(final long reportsPda) {
		this.reportsPda = reportsPda;
	}
	
	public long getReportsHotline() {
		return reportsHotline;
	}
	
	public void setReportsHotline(final long reportsHotline) {
		this.reportsHotline = reportsHotline;
	}
	
	public long getPosPlan() {
		return posPlan;
	}
	
	public void setPosPlan(final long posPlan) {
		this.posPlan = posPlan;
	}
	
	public long getPosActual() {
		return posActual;
	}
	
	public void setPosActual(final long posActual) {
		this.posActual = posActual;
	}
	
	public long getRoutesPlan() {
		return routesPlan;
	}
	
	public void setRoutesPlan(final long routesPlan) {
		this.routesPlan = routesPlan;
	}
	
	public long getRoutesStarted() {
		return routesStarted;
	}
	
	public void setRoutesStarted(final long routesStarted) {
		this.routesStarted = routesStarted;
	}
	
	public long getRoutesCompleted() {
		return routesCompleted;
	}
	
	public void setRoutesCompleted(final long routesCompleted) {
		this.routesCompleted = routesCompleted;
	}
	
	public List<EmployeeDeliverySummary> getEmployees() {
		return employees;
	}
	
	public void setEmployees(final List<EmployeeDeliverySummary> employees) {
		this.employees = employees;
	}
	
	/**
	 * Only projectId decides equality. For example, two summaries for project 7 with different
	 * dates or counts are equal, so a HashSet keeps just one of them.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		ProjectDeliverySummary that = (ProjectDeliverySummary) o;
		
		if (projectId != that.projectId) return false;
		return true;
		
	}
	
	/**
	 * Hashes the same single field that equals compares, by folding the long with x ^ (x >>> 32),
	 * so equal objects share a hash.
	 */
	@Override
	public int hashCode() {
		return (int) (projectId ^ (projectId >>> 32));
	}
}
