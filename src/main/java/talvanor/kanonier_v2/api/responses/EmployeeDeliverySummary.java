/*
 * Holds one employee's delivery figures for a project: report counts, point-of-sale counts, and
 * merchandiser and supervisor names and ids with a date. Equality and hashing cover every field. A
 * private constructor fills fields from an Android Parcel in a fixed order.
 */
package talvanor.kanonier_v2.api.responses;

import android.os.Parcel;

import java.util.Date;

public class EmployeeDeliverySummary {
	private long projectId;
	private long merchandiserId;
	/**
	 * This is a boxed Long, unlike merchandiserId, so it can be null, and equals and hashCode
	 * handle that case.
	 */
	private Long supervisorId;
	private String merchandiserName;
	private String supervisorName;
	private Date date;
	
	/**
	 * Report counts. Each is a primitive long, so an unset count reads as 0.
	 */
	private long reportsPlan;
	private long reportsActual;
	private long reportsPda;
	private long reportsHotline;
	private long reportsStarted;
	
	/**
	 * Planned versus actual point-of-sale counts.
	 */
	private long posPlan;
	private long posActual;
	
	/**
	 * Fields are read in the exact order a matching writer must use. The constructor is private,
	 * so only code in this class can call it.
	 */
	private EmployeeDeliverySummary(Parcel in) {
		this.projectId = in.readLong();
		this.merchandiserId = in.readLong();
		this.merchandiserName = in.readString();
		this.supervisorName = in.readString();
		this.reportsPlan = in.readLong();
		this.reportsActual = in.readLong();
		this.reportsPda = in.readLong();
		this.reportsHotline = in.readLong();
		this.reportsStarted = in.readLong();
		this.posPlan = in.readLong();
		this.posActual = in.readLong();
	}
	
	public long getProjectId() {
		return projectId;
	}
	
	public void setProjectId(final long projectId) {
		this.projectId = projectId;
	}
	
	public long getMerchandiserId() {
		return merchandiserId;
	}
	
	public void setMerchandiserId(final long merchandiserId) {
		this.merchandiserId = merchandiserId;
	}
	
	public Long getSupervisorId() {
		return supervisorId;
	}
	
	public void setSupervisorId(final Long supervisorId) {
		this.supervisorId = supervisorId;
	}
	
	public String getMerchandiserName() {
		return merchandiserName;
	}
	
	public void setMerchandiserName(final String merchandiserName) {
		this.merchandiserName = merchandiserName;
	}
	
	public String getSupervisorName() {
		return supervisorName;
	}
	
	public void setSupervisorName(final String supervisorName) {
		this.supervisorName = supervisorName;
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
	
	public long getReportsStarted() {
		return reportsStarted;
	}
	
	public void setReportsStarted(final long reportsStarted) {
		this.reportsStarted = reportsStarted;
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
	
	/**
	 * getClass is compared rather than instanceof, so a subclass instance never equals an instance
	 * of this class. Primitive fields are compared first and the nullable object fields
	 * null-safely after them.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		EmployeeDeliverySummary that = (EmployeeDeliverySummary) o;
		
		if (projectId != that.projectId) return false;
		if (merchandiserId != that.merchandiserId) return false;
		if (reportsPlan != that.reportsPlan) return false;
		if (reportsActual != that.reportsActual) return false;
		if (reportsPda != that.reportsPda) return false;
		if (reportsHotline != that.reportsHotline) return false;
		if (reportsStarted != that.reportsStarted) return false;
		if (posPlan != that.posPlan) return false;
		if (posActual != that.posActual) return false;
		if (supervisorId != null ? !supervisorId.equals(that.supervisorId) : that.supervisorId != null) return false;
		if (merchandiserName != null ? !merchandiserName.equals(that.merchandiserName) : that.merchandiserName != null)
			return false;
		if (supervisorName != null ? !supervisorName.equals(that.supervisorName) : that.supervisorName != null)
			return false;
		// Two null dates count as equal, and a null date never equals a non-null one.
		return !(date != null ? !date.equals(that.date) : that.date != null);
		
	}
	
	/**
	 * Each long is folded to an int with x ^ (x >>> 32), then mixed in by multiplying by 31. For
	 * example, a projectId of 4294967301 (2^32 + 5) folds to (2^32 + 5) ^ 1, which truncates to 4.
	 * A null object field contributes 0, matching equals.
	 */
	@Override
	public int hashCode() {
		int result = (int) (projectId ^ (projectId >>> 32));
		result = 31 * result + (int) (merchandiserId ^ (merchandiserId >>> 32));
		result = 31 * result + (supervisorId != null ? supervisorId.hashCode() : 0);
		result = 31 * result + (merchandiserName != null ? merchandiserName.hashCode() : 0);
		result = 31 * result + (supervisorName != null ? supervisorName.hashCode() : 0);
		result = 31 * result + (date != null ? date.hashCode() : 0);
		result = 31 * result + (int) (reportsPlan ^ (reportsPlan >>> 32));
		result = 31 * result + (int) (reportsActual ^ (reportsActual >>> 32));
		result = 31 * result + (int) (reportsPda ^ (reportsPda >>> 32));
		result = 31 * result + (int) (reportsHotline ^ (reportsHotline >>> 32));
		result = 31 * result + (int) (reportsStarted ^ (reportsStarted >>> 32));
		result = 31 * result + (int) (posPlan ^ (posPlan >>> 32));
		result = 31 * result + (int) (posActual ^ (posActual >>> 32));
		return result;
	}
}
