/*
 * Joins a course with an employee, a certificate flag and an Integer hash.
 */
package talvanor.kanonier_v2.model.sdo;

import talvanor.kanonier_v2.model.dbmodel.Employee;

public class CourseDTO {
    private Course course;
    private Employee employee;
    private boolean hasCertificate;
    private Integer hash;

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public Integer getHash() {
        return hash;
    }

    public void setHash(Integer hash) {
        this.hash = hash;
    }

    public boolean isHasCertificate() {
        return hasCertificate;
    }

    public void setHasCertificate(boolean hasCertificate) {
        this.hasCertificate = hasCertificate;
    }

    /**
     * Two DTOs are equal only when they have the exact same class and both employee and hash are
     * equal, with null matching only null; course and hasCertificate play no part, so one employee
     * with the same hash but a different course counts as a duplicate in sets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CourseDTO courseDTO = (CourseDTO) o;

        if (employee != null ? !employee.equals(courseDTO.employee) : courseDTO.employee != null)
            return false;
        return hash != null ? hash.equals(courseDTO.hash) : courseDTO.hash == null;

    }

    /**
     * Mixes the same two fields as equals, counting null as 0, so an employeeHash of 5 and a hash
     * of 7 give 31 * 5 + 7 = 162.
     */
    @Override
    public int hashCode() {
        int result = employee != null ? employee.hashCode() : 0;
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        return result;
    }
}
