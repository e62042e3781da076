/*
 * Mutable holder of report-list query values, read back through getters. The empty constructor
 * keeps only the paging defaults and leaves every other field null; the five-argument one fills
 * pos, chain, merchandiser, start date and limit in one step.
 */
package talvanor.kanonier_v2.services;

import java.util.Collections;
import java.util.List;

/**
 * Query of the server's report list (GET reports, see ServerImpl.getReportsListV2). A null field
 * or an empty list is left out of the query. A new filter asks for the first 10 reports.
 */
public class ReportListFilter {

    private Long pos;
    private List<Long> contract;
    private List<Long> project;
    private List<Long> chain;
    private List<Long> empl;
    private Integer photo;
    private Integer rateStatus;
    private Integer reviewStatus;
    private Integer deliveryStatus;
    private String startDate;
    private String endDate;
    /**
     * limit and offset are boxed, but their setters take int, so within this class neither ever
     * becomes null.
     */
    private Integer limit = 10;
    private Integer offset = 0;
    private String address;

    public ReportListFilter() {
    }

    /**
     * Reports of one point of sale in one chain by one merchandiser, from startDate on.
     */
    public ReportListFilter(Long pos, Long chain, Long employee, String startDate, int limit) {
        this.pos = pos;
        // singletonList gives a fixed one-element list even for a null id, which yields [null]
        // rather than an empty list; adding to what getChain() or getEmpl() returns then throws
        // UnsupportedOperationException.
        this.chain = Collections.singletonList(chain);
        this.empl = Collections.singletonList(employee);
        this.startDate = startDate;
        // Example: new ReportListFilter(5L, 7L, 9L, start, 20) gives pos 5, chain [7], empl [9],
        // limit 20 and offset 0, with null contract, project and status fields.
        this.limit = limit;
    }

    public Long getPos() {
        return pos;
    }

    public List<Long> getContract() {
        return contract;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list change this filter.
     */
    public void setContract(List<Long> contract) {
        this.contract = contract;
    }

    public List<Long> getProject() {
        return project;
    }

    public void setProject(List<Long> project) {
        this.project = project;
    }

    public List<Long> getChain() {
        return chain;
    }

    public void setChain(List<Long> chain) {
        this.chain = chain;
    }

    /**
     * Merchandiser ids (query key "merchandiser").
     */
    public List<Long> getEmpl() {
        return empl;
    }

    public void setEmpl(List<Long> empl) {
        this.empl = empl;
    }

    /**
     * photo and deliveryStatus have no setters in this class, so both are null for every filter
     * built through its constructors.
     */
    public Integer getPhoto() {
        return photo;
    }

    public Integer getRateStatus() {
        return rateStatus;
    }

    public void setRateStatus(Integer rateStatus) {
        this.rateStatus = rateStatus;
    }

    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
