package talvanor.kanonier_v2.services;

/**
 * Holds the id of a report whose link opened the app (URLHandlerActivity stores it) until
 * KanonierActivity downloads that report and clears it.
 */
public class URLHandlerService {
    private volatile Long mReportId;

    public Long getReportId() {
        return mReportId;
    }

    public void setReportId(Long reportId) {
        mReportId = reportId;
    }
}
